/*
 * Holds series and season flags and ids from JSON, all boxed so that a missing value stays null.
 * It puts each nullable value into a Parcel with a leading marker byte so that the reader can
 * rebuild the null.
 */
package com.privator.androidtv.fam.api.model.structure;

import android.os.Parcel;
import android.os.Parcelable;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class Series extends BaseStructure implements Parcelable {

    @SerializedName("is_series")
    Boolean isSeries;

    @SerializedName("is_season")
    Boolean isSeason;

    @SerializedName("seriesId")
    Integer seriesId;

    @SerializedName("seasonId")
    Integer seasonId;

    /**
     * Reads the flags as one byte each: 0 means null, 1 means true, and any other value means
     * false. Each id is preceded by a byte where 0 means null and anything else means an int
     * follows.
     */
    protected Series(Parcel in) {
        byte tmpIsSeries = in.readByte();
        isSeries = tmpIsSeries == 0 ? null : tmpIsSeries == 1;
        byte tmpIsSeason = in.readByte();
        isSeason = tmpIsSeason == 0 ? null : tmpIsSeason == 1;
        if (in.readByte() == 0) {
            seriesId = null;
        } else {
            seriesId = in.readInt();
        }
        if (in.readByte() == 0) {
            seasonId = null;
        } else {
            seasonId = in.readInt();
        }
    }

    public Boolean getSeries() {
        return isSeries;
    }

    public void setSeries(Boolean series) {
        isSeries = series;
    }

    public Boolean getSeason() {
        return isSeason;
    }

    public void setSeason(Boolean season) {
        isSeason = season;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(Integer seriesId) {
        this.seriesId = seriesId;
    }

    public Integer getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(Integer seasonId) {
        this.seasonId = seasonId;
    }


    public static final Creator<Series> CREATOR = new Creator<Series>() {
        @Override
        public Series createFromParcel(Parcel in) {
            return new Series(in);
        }

        @Override
        public Series[] newArray(int size) {
            return new Series[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the constructor. Each Boolean is stored as 0 for null, 1 for true and 2 for false,
     * and each Integer as a 0 byte, or as a 1 byte followed by the int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isSeries == null ? 0 : isSeries ? 1 : 2));
        dest.writeByte((byte) (isSeason == null ? 0 : isSeason ? 1 : 2));
        if (seriesId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(seriesId);
        }
        if (seasonId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(seasonId);
        }
    }
}
