/*
 * Gson-mapped play-link data: three Boolean flags and a list of Link entries, each bound to the
 * JSON key of the same name, with plain getters and setters.
 */
package com.privator.androidtv.fam.api.model.playlink;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlayLinkModel {
    /**
     * Boxed Boolean, so a key absent from the JSON leaves it null rather than false; unboxing it
     * without a null check throws.
     */
    @SerializedName("isSubscriber")
    private Boolean isSubscriber;
    @SerializedName("isFree")
    private Boolean isFree;
    @SerializedName("isLogin")
    private Boolean isLogin;
    /**
     * Stays null when the JSON has no links key; the getter returns this same list object, so
     * changes made through it alter the model.
     */
    @SerializedName("links")
    private ArrayList<Link> links = null;

    public Boolean getIsSubscriber() {
        return isSubscriber;
    }

    public void setIsSubscriber(Boolean isSubscriber) {
        this.isSubscriber = isSubscriber;
    }

    public Boolean getIsFree() {
        return isFree;
    }

    public void setIsFree(Boolean isFree) {
        this.isFree = isFree;
    }

    public Boolean getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(Boolean isLogin) {
        this.isLogin = isLogin;
    }

    public ArrayList<Link> getLinks() {
        return links;
    }

    public void setLinks(ArrayList<Link> links) {
        this.links = links;
    }
}
