/*
 * Holds one video-on-demand item, filled in one of three ways: Gson decodes it from the JSON keys
 * named in its annotations, the Promotion constructor copies it field by field, or it is rebuilt
 * from an Android Parcel. Most getters return an empty string, array, list or fresh object instead
 * of null. The price getters turn text such as "1,500" into an int, and the duration getters turn
 * a clock string into a Date and then into "HH:mm:ss" text. writeToParcel and the Parcel
 * constructor must stay in step. The share and layout overrides give BaseContent callers the
 * poster, title and card layout.
 */
package com.privator.androidtv.fam.api.model.structure;

import android.os.Parcel;
import android.os.Parcelable;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.base.BaseContent;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class Vod extends BaseContent {

    /**
     * Set by Gson and by the Parcel path; writeToParcel stores it as a JSON string rather than as
     * a Parcelable.
     */
    @SerializedName("seo") protected Seo seo;
    @SerializedName("date") protected String insertDate;
    @SerializedName("description") protected String description;
    @SerializedName("metadata") protected String metaData;
    @SerializedName("posterLink") protected String posterLink;
    @SerializedName("posterThumbs") protected String posterThumbnailLink;
    @SerializedName("backgroundLink") protected String backgroundLink;
    @SerializedName("imagesLink") protected String[] imagesLink;
    @SerializedName("title") protected String title;
    @SerializedName("vlink") protected String playLink;
    @SerializedName("thumbs") protected String webVtt;
    @SerializedName("price") protected String price;
    @SerializedName("discPrice") protected String discPrice;
    @SerializedName("trailer") protected String trailerPlayLink;
    /**
     * Kept as text; getIsSerial reads it without regard to case, so only "true" in some case marks
     * a serial.
     */
    @SerializedName("serial") protected String serial;
    @SerializedName("serialItems") protected ArrayList<SerialItem> serialItems;
    /**
     * Raw clock text in the HH:mm:ss.SSS shape minus its last digit; see getDuration.
     */
    @SerializedName("duration") protected String duration;
    @SerializedName("poll") protected ArrayList<Poll> poll;
    @SerializedName("advertisment") protected ArrayList<Advertisment> advertisments;
    @SerializedName("extra_metadata") protected ArrayList<ExtraMetadata> extra_metadata;
    @SerializedName("userActivity") protected UserActivity userActivity;
    @SerializedName("subtitle") protected ArrayList<Subtitle> subtitle;
    @SerializedName("series") protected Series series;

    /**
     * Used by Gson and as the empty fallback in VodDetailsContainer; every field starts null and
     * the getters supply the defaults.
     */
    public Vod() {
        super();
    }

    public Seo getSeo() {
        return seo;
    }

    public void setSeo(Seo seo) {
        this.seo = seo;
    }

    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMetaData(String metaData) {
        this.metaData = metaData;
    }

    public void setPosterLink(String posterLink) {
        this.posterLink = posterLink;
    }

    public void setPosterThumbnailLink(String posterThumbnailLink) {
        this.posterThumbnailLink = posterThumbnailLink;
    }

    public void setBackgroundLink(String backgroundLink) {
        this.backgroundLink = backgroundLink;
    }

    public void setImagesLink(String[] imagesLink) {
        this.imagesLink = imagesLink;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWebVtt(String webVtt) {
        this.webVtt = webVtt;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setDiscPrice(String discPrice) {
        this.discPrice = discPrice;
    }

    public void setTrailerPlayLink(String trailerPlayLink) {
        this.trailerPlayLink = trailerPlayLink;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setSerialItems(ArrayList<SerialItem> serialItems) {
        this.serialItems = serialItems;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setPoll(ArrayList<Poll> poll) {
        this.poll = poll;
    }

    public void setAdvertisments(ArrayList<Advertisment> advertisments) {
        this.advertisments = advertisments;
    }

    public ArrayList<ExtraMetadata> getExtra_metadata() {
        return extra_metadata;
    }

    public void setExtra_metadata(ArrayList<ExtraMetadata> extra_metadata) {
        this.extra_metadata = extra_metadata;
    }

    public void setUserActivity(UserActivity userActivity) {
        this.userActivity = userActivity;
    }

    public ArrayList<Subtitle> getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(ArrayList<Subtitle> subtitle) {
        this.subtitle = subtitle;
    }

    public Series getSeries() {
        return series;
    }

    public void setSeries(Series series) {
        this.series = series;
    }

    /**
     * Copies the shared fields from a Promotion so a promoted item can be handled as a Vod; series
     * and seo are not set here and stay null.
     */
    public Vod(
        Promotion promotion
    ) {
        super();

        // The promotion id is turned into text with String.valueOf, so a numeric id of 42 becomes
        // "42".
        id = String.valueOf(promotion.getId());
        // The Boolean from the promotion is stored through toString as "true" or "false", which
        // getIsSerial reads back unchanged.
        serial = promotion.getIsSerial().toString();
        insertDate = promotion.getInsertDate();
        description = promotion.getDescription();
        metaData = promotion.getMetaData();
        posterLink = promotion.getPosterLink();
        posterThumbnailLink = promotion.getPosterThumbnailLink();
        backgroundLink = promotion.getBackgroundLink();
        imagesLink = promotion.getImagesLink();
        title = promotion.getTitle();
        playLink = promotion.getPlayLink();
        webVtt = promotion.getWebVtt();
        price = promotion.getPrice();
        discPrice = promotion.getDiscPrice();
        trailerPlayLink = promotion.getTrailerPlayLink();
        serialItems = promotion.getSerialItems();
        duration = promotion.getRawDuration();
        poll = promotion.getPoll();
        advertisments = promotion.getAdvertisments();
        extra_metadata = promotion.getExtraMetadata();
        userActivity = promotion.getUserActivity();
        // Read straight from the field rather than through a getter, so a null list stays null
        // here.
        subtitle = promotion.subtitle;

    }

    public String getInsertDate() {
        return insertDate;
    }

    /**
     * Text getters like this one return "" for a missing value, so callers never receive null from
     * them.
     */
    public String getDescription() {
        return description != null ? description : "";
    }

    public String getMetaData() {
        return metaData != null ? metaData : "";
    }

    public String getPosterLink() {
        return posterLink != null ? posterLink : "";
    }

    public String getPosterThumbnailLink() {
        return posterThumbnailLink != null ? posterThumbnailLink : "";
    }

    public String getBackgroundLink() {
        return backgroundLink != null ? backgroundLink : "";
    }

    /**
     * The empty array is new on each call and is not stored, so writing into it changes nothing on
     * the Vod.
     */
    public String[] getImagesLink() {
        return imagesLink != null ? imagesLink : new String[] {};
    }

    public String getTitle() {
        return title != null ? title : "";
    }

    public String getPlayLink() {
        return playLink != null ? playLink : "";
    }

    public void setPlayLink(String playLink) {
        this.playLink = playLink;
    }

    public String getWebVtt() {
        return webVtt != null ? webVtt : "";
    }

    /**
     * Strips commas and parses the rest, so "1,500" gives 1500. Null is treated as "0", and any
     * text Integer.valueOf rejects, such as "12.5", gives 0. The "0" default and the comma removal
     * are written back into the field, so a later writeToParcel stores the cleaned text.
     */
    public int getPrice() {
        if (price == null)
            price = "0";
        price = price.replace(",", "");
        try {
            return Integer.valueOf(price);
        } catch (Throwable throwable) {
            return 0;
        }
    }

    /**
     * Same steps as getPrice for the discounted price, including writing the cleaned text back
     * into discPrice.
     */
    public int getDiscPrice() {
        if (discPrice == null)
            discPrice = "0";
        discPrice = discPrice.replace(",", "");
        try {
            return Integer.valueOf(discPrice);
        } catch (Throwable throwable) {
            return 0;
        }
    }

    public String getTrailerPlayLink() {
        return trailerPlayLink != null ? trailerPlayLink : "";
    }

    /**
     * Null, or any text other than "true" in some case, counts as not serial: "TRUE" gives true
     * and "1" gives false.
     */
    public Boolean getIsSerial() {
        return serial != null && serial.equalsIgnoreCase("true");
    }

    /**
     * A missing list yields a fresh empty one that is not stored, so items added to it are lost.
     */
    public ArrayList<SerialItem> getSerialItems() {
        return serialItems != null ? serialItems : new ArrayList<>();
    }

    /**
     * Appends "0" before parsing with HH:mm:ss.SSS, so "01:02:03.12" becomes "01:02:03.120". Null
     * gives "null0", which fails to parse. Any ParseException yields the Date built from all-zero
     * fields, whose clock fields read 00:00:00.
     */
    public java.util.Date getDuration() {
        try {
            return new SimpleDateFormat("HH:mm:ss.SSS", Locale.ENGLISH).parse( duration + "0" );
        } catch (ParseException e) {
            return new java.util.Date(0, 0, 0, 0, 0, 0);
        }
    }

    /**
     * Formats the parsed hour of day, minutes and seconds as two digits each and drops the
     * milliseconds, so "01:02:03.12" gives "01:02:03". Only the hour of the day is read, so a
     * lenient parse of 25 hours shows as 01.
     */
    public String getDurationFormated() {
        java.util.Date date = getDuration();

        return
                    String.format("%02d", date.getHours()) + ":"
                +   String.format("%02d", date.getMinutes()) + ":"
                +   String.format("%02d", date.getSeconds());
    }

    /**
     * Unlike most getters this returns the field as it is, so it can be null.
     */
    public ArrayList<Poll> getPoll() {
        return poll;
    }

    public ArrayList<Advertisment> getAdvertisments() {
        return advertisments != null ? advertisments : new ArrayList<Advertisment>();
    }

    public ArrayList<ExtraMetadata> getExtraMetadata() {
        return extra_metadata != null ? extra_metadata : new ArrayList<ExtraMetadata>();
    }

    /**
     * A missing activity yields a new UserActivity on every call; it is not stored on the Vod.
     */
    public UserActivity getUserActivity() {
        return userActivity != null ? userActivity : new UserActivity();
    }

    /**
     * Returns the same list as getSubtitle, null included.
     */
    public ArrayList<Subtitle> getSubtitles() {
        return subtitle;
    }

    /**
     * Share data for BaseContent callers: type "vod", the poster as image, the poster thumbnail as
     * thumbnail and the title as name, each through the null-safe getters.
     */
    @Override
    public String getShareType() {
        return "vod";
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
     * No special objects such as file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in Vod(Parcel) exactly. Adding, removing or
     * reordering a field on one side only shifts every later value. The inherited id, vid and
     * channelId come before series, and the SEO data goes last as JSON.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.insertDate);
        dest.writeString(this.description);
        dest.writeString(this.metaData);
        dest.writeString(this.posterLink);
        dest.writeString(this.posterThumbnailLink);
        dest.writeString(this.backgroundLink);
        dest.writeStringArray(this.imagesLink);
        dest.writeString(this.title);
        dest.writeString(this.playLink);
        dest.writeString(this.webVtt);
        dest.writeString(this.price);
        dest.writeString(this.discPrice);
        dest.writeString(this.trailerPlayLink);
        dest.writeString(this.serial);
        dest.writeTypedList(this.serialItems);
        dest.writeString(this.duration);
        dest.writeTypedList(this.poll);
        dest.writeTypedList(this.advertisments);
        dest.writeTypedList(this.extra_metadata);
        dest.writeParcelable(this.userActivity, flags);
        dest.writeTypedList(this.subtitle);
        dest.writeString(this.id);
        dest.writeString(this.vid);
        dest.writeString(this.channelId);
        dest.writeParcelable(this.series, flags);
        dest.writeString(new Gson().toJson(this.seo));
    }

    /**
     * Reads in exactly the order writeToParcel writes. A list written as null comes back null from
     * createTypedArrayList. Seo is rebuilt by Gson, so a null seo written as "null" reads back as
     * null.
     */
    protected Vod(Parcel in) {
        this.insertDate = in.readString();
        this.description = in.readString();
        this.metaData = in.readString();
        this.posterLink = in.readString();
        this.posterThumbnailLink = in.readString();
        this.backgroundLink = in.readString();
        this.imagesLink = in.createStringArray();
        this.title = in.readString();
        this.playLink = in.readString();
        this.webVtt = in.readString();
        this.price = in.readString();
        this.discPrice = in.readString();
        this.trailerPlayLink = in.readString();
        this.serial = in.readString();
        this.serialItems = in.createTypedArrayList(SerialItem.CREATOR);
        this.duration = in.readString();
        this.poll = in.createTypedArrayList(Poll.CREATOR);
        this.advertisments = in.createTypedArrayList(Advertisment.CREATOR);
        this.extra_metadata = in.createTypedArrayList(ExtraMetadata.CREATOR);
        this.userActivity = in.readParcelable(UserActivity.class.getClassLoader());
        this.subtitle = in.createTypedArrayList(Subtitle.CREATOR);
        this.id = in.readString();
        this.vid = in.readString();
        this.channelId = in.readString();
        this.series = in.readParcelable(Series.class.getClassLoader());
        this.seo = new Gson().fromJson(in.readString(), Seo.class);
    }

    /**
     * Android uses this static CREATOR to rebuild a Vod from a Parcel and to allocate arrays of
     * them.
     */
    public static final Parcelable.Creator<Vod> CREATOR = new Parcelable.Creator<Vod>() {
        @Override
        public Vod createFromParcel(Parcel source) {
            return new Vod(source);
        }

        @Override
        public Vod[] newArray(int size) {
            return new Vod[size];
        }
    };

    /**
     * Supplies the item_card_view_focus layout resource for this content type.
     */
    @Override
    public int getLayout1() {
        return R.layout.item_card_view_focus;
    }
}
