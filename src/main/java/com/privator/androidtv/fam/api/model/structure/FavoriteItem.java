/*
 * Describes one favorite entry with an id, image links and a name, filled by Gson or read back
 * from a Parcel. Getters replace null text with empty strings and replace a non-numeric id with
 * -1.
 */
package com.privator.androidtv.fam.api.model.structure;

import android.os.Parcel;
import android.os.Parcelable;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class FavoriteItem extends BaseStructure implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private String imageLink;
    @SerializedName("imageThumb")
    private String imageThumbLink;
    @SerializedName("name")
    private String name;

    public FavoriteItem() {
    }

    public FavoriteItem(String name) {
        this.name = name;
        // An item built from a name alone gets id -1, the same value getId returns for a missing
        // or unparsable id, so callers cannot tell the two cases apart.
        id = "-1";
    }

    public String getImageLink() {
        return imageLink == null ? "" : imageLink;
    }

    public String getImageThumbLink() {
        return imageThumbLink == null ? "" : imageThumbLink;
    }

    public int getId() {
        try {
            // Integer.valueOf throws NumberFormatException on null or non-numeric text, and the
            // catch turns that into -1.
            return Integer.valueOf(id);
        } catch (Throwable e) {
            return -1;
        }
    }

    public String getName() {
        return name == null ? "" : name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the FavoriteItem(Parcel) constructor field by field.
        dest.writeString(this.id);
        dest.writeString(this.imageLink);
        dest.writeString(this.imageThumbLink);
        dest.writeString(this.name);
    }

    protected FavoriteItem(Parcel in) {
        this.id = in.readString();
        this.imageLink = in.readString();
        this.imageThumbLink = in.readString();
        this.name = in.readString();
    }

    public static final Creator<FavoriteItem> CREATOR = new Creator<FavoriteItem>() {
        @Override
        public FavoriteItem createFromParcel(Parcel source) {
            return new FavoriteItem(source);
        }

        @Override
        public FavoriteItem[] newArray(int size) {
            return new FavoriteItem[size];
        }
    };
}
