/*
 * Holds the welcome response: a notification container, an image and its thumbnail, a video with
 * its image, and a Config. Every getter returns an empty string or a new empty object instead of
 * null.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class WelcomeBody extends BaseStructure {

    @SerializedName("notification") private NotificationContainer notification;
    /**
     * The JSON key image fills imageThumbs and the key imageThumbs fills imageThumbnailLink, so
     * the getter names follow the fields, not the keys.
     */
    @SerializedName("image") private String imageThumbs;
    @SerializedName("imageThumbs") private String imageThumbnailLink;
    @SerializedName("video") private String videLink;
    @SerializedName("videoImage") private String videoThumbnailLink;
    @SerializedName("config") private Config config;

    public NotificationContainer getNotification() {
        return notification != null ? notification : new NotificationContainer();
    }

    public Config getConfig() {
        return config != null ? config : new Config();
    }

    public String getImageThumbs() {
        return imageThumbs != null ? imageThumbs : "";
    }

    public String getImageThumbnailLink() {
        return imageThumbnailLink != null ? imageThumbnailLink : "";
    }

    public String getVideLink() {
        return videLink != null ? videLink : "";
    }

    public String getVideoThumbnailLink() {
        return videoThumbnailLink != null ? videoThumbnailLink : "";
    }

}
