package com.privator.androidtv.fam.api.model.playlink;

import com.google.gson.annotations.SerializedName;

/**
 * One stream of the content; the trailer's link sits in the same list, flagged.
 */
public class Link {
    @SerializedName("title")
    private String title;
    @SerializedName("link")
    private String link;
    @SerializedName("isTrailer")
    private boolean isTrailer;
    @SerializedName("duration")
    private String duration;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public boolean getIsTrailer() {
        return isTrailer;
    }

    public String getDuration() {
        return duration;
    }
}
