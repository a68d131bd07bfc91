/*
 * Holds one search result parsed from JSON by Gson, exposing its text and poster fields with null
 * turned into an empty string. It inherits id, vid and channelId from BaseContent and supplies the
 * share image, thumbnail, name and type from its own fields. The parcel writer and the parcel
 * constructor must keep the same field order, because a Parcel is read back in sequence.
 */
package com.privator.androidtv.fam.api.model.structure;

import android.os.Parcel;
import android.os.Parcelable;

import com.privator.androidtv.fam.api.model.structure.base.BaseContent;
import com.google.gson.annotations.SerializedName;

public class SearchItem extends BaseContent {
    @SerializedName("description")
    private String description;

    @SerializedName("posterLink")
    private String posterLink;

    @SerializedName("posterLink_ratio")
    private String posterLinkRatio;

    @SerializedName("posterThumbs")
    private String posterThumbs;

    @SerializedName("posterThumbs_ratio")
    private String posterThumbsRatio;

    @SerializedName("title")
    private String title;

    @SerializedName("duration")
    private String duration;

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getPosterLink() {
        return posterLink == null ? "" : posterLink;
    }

    public String getPosterLink_ratio() {
        return posterLinkRatio == null ? "" : posterLinkRatio;
    }

    public String getPosterThumbs() {
        return posterThumbs == null ? "" : posterThumbs;
    }

    public String getPosterThumbs_ratio() {
        return posterThumbsRatio == null ? "" : posterThumbsRatio;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getDuration() {
        return duration == null ? "" : duration;
    }

    /**
     * Drops the last three characters of the duration and puts a fixed prefix in front. For
     * example, "01:25:30" (length 8) becomes the prefix plus "01:25". Any value of three
     * characters or fewer, including an empty or null duration, yields an empty string with no
     * prefix.
     */
    public String getDurationFormated() {
        String duration = getDuration();
        if (duration.length() > 3) {
            duration = "مدت برنامه: " + duration.substring(0, duration.length() - 3);
        } else {
            duration = "";
        }
        return duration;
    }

    @Override
    public String getShareImage() {
        return getPosterLink();
    }

    @Override
    public String getShareThumbnail() {
        return getPosterThumbs();
    }

    @Override
    public String getShareName() {
        return getTitle();
    }

    /**
     * Writes the raw fields, which may be null, and then the inherited id, vid and channelId. The
     * reads at 102 follow this exact order; adding or moving a field means changing both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        dest.writeString(this.posterLink);
        dest.writeString(this.posterLinkRatio);
        dest.writeString(this.posterThumbs);
        dest.writeString(this.posterThumbsRatio);
        dest.writeString(this.title);
        dest.writeString(this.duration);
        dest.writeString(this.id);
        dest.writeString(this.vid);
        dest.writeString(this.channelId);
    }

    public SearchItem() {
    }

    protected SearchItem(Parcel in) {
        this.description = in.readString();
        this.posterLink = in.readString();
        this.posterLinkRatio = in.readString();
        this.posterThumbs = in.readString();
        this.posterThumbsRatio = in.readString();
        this.title = in.readString();
        this.duration = in.readString();
        this.id = in.readString();
        this.vid = in.readString();
        this.channelId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fixed tag that tells the sharing code this content came from a search result.
     */
    @Override
    public String getShareType() {
        return "searchItem";
    }

    public static final Parcelable.Creator<SearchItem> CREATOR = new Parcelable.Creator<SearchItem>() {
        @Override
        public SearchItem createFromParcel(Parcel source) {
            return new SearchItem(source);
        }

        @Override
        public SearchItem[] newArray(int size) {
            return new SearchItem[size];
        }
    };
}
