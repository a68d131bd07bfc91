/*
 * Carries a pair of redirect targets, one keyed "web" and one keyed "apps", read from JSON and
 * passable through an Android Parcel. The getters turn a missing value into an empty string, while
 * parceling keeps nulls unchanged.
 */
package com.privator.androidtv.fam.api.model.structure;

import android.os.Parcel;
import android.os.Parcelable;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class RedirectUrl extends BaseStructure implements Parcelable {
    @SerializedName("web")
    private String web;
    @SerializedName("apps")
    private String apps;

    public String getApps() {
        return apps == null ? "" : apps;
    }

    public String getWeb() {
        return web == null ? "" : web;
    }

    /**
     * Writes apps before web, and the Parcel constructor reads them in that same order. Reversing
     * only one side would swap the two values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.apps);
        dest.writeString(this.web);
    }

    public RedirectUrl() {
    }

    protected RedirectUrl(Parcel in) {
        this.apps = in.readString();
        this.web = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RedirectUrl> CREATOR = new Parcelable.Creator<RedirectUrl>() {
        @Override
        public RedirectUrl createFromParcel(Parcel source) {
            return new RedirectUrl(source);
        }

        @Override
        public RedirectUrl[] newArray(int size) {
            return new RedirectUrl[size];
        }
    };
}
