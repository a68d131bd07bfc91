/*
 * Describes one playable episode or track parsed from JSON, with a play link and a "thumbs" link
 * stored as webVtt. Season and episode each fall back to an album or track value. Only some fields
 * go through the Parcel, and the write and read orders must match.
 */
package com.privator.androidtv.fam.api.model.structure;

import android.os.Parcel;
import android.os.Parcelable;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class SerialItem extends BaseStructure implements Parcelable {
    @SerializedName("duration")
    private String duration;

    @SerializedName("link")
    private String playLink;

    /**
     * The JSON key "thumbs" is stored in this field and read back through getWebVtt.
     */
    @SerializedName("thumbs")
    private String webVtt;

    @SerializedName("season")
    private String season;

    @SerializedName("episod")
    private String episode;

    @SerializedName("album")
    private String album;

    @SerializedName("track")
    private String track;

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDuration() {
        return duration;
    }

    public void setPlayLink(String playLink) {
        this.playLink = playLink;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public String getPlayLink() {
        return playLink;
    }

    public String getWebVtt() {
        return webVtt;
    }

    /**
     * Replaces a null season or album with "" in the field itself, so both are non-null after the
     * first call and are later parceled as empty strings. A non-empty season wins; otherwise the
     * album is returned, which may also be "".
     */
    public String getSeason() {
        if (season == null) {
            season = "";
        }
        if (album == null) {
            album = "";
        }
        if (season.length() == 0 && album.length() == 0) {
            return "";
        }
        if (season.length() > 0) {
            return season;
        }
        return album;
    }

    /**
     * Works the same way as getSeason: a non-empty episode wins, otherwise the track is used, and
     * a null in either field is stored back as "".
     */
    public String getEpisode() {
        if (episode == null) {
            episode = "";
        }
        if (track == null) {
            track = "";
        }
        if (episode.length() == 0 && track.length() == 0) {
            return "";
        }
        if (episode.length() > 0) {
            return episode;
        }
        return track;
    }

    /**
     * Writes six strings in the order that the constructor at 265 reads them; the two lists must
     * change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.playLink);
        dest.writeString(this.webVtt);
        dest.writeString(this.season);
        dest.writeString(this.episode);
        dest.writeString(this.album);
        dest.writeString(this.track);
    }

    public SerialItem() {
    }

    protected SerialItem(Parcel in) {
        this.playLink = in.readString();
        this.webVtt = in.readString();
        this.season = in.readString();
        this.episode = in.readString();
        this.album = in.readString();
        this.track = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SerialItem> CREATOR = new Creator<SerialItem>() {
        @Override
        public SerialItem createFromParcel(Parcel source) {
            return new SerialItem(source);
        }

        @Override
        public SerialItem[] newArray(int size) {
            return new SerialItem[size];
        }
    };
}
