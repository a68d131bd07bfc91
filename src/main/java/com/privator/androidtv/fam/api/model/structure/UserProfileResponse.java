/*
 * Holds the sign-in profile reply: session signature, access token, user id, name, picture link
 * and device list. Most getters turn null into an empty value.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserProfileResponse extends BaseStructure {
    /**
     * The JSON key "signature" is stored here and read back through getSession.
     */
    @SerializedName("signature")
    private String session;
    @SerializedName("accessToken")
    private String accessToken;
    @SerializedName("userId")
    private String userId;
    @SerializedName("name")
    private String userFullName;
    @SerializedName("pic")
    private String userProfilePictureLink;
    @SerializedName("devices")
    private ArrayList<Platform> devices;

    /**
     * Unlike the name, picture and session getters, this one and getAccessToken return the raw
     * value, which may be null.
     */
    public String getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUseFullName() {
        return this.userFullName == null ? "" : this.userFullName;
    }

    public String getUserProfilePcitureLink() {
        return this.userProfilePictureLink == null ? "" : this.userProfilePictureLink;
    }

    public String getSession() {
        return this.session == null ? "" : this.session;
    }

    /**
     * Returns a new empty list when the JSON has no devices, so the caller can loop over the
     * result without a null check.
     */
    public ArrayList<Platform> getDevices() {
        return this.devices == null ? new ArrayList<Platform>() : this.devices;
    }
}
