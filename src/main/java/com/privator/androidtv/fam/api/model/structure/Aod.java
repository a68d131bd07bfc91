/*
 * Describes one on-demand item as Gson reads it from the API. Its getters turn absent values into
 * empty strings, empty lists or zero, so views can bind it directly. Prices and duration stay as
 * raw text and are parsed only when read. An Aod can also be built from a Promotion by copying its
 * fields. It travels between components as a Parcelable whose write and read orders must match
 * field for field, including the id, vid and channelId inherited from BaseContent.
 */
package com.privator.androidtv.fam.api.model.structure;

import android.os.Parcel;
import android.os.Parcelable;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.base.BaseContent;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class Aod extends BaseContent
{
    @SerializedName("serial")
    protected String serial;
    /**
     * Starts as an empty list, but Gson or the Parcel constructor may replace it with null, which
     * is why getSerialItems still checks for null.
     */
    @SerializedName("serialItems")
    protected ArrayList<SerialItem> serialItems = new ArrayList<>();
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
    @SerializedName("imagesLink")
    protected String[] imagesLink;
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

    public void setPlayLink(String playLink)
    {
        this.playLink = playLink;
    }

    public String getInsertDate()
    {
        return insertDate;
    }

    public String getDescription()
    {
        return this.description == null ? "" : this.description;
    }

    public String getMetaData()
    {
        return this.metaData == null ? "" : this.metaData;
    }

    public String getPosterLink()
    {
        return this.posterLink == null ? "" : this.posterLink;
    }

    public String getPosterThumbnailLink()
    {
        return this.posterThumbnailLink == null ? "" : this.posterThumbnailLink;
    }

    public String getBackgroundLink()
    {
        return backgroundLink == null ? "" : backgroundLink;
    }

    public String[] getImagesLink()
    {
        return imagesLink == null ? new String[]{} : imagesLink;
    }

    public String getTitle()
    {
        return title == null ? "" : title;
    }

    public String getPlayLink()
    {
        return playLink == null ? "" : playLink;
    }

    public String getWebVtt()
    {
        return webVtt == null ? "" : webVtt;
    }

    /**
     * Strips thousands separators and parses the rest, so "12,500" gives 12500. Null becomes "0"
     * and gives 0, and empty, non-numeric or out-of-int-range text also gives 0. The cleaned text
     * is written back into price, so a later writeToParcel carries "12500", not "12,500".
     */
    public int getPrice()
    {
        if (price == null)
        {
            price = "0";
        }
        price = price.replace(",", "");
        try
        {
            return Integer.valueOf(price);
        }
        catch (Throwable th)
        {
            return 0;
        }
    }

    /**
     * Same parsing as getPrice, applied to discPrice, including writing the cleaned text back to
     * the field.
     */
    public int getDiscPrice()
    {
        if (discPrice == null)
        {
            discPrice = "0";
        }
        discPrice = discPrice.replace(",", "");
        try
        {
            return Integer.valueOf(discPrice);
        }
        catch (Throwable th)
        {
            return 0;
        }
    }

    public String getTrailerPlayLink()
    {
        return trailerPlayLink == null ? "" : trailerPlayLink;
    }

    /**
     * True only when serial reads "true" in any letter case; a missing flag counts as false.
     */
    public Boolean getIsSerial()
    {
        if (serial != null)
        {
            if (serial.equalsIgnoreCase("true"))
                return true;
            return false;
        }
        else
        {
            return false;
        }
    }

    public ArrayList<SerialItem> getSerialItems()
    {
        return serialItems == null ? new ArrayList<>() : serialItems;
    }

    /**
     * Appends one digit so a value with two fractional digits fits the three-digit millisecond
     * pattern: "01:30:15.25" becomes "01:30:15.250", parsed in the default time zone. If duration
     * is null the text becomes "null0", parsing fails, and the fallback Date has zero hours,
     * minutes and seconds.
     */
    public Date getDuration()
    {
        try
        {
            return new SimpleDateFormat("HH:mm:ss.SSS", Locale.ENGLISH).parse(this.duration + "0");
        }
        catch (ParseException ex)
        {
            return new Date(0, 0, 0, 0, 0, 0);
        }
    }

    /**
     * Reads the hour, minute and second back in the same default time zone the parse used and pads
     * each to two digits. The example above prints "01:30:15", and a failed parse prints
     * "00:00:00".
     */
    public String getDurationFormated()
    {
        Date date = getDuration();
        return String.format("%02d", date.getHours()) + ":" + String.format("%02d", date.getMinutes()) + ":" + String.format("%02d", date.getSeconds());
    }

    /**
     * Unlike the other list getters, this one returns the field as is, so it can be null.
     */
    public ArrayList<Poll> getPoll()
    {
        return poll;
    }

    public ArrayList<Advertisment> getAdvertisments()
    {
        return advertisments == null ? new ArrayList<>() : advertisments;
    }

    public ArrayList<ExtraMetadata> getExtraMetadata()
    {
        return extra_metadata == null ? new ArrayList<>() : extra_metadata;
    }

    /**
     * When the field is null, a new UserActivity is made on each call and not stored, so changes
     * made to it are not kept on this Aod.
     */
    public UserActivity getUserActivity()
    {
        return userActivity == null ? new UserActivity() : userActivity;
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

    public Aod()
    {
    }

    /**
     * Copies each field from the Promotion. The serial flag is stored as text so getIsSerial can
     * read it back, and the duration is taken raw so getDuration can parse it later.
     */
    public Aod(Promotion promotion)
    {
        this.id = String.valueOf(promotion.getId());
        this.serial = promotion.getIsSerial().toString();
        this.insertDate = promotion.getInsertDate();
        this.description = promotion.getDescription();
        this.metaData = promotion.getMetaData();
        this.posterLink = promotion.getPosterLink();
        this.posterThumbnailLink = promotion.getPosterThumbnailLink();
        this.backgroundLink = promotion.getBackgroundLink();
        this.imagesLink = promotion.getImagesLink();
        this.title = promotion.getTitle();
        this.playLink = promotion.getPlayLink();
        this.webVtt = promotion.getWebVtt();
        this.price = promotion.getPrice();
        this.discPrice = promotion.getDiscPrice();
        this.trailerPlayLink = promotion.getTrailerPlayLink();
        this.serialItems = promotion.getSerialItems();
        this.duration = promotion.getRawDuration();
        this.poll = promotion.getPoll();
        this.advertisments = promotion.getAdvertisments();
        this.extra_metadata = promotion.getExtraMetadata();
        this.userActivity = promotion.getUserActivity();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * The order here is the wire format: the Parcel constructor reads the same fields in the same
     * order, so any field added, removed or moved must be changed in both places. The three
     * inherited fields go last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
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
        // Typed lists need their element CREATOR on the read side; a list written as null reads
        // back as null.
        dest.writeTypedList(this.serialItems);
        dest.writeString(this.duration);
        dest.writeTypedList(this.poll);
        dest.writeTypedList(this.advertisments);
        dest.writeTypedList(this.extra_metadata);
        // Written with its class name and read back with UserActivity's class loader.
        dest.writeParcelable(this.userActivity, flags);
        dest.writeString(this.id);
        dest.writeString(this.vid);
        dest.writeString(this.channelId);
    }

    /**
     * Rebuilds an Aod written by writeToParcel; createTypedArrayList returns null for a list
     * written as null, so the list getters' null checks still matter here.
     */
    protected Aod(Parcel in)
    {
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
        this.id = in.readString();
        this.vid = in.readString();
        this.channelId = in.readString();
    }

    /**
     * Lets Parcel and Bundle code rebuild Aod objects and arrays of them.
     */
    public static final Parcelable.Creator<Aod> CREATOR = new Parcelable.Creator<Aod>()
    {
        @Override
        public Aod createFromParcel(Parcel source)
        {
            return new Aod(source);
        }

        @Override
        public Aod[] newArray(int size)
        {
            return new Aod[size];
        }
    };

    @Override
    public int getLayout1()
    {
        return R.layout.item_aod;
    }

    /**
     * Fixed tag "aod" for sharing; the share image, thumbnail and name above come from the poster
     * links and the title.
     */
    @Override
    public String getShareType()
    {
        return "aod";
    }
}
