/*
 * Data model for a VOD item as the API returns it: the same thirteen descriptive string fields as
 * VodEpisode plus a list of its episodes, filled by Gson and passed between components as a
 * Parcelable. writeToParcel writes the strings and then the episode list, and the parcel
 * constructor reads them back in that order, rebuilding the list through VodEpisode.CREATOR. The
 * two methods must change together, because a mismatch silently shifts values between fields.
 */
package com.privator.androidtv.fam.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VodResponseItem implements Parcelable{

    @SerializedName("contentId")
    private String contentId;

    @SerializedName("posterLink")
    private String posterLink;

    @SerializedName("posterLink_ratio")
    private String posterLink_ratio;

    @SerializedName("posterMedium")
    private String posterMedium;

    @SerializedName("posterMedium_ratio")
    private String posterMedium_ratio;

    @SerializedName("posterThumbs")
    private String posterThumbs;

    @SerializedName("posterThumbs_ratio")
    private String posterThumbs_ratio;

    @SerializedName("backgroundLink")
    private String backgroundLink;

    @SerializedName("imagesLink")
    private String imagesLink;

    @SerializedName("title")
    private String title;

    @SerializedName("date")
    private String date;

    @SerializedName("series_status")
    private String series_status;

    @SerializedName("series_desc")
    private String series_desc;


    /**
     * Holds VodEpisode objects directly; it is null when the JSON has no "episodes" key, and that
     * null is kept through a parcel.
     */
    @SerializedName("episodes")
    private ArrayList<VodEpisode> episodes;


    /**
     * Field order mirrors writeToParcel: thirteen strings, then the list.
     */
    protected VodResponseItem(Parcel in) {
        contentId = in.readString();
        posterLink = in.readString();
        posterLink_ratio = in.readString();
        posterMedium = in.readString();
        posterMedium_ratio = in.readString();
        posterThumbs = in.readString();
        posterThumbs_ratio = in.readString();
        backgroundLink = in.readString();
        imagesLink = in.readString();
        title = in.readString();
        date = in.readString();
        series_status = in.readString();
        series_desc = in.readString();
        // Passing VodEpisode's class loader lets the parcel find VodEpisode.CREATOR for each
        // element; readArrayList returns a raw ArrayList, so the element type is not checked at
        // runtime here.
        episodes = in.readArrayList(VodEpisode.class.getClassLoader());

    }

    /**
     * Rebuilds an item, including its episodes, from a parcel written by writeToParcel.
     */
    public static final Creator<VodResponseItem> CREATOR = new Creator<VodResponseItem>() {
        @Override
        public VodResponseItem createFromParcel(Parcel in) {
            return new VodResponseItem(in);
        }

        @Override
        public VodResponseItem[] newArray(int size) {
            return new VodResponseItem[size];
        }
    };

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getPosterLink() {
        return posterLink;
    }

    public void setPosterLink(String posterLink) {
        this.posterLink = posterLink;
    }

    public String getPosterLink_ratio() {
        return posterLink_ratio;
    }

    public void setPosterLink_ratio(String posterLink_ratio) {
        this.posterLink_ratio = posterLink_ratio;
    }

    public String getPosterMedium() {
        return posterMedium;
    }

    public void setPosterMedium(String posterMedium) {
        this.posterMedium = posterMedium;
    }

    public String getPosterMedium_ratio() {
        return posterMedium_ratio;
    }

    public void setPosterMedium_ratio(String posterMedium_ratio) {
        this.posterMedium_ratio = posterMedium_ratio;
    }

    public String getPosterThumbs() {
        return posterThumbs;
    }

    public void setPosterThumbs(String posterThumbs) {
        this.posterThumbs = posterThumbs;
    }

    public String getPosterThumbs_ratio() {
        return posterThumbs_ratio;
    }

    public void setPosterThumbs_ratio(String posterThumbs_ratio) {
        this.posterThumbs_ratio = posterThumbs_ratio;
    }

    public String getBackgroundLink() {
        return backgroundLink;
    }

    public void setBackgroundLink(String backgroundLink) {
        this.backgroundLink = backgroundLink;
    }

    public String getImagesLink() {
        return imagesLink;
    }

    public void setImagesLink(String imagesLink) {
        this.imagesLink = imagesLink;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSeries_status() {
        return series_status;
    }

    public void setSeries_status(String series_status) {
        this.series_status = series_status;
    }

    public String getSeries_desc() {
        return series_desc;
    }

    public void setSeries_desc(String series_desc) {
        this.series_desc = series_desc;
    }

    public ArrayList<VodEpisode> getEpisodes() {
        return episodes;
    }

    /**
     * The list is stored as given, so later changes the caller makes to it show up in this item.
     */
    public void setEpisodes(ArrayList<VodEpisode> episodes) {
        this.episodes = episodes;
    }

    /**
     * Zero because neither the strings nor the episodes contain file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; the list goes last, so any new string field belongs before it
     * in both this method and the constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(contentId);
        parcel.writeString(posterLink);
        parcel.writeString(posterLink_ratio);
        parcel.writeString(posterMedium);
        parcel.writeString(posterMedium_ratio);
        parcel.writeString(posterThumbs);
        parcel.writeString(posterThumbs_ratio);
        parcel.writeString(backgroundLink);
        parcel.writeString(imagesLink);
        parcel.writeString(title);
        parcel.writeString(date);
        parcel.writeString(series_status);
        parcel.writeString(series_desc);
        // writeList writes the size and then each episode with writeValue, which records the
        // element's class and calls its writeToParcel; a null list is written as a marker that
        // reads back as null.
        parcel.writeList(episodes);

    }
}
