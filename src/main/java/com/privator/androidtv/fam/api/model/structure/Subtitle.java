/*
 * Moves a subtitle track between Android components as a Parcelable. Gson fills name and url from
 * the reply, writeToParcel flattens them, and CREATOR rebuilds them through the parcel
 * constructor.
 */
package com.privator.androidtv.fam.api.model.structure;

import android.os.Parcel;
import android.os.Parcelable;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

/**
 * A SubRip subtitle track of a video: its language name and file.
 */
public class Subtitle extends BaseStructure implements Parcelable {
    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Reads name and then url, the order writeToParcel writes them; swapping either side would
     * turn the url into the name.
     */
    protected Subtitle(Parcel in) {
        name = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    /**
     * Android needs this static field to rebuild a Subtitle from a parcel; newArray serves typed
     * arrays.
     */
    public static final Parcelable.Creator<Subtitle> CREATOR = new Parcelable.Creator<Subtitle>() {
        @Override
        public Subtitle createFromParcel(Parcel source) {
            return new Subtitle(source);
        }

        @Override
        public Subtitle[] newArray(int size) {
            return new Subtitle[size];
        }
    };
}
