/*
 * Carries descriptive details for a title: release date, quality, country, actors, directors,
 * genre and age rating, each kept as the raw JSON string. Every getter turns null into an empty
 * string. getPersianAge swaps the value all for a Persian label. The object can also travel in a
 * Parcel, which is written and read field by field in one fixed order.
 */
package com.privator.androidtv.fam.api.model.structure;

import android.os.Parcel;
import android.os.Parcelable;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class ExtraMetadata extends BaseStructure implements Parcelable {
    @SerializedName("date_release")
    private String date_release;
    @SerializedName("quality")
    private String quality;
    @SerializedName("country")
    private String country;
    @SerializedName("actors")
    private String actors;
    @SerializedName("directors")
    private String directors;
    @SerializedName("genre")
    private String genre;
    @SerializedName("age")
    private String age;

    public String getReleaseDate() {
        return date_release == null ? "" : date_release;
    }

    public String getQuality() {
        return quality == null ? "" : quality;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public String getActors() {
        return actors == null ? "" : actors;
    }

    public String getDirectors() {
        return directors == null ? "" : directors;
    }

    public String getGenre() {
        return genre == null ? "" : genre;
    }

    public String getAge() {
        return age == null ? "" : age;
    }

    public String getPersianAge() {
        // The match on all ignores case, so ALL or All also map to the fixed Persian label; any
        // other value, including the empty string from a null age, is returned unchanged.
        return getAge().equalsIgnoreCase("all") ? "تمام سنین" : getAge();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order must match the ExtraMetadata(Parcel) constructor, because Parcel reads
        // values back by position.
        dest.writeString(this.date_release);
        dest.writeString(this.quality);
        dest.writeString(this.country);
        dest.writeString(this.actors);
        dest.writeString(this.directors);
        dest.writeString(this.genre);
        dest.writeString(this.age);
    }

    public ExtraMetadata() {
    }

    protected ExtraMetadata(Parcel in) {
        this.date_release = in.readString();
        this.quality = in.readString();
        this.country = in.readString();
        this.actors = in.readString();
        this.directors = in.readString();
        this.genre = in.readString();
        this.age = in.readString();
    }

    public static final Creator<ExtraMetadata> CREATOR = new Creator<ExtraMetadata>() {
        @Override
        public ExtraMetadata createFromParcel(Parcel source) {
            return new ExtraMetadata(source);
        }

        @Override
        public ExtraMetadata[] newArray(int size) {
            return new ExtraMetadata[size];
        }
    };
}
