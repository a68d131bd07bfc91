/*
 * Groups the newest version info for three platforms, one LastDeviceAvailableVersion each under
 * the android, stb and ios keys. The getters return the fields as they are, so a platform missing
 * from the JSON comes back as null.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class LastAvailableVersions extends BaseStructure {
    @SerializedName("android")
    private LastDeviceAvailableVersion android;
    @SerializedName("stb")
    private LastDeviceAvailableVersion stb;
    @SerializedName("ios")
    private LastDeviceAvailableVersion ios;

    public LastDeviceAvailableVersion getAndroid() {
        return android;
    }

    public LastDeviceAvailableVersion getStb() {
        return stb;
    }

    public LastDeviceAvailableVersion getIos() {
        return ios;
    }
}
