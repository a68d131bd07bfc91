/*
 * Models one VAS content item from JSON, with names, links, images, trailer and prices. String
 * getters turn null into an empty value. Price strings are cleaned of commas and parsed to int
 * when they are read. The Parcel write order must match the constructor's read order, which ends
 * with the inherited id, vid and channelId.
 */
package com.privator.androidtv.fam.api.model.structure;

import android.os.Parcel;
import android.os.Parcelable;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.base.BaseContent;
import com.google.gson.annotations.SerializedName;

public class Vas extends BaseContent {
    @SerializedName("description")
    protected String description;

    @SerializedName("posterLink")
    protected String posterLink;

    @SerializedName("posterThumbs")
    protected String posterThumbnailLink;

    @SerializedName("backgroundLink")
    protected String backgroundLink;

    /**
     * An array of image URLs; getImagesLink gives an empty array in place of null.
     */
    @SerializedName("imagesLink")
    protected String[] imagesLink;

    @SerializedName("farsi_name")
    protected String farsiName;

    @SerializedName("english_name")
    protected String englishName;

    @SerializedName("title")
    protected String title;

    @SerializedName("webLink")
    protected String webLink;

    @SerializedName("localLink")
    protected String localLink;

    @SerializedName("price")
    protected String price;

    @SerializedName("discPrice")
    protected String discPrice;

    @SerializedName("trailer")
    protected String trailerPlayLink;

    public String getTrailerPlayLink() {
        return this.trailerPlayLink == null ? "" : this.trailerPlayLink;
    }

    public String getBackgroundLink() {
        return this.backgroundLink == null ? "" : this.backgroundLink;
    }

    public String[] getImagesLink() {
        return this.imagesLink == null ? new String[0] : this.imagesLink;
    }

    public String getDescription() {
        return this.description == null ? "" : this.description;
    }

    public String getPosterLink() {
        return this.posterLink == null ? "" : this.posterLink;
    }

    public String getPosterThumbnailLink() {
        return this.posterThumbnailLink == null ? "" : this.posterThumbnailLink;
    }

    public String getFarsiName() {
        return this.farsiName == null ? "" : this.farsiName;
    }

    public String getEnglishName() {
        return this.englishName == null ? "" : this.englishName;
    }

    public String getWebLink() {
        return this.webLink == null ? "" : this.webLink;
    }

    public String getLocalLink() {
        return this.localLink == null ? "" : this.localLink;
    }

    /**
     * Unlike the other string getters, this one returns the raw title, so getShareName can give
     * null.
     */
    public String getTitle() {
        return title;
    }

    @Override
    public String getShareImage() {
        return getPosterLink();
    }

    @Override
    public String getShareThumbnail() {
        return getPosterThumbnailLink();
    }

    @Override
    public String getShareName() {
        return getTitle();
    }

    /**
     * Selects the focusable card layout used to show this item in a list.
     */
    @Override
    public int getLayout1() {
        return R.layout.item_card_view_focus;
    }

    /**
     * Replaces a null price with "0" and strips commas, storing the result back in the field so
     * later parcels carry the cleaned text. For example, "1,250,000" becomes "1250000" and returns
     * 1250000. Text that does not parse, or is beyond the int range, returns 0.
     */
    public int getPrice() {
        if (this.price == null) {
            this.price = "0";
        }
        this.price = this.price.replace(",", "");
        try {
            return Integer.valueOf(this.price);
        } catch (Throwable t) {
            return 0;
        }
    }

    /**
     * Cleans and parses the discounted price in the same way as getPrice, with the same fallback
     * to 0.
     */
    public int getDiscPrice() {
        if (this.discPrice == null) {
            this.discPrice = "0";
        }
        this.discPrice = this.discPrice.replace(",", "");
        try {
            return Integer.valueOf(this.discPrice);
        } catch (Throwable t) {
            return 0;
        }
    }

    /**
     * Field order here must match the constructor at 891. The image array goes through
     * writeStringArray and is read back with createStringArray.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        dest.writeString(this.posterLink);
        dest.writeString(this.posterThumbnailLink);
        dest.writeString(this.backgroundLink);
        dest.writeStringArray(this.imagesLink);
        dest.writeString(this.farsiName);
        dest.writeString(this.englishName);
        dest.writeString(this.title);
        dest.writeString(this.webLink);
        dest.writeString(this.localLink);
        dest.writeString(this.price);
        dest.writeString(this.discPrice);
        dest.writeString(this.id);
        dest.writeString(this.vid);
        dest.writeString(this.channelId);
    }

    public Vas() {
    }

    protected Vas(Parcel in) {
        this.description = in.readString();
        this.posterLink = in.readString();
        this.posterThumbnailLink = in.readString();
        this.backgroundLink = in.readString();
        this.imagesLink = in.createStringArray();
        this.farsiName = in.readString();
        this.englishName = in.readString();
        this.title = in.readString();
        this.webLink = in.readString();
        this.localLink = in.readString();
        this.price = in.readString();
        this.discPrice = in.readString();
        this.id = in.readString();
        this.vid = in.readString();
        this.channelId = in.readString();
    }

    public static final Parcelable.Creator<Vas> CREATOR = new Parcelable.Creator<Vas>() {
        @Override
        public Vas createFromParcel(Parcel source) {
            return new Vas(source);
        }

        @Override
        public Vas[] newArray(int size) {
            return new Vas[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fixed tag that tells the sharing code this content is a VAS item.
     */
    @Override
    public String getShareType() {
        return "vas";
    }
}
