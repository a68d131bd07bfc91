/*
 * Holds one ad as Gson fills it from the feed and lets it cross Android component boundaries as a
 * Parcelable; Aod rebuilds its ad list through CREATOR. Every field stays a raw string, and only
 * the skip value is parsed on read.
 */
package com.privator.androidtv.fam.api.model.structure;

import android.os.Parcel;
import android.os.Parcelable;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

/**
 * Ad entry from the feed. As a Parcelable it carries image, video, age, code, place, description,
 * category, link and skip, in that order.
 */
public class Advertisment extends BaseStructure implements Parcelable
{
    @SerializedName("adsImage")
    private String image;
    @SerializedName("adsLink")
    private String adsLink;
    @SerializedName("adsSkip")
    private String adsSkip;
    @SerializedName("adsVideo")
    private String video;
    @SerializedName("adsAge")
    private String age;
    @SerializedName("adsCode")
    private String code;
    @SerializedName("adsPlace")
    private String place;
    @SerializedName("adsCategory")
    private String category;
    @SerializedName("adsDesc")
    private String description;

    public String getImage()
    {
        return image;
    }

    public String getAdsLink()
    {
        return adsLink;
    }

    /**
     * Parses adsSkip as an int on each call, so "15" yields 15; null, empty or non-numeric text,
     * or a value beyond int range, throws inside and yields -1, so "abc" gives -1.
     */
    public int getAdsSkip()
    {
        try
        {
            return Integer.valueOf(adsSkip);
        }
        catch (Exception ex)
        {
            return -1;
        }
    }

    /**
     * Returns "" instead of null, so an absent video can be tested with isEmpty.
     */
    public String getVideo()
    {
        return video == null ? "" : video;
    }

    public String getAge()
    {
        return age;
    }

    public String getCode()
    {
        return code;
    }

    public String getPlace()
    {
        return place;
    }

    public String getDescription()
    {
        return description;
    }

    public String getCategory()
    {
        return category;
    }

    /**
     * Fields are written in a fixed order; the Parcel constructor must read them back in exactly
     * the same order, or each value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.image);
        dest.writeString(this.video);
        dest.writeString(this.age);
        dest.writeString(this.code);
        dest.writeString(this.place);
        dest.writeString(this.description);
        dest.writeString(this.category);
        dest.writeString(this.adsLink);
        dest.writeString(this.adsSkip);
    }

    /**
     * Every field starts null; Gson fills the ones present in the JSON.
     */
    public Advertisment()
    {
    }

    protected Advertisment(Parcel in)
    {
        this.image = in.readString();
        this.video = in.readString();
        this.age = in.readString();
        this.code = in.readString();
        this.place = in.readString();
        this.description = in.readString();
        this.category = in.readString();
        this.adsLink = in.readString();
        this.adsSkip = in.readString();
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<Advertisment> CREATOR = new Parcelable.Creator<Advertisment>()
    {
        @Override
        public Advertisment createFromParcel(Parcel source)
        {
            return new Advertisment(source);
        }

        @Override
        public Advertisment[] newArray(int size)
        {
            return new Advertisment[size];
        }
    };
}
