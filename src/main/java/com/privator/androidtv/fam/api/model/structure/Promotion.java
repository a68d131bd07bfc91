/*
 * Models a promoted media item as Gson fills it from JSON, and carries it between Android
 * components through a Parcel. Most getters replace null with an empty string, empty array, empty
 * list or new object; getPoll, getSubtitles, getInsertDate and getRawDuration return the stored
 * value unchanged. Two values are derived: the type string collapses to either aod or vod, and the
 * duration string is parsed into a Date that backs the HH:mm:ss display. writeToParcel and the
 * Parcel constructor share one field order, which also covers the inherited id, vid and channelId
 * fields.
 */
package com.privator.androidtv.fam.api.model.structure;

import android.os.Parcel;
import android.os.Parcelable;

import com.privator.androidtv.fam.api.model.structure.base.BaseContent;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class Promotion extends BaseContent {

    @SerializedName("date")
    protected String insertDate;

    @SerializedName("description")
    protected String description;

    @SerializedName("metadata")
    protected String metaData;

    @SerializedName("posterLink")
    protected String posterLink;

    @SerializedName("posterThumbs")
    protected String posterThumbnailLink;

    @SerializedName("backgroundLink")
    protected String backgroundLink;

    /**
     * May stay null when the JSON has no imagesLink key. getImagesLink hides that case behind an
     * empty array.
     */
    @SerializedName("imagesLink")
    protected String imagesLink[];

    @SerializedName("title")
    protected String title;

    @SerializedName("vlink")
    protected String playLink;

    @SerializedName("thumbs")
    protected String webVtt;

    @SerializedName("price")
    protected String price;

    @SerializedName("discPrice")
    protected String discPrice;

    @SerializedName("trailer")
    protected String trailerPlayLink;

    /**
     * Kept as raw text. getIsSerial treats only "true", in any letter case, as a serial.
     */
    @SerializedName("serial")
    protected String serial;

    @SerializedName("serialItems")
    protected ArrayList<SerialItem> serialItems;

    @SerializedName("duration")
    protected String duration;

    @SerializedName("poll")
    protected ArrayList<Poll> poll;

    @SerializedName("advertisment")
    protected ArrayList<Advertisment> advertisments;

    @SerializedName("extra_metadata")
    protected ArrayList<ExtraMetadata> extra_metadata;

    @SerializedName("userActivity")
    protected UserActivity userActivity;

    @SerializedName("type")
    protected String type;

    @SerializedName("subtitle")
    protected ArrayList<Subtitle> subtitle;


    /**
     * The share getters map this item onto the base class's share contract: the fixed type name
     * "promotion", the poster link and poster thumbnail as the share image and thumbnail, and the
     * title as the share name.
     */
    @Override
    public String getShareType() {
        return "promotion";
    }

    /**
     * @return the type of the promotion, represented in string ("vod" or "aod")
     */
    public String getType() {
        // Null and every value other than "aod" map to "vod". For example, "AOD" gives "aod",
        // while "live" or a missing type gives "vod". isVod and isAod therefore never both return
        // false.
        if (type != null && type.equalsIgnoreCase("aod")) {
            return "aod";
        } else {
            return "vod";
        }
    }

    /**
     * @return true if promotion is video on demand
     */
    public boolean isVod() {
        return getType().equalsIgnoreCase("vod");
    }

    /**
     * @return true if promotion is audio on demand
     */
    public boolean isAod() {
        return getType().equalsIgnoreCase("aod");
    }

    public String getInsertDate() {
        return insertDate;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getMetaData() {
        return metaData == null ? "" : metaData;
    }

    public String getPosterLink() {
        return posterLink == null ? "" : posterLink;
    }


    public String getPosterThumbnailLink() {
        return posterThumbnailLink == null ? "" : posterThumbnailLink;
    }

    public String getBackgroundLink() {
        return backgroundLink == null ? "" : backgroundLink;
    }

    /**
     * A missing array yields a new empty array on every call, so callers can iterate without a
     * null check.
     */
    public String[] getImagesLink() {
        return imagesLink == null ? new String[0] : imagesLink;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getPlayLink() {
        return playLink == null ? "" : playLink;
    }

    public String getWebVtt() {
        return webVtt == null ? "" : webVtt;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }


    public String getDiscPrice() {
        return discPrice == null ? "" : discPrice;
    }


    public String getTrailerPlayLink() {
        return trailerPlayLink == null ? "" : trailerPlayLink;
    }

    /**
     * Null-safe because the literal is the receiver: a null serial simply gives false.
     */
    public Boolean getIsSerial() {
        return "true".equalsIgnoreCase(serial);
    }

    /**
     * A missing list yields a fresh empty list on every call. Anything added to that list is not
     * stored back into this object.
     */
    public ArrayList<SerialItem> getSerialItems() {
        return serialItems == null ? new ArrayList<SerialItem>() : serialItems;
    }

    /**
     * Parses the raw duration with the pattern HH:mm:ss.SSS after appending one "0" digit. For
     * "01:30:15.12" the parsed text is "01:30:15.120", which gives 1 h 30 min 15 s 120 ms on 1
     * January 1970 in the default time zone.
     */
    public Date getDuration() {
        Date duration;
        try {
            SimpleDateFormat formatter;
            formatter = new SimpleDateFormat("HH:mm:ss.SSS",
                    Locale.ENGLISH);
            duration = formatter.parse(this.duration + "0");
        } catch (ParseException e) {
            // A null duration becomes the text "null0", which fails to parse and lands here. The
            // fallback is midnight local time on the day before 1 January 1900, so its time-of-day
            // reads 00:00:00.
            duration = new Date(0, 0, 0, 0, 0, 0);
        }

        return duration;
    }

    public String getRawDuration() {
        return duration;
    }

    /**
     * Reads hours, minutes and seconds from getDuration in the same default time zone used for
     * parsing, zero-padding each to two digits and dropping milliseconds. "01:30:15.12" shows as
     * "01:30:15", and an unparsable value shows as "00:00:00".
     */
    public String getDurationFormated() {
        Date duration = getDuration();
        return String.format("%02d", duration.getHours()) + ":" +
                String.format("%02d", duration.getMinutes()) + ":" +
                String.format("%02d", duration.getSeconds());
    }


    /**
     * Returns the field unchanged, so the result is null when the JSON had no poll key.
     */
    public ArrayList<Poll> getPoll() {
        return poll;
    }

    public ArrayList<Advertisment> getAdvertisments() {
        return advertisments == null ? new ArrayList<Advertisment>() : advertisments;
    }

    public ArrayList<ExtraMetadata> getExtraMetadata() {
        return extra_metadata == null ? new ArrayList<ExtraMetadata>() : extra_metadata;
    }

    public UserActivity getUserActivity() {
        return userActivity == null ? new UserActivity() : userActivity;
    }

    /**
     * Returns the field unchanged, so the result can be null, unlike the advertisement and
     * extra-metadata getters.
     */
    public ArrayList<Subtitle> getSubtitles() {
        return this.subtitle;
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
        return this.getTitle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order defines the parcel layout and must match the Parcel constructor field for
     * field. Lists go through writeTypedList and userActivity through writeParcelable, and the
     * inherited id, vid and channelId come last.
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
        dest.writeString(this.type);
        dest.writeTypedList(this.subtitle);
        dest.writeString(this.id);
        dest.writeString(this.vid);
        dest.writeString(this.channelId);
    }

    public Promotion() {
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. Any mismatch would shift every
     * later value into the wrong field.
     */
    protected Promotion(Parcel in) {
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
        // Uses UserActivity's class loader so the nested parcelable can be found when rebuilt.
        this.userActivity = in.readParcelable(UserActivity.class.getClassLoader());
        this.type = in.readString();
        this.subtitle = in.createTypedArrayList(Subtitle.CREATOR);
        this.id = in.readString();
        this.vid = in.readString();
        this.channelId = in.readString();
    }

    /**
     * Rebuilds promotions through the Parcel constructor; newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<Promotion> CREATOR = new Parcelable.Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel source) {
            return new Promotion(source);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };
}
