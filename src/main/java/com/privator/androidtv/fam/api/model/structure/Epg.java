/*
 * Holds one program guide entry as Gson fills it from JSON, keeping each value as the raw server
 * string and converting it on read. Getters turn null text into empty strings or a fixed Persian
 * label, and unparsable ids into -1 or 0. Times use the pattern yyyyMMdd HH:mm:ss, and every time
 * method builds on getStartTimeDate or getEndTimeDate. The object also travels through a Parcel,
 * which needs the same field order on both sides.
 */
package com.privator.androidtv.fam.api.model.structure;

import android.os.Parcel;
import android.os.Parcelable;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Epg extends BaseStructure implements Parcelable {
    @SerializedName("programName")
    private String programName;
    @SerializedName("programId")
    private String programId;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    /**
     * Holds either an HH:mm:ss duration or a bare minute count; getLengthMinute accepts both.
     */
    @SerializedName("Length_min")
    private String length;

    @SerializedName("Logo")
    private String logo;
    @SerializedName("LogoUrl")
    private String logoUrl;
    @SerializedName("desc_full")
    private String descriptionFull;
    @SerializedName("desc_summary")
    private String descriptionSummary;
    @SerializedName("catchupLink")
    private String catchupLink;
    @SerializedName("isCatchup")
    private Boolean isCatchup;
    @SerializedName("catchupImage")
    private String catchupImageLink;
    @SerializedName("catchupImageThumbs")
    private String catchupImageThumbLink;
    @SerializedName("channelId")
    private String channelId;
    @SerializedName("channelName")
    private String channelName;
    @SerializedName("live")
    private String live;


    /**
     * Falls back to -1 on a null or non-integer id, while getProgramId falls back to 0, so each
     * caller must test its own sentinel.
     */
    public int getChannelId() {
        try {
            return Integer.valueOf(channelId);
        } catch (Throwable e) {
            return -1;
        }
    }

    public String getChannelName() {
        return channelName == null ? "" : channelName;
    }

    public String getCatchupImageThumbLink() {
        return catchupImageThumbLink == null ? "" : catchupImageThumbLink;
    }

    /**
     * Returns the wrapped Boolean as sent, so it is null when the JSON omits isCatchup, and
     * unboxing it would throw.
     */
    public Boolean isCatchup() {
        return isCatchup;
    }

    public boolean isPlaying() {
        return live != null && live.equalsIgnoreCase("true");
    }

    public int getProgramId() {
        try {
            return Integer.valueOf(programId);
        } catch (Throwable e) {
            return 0;
        }
    }

    public String getProgramName() {
        // A missing name becomes a fixed Persian placeholder label rather than an empty string.
        return programName == null ? "میان برنامه" : programName;
    }

    // -1 when the program has ended, 0 while it is running, 1 when it has not started yet
    public int isPlaying(final Calendar currentTime) {

        // A start exactly equal to currentTime gives st = 0 and so returns 1, while an end equal
        // to currentTime still counts as running; for 10:00 to 11:00, a current time of 10:30
        // returns 0.
        int st = getStartTimeCalendar().compareTo(currentTime);
        int et = getEndTimeCalendar().compareTo(currentTime);

        if (st < 0 && et < 0)
            return -1;
        else if (st < 0 && et >= 0)
            return 0;
        else
            return 1;
    }

    public Calendar getStartTimeCalendar() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getStartTimeDate());
        return cal;
    }

    public void setCatchupLink(String catchupLink) {
        this.catchupLink = catchupLink;
    }

    public int getStartTimeLength() {
        Date d = getStartTimeDate();
        // Minutes since local midnight, ignoring the date part: a 20:15 start gives 20*60+15 =
        // 1215.
        return d.getHours() * 60 + d.getMinutes();
    }

    public Date getStartTimeDate() {
        try {
            // A new formatter per call avoids sharing SimpleDateFormat's mutable parse state;
            // Locale.ENGLISH keeps digit parsing independent of the device language.
            return new SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.ENGLISH)
                    .parse(startTime);
        } catch (Exception ex) {
            // A null or malformed startTime becomes the moment of the call, so the time methods
            // never throw.
            return new Date();
        }
    }

    public Calendar getEndTimeCalendar() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getEndTimeDate());
        return cal;
    }

    public Date getEndTimeDate() {
        try {
            return new SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.ENGLISH)
                    .parse(endTime);
        } catch (Exception ex) {
            return new Date();
        }
    }

    public String getEndTimeFormated() {
        return "زمان پایان " + formatCalendar(getEndTimeCalendar());
    }

    public String getStartTimeFormated() {
        return "زمان شروع " + formatCalendar(getStartTimeCalendar());
    }

    private String formatCalendar(Calendar cal) {
        StringBuilder sb = new StringBuilder();
        int h = cal.get(Calendar.HOUR_OF_DAY);
        int m = cal.get(Calendar.MINUTE);
        // Zero-pads each part to two digits: hour 7 and minute 5 give 07:05, and hour 13 and
        // minute 45 give 13:45.
        return sb.append(h < 10 ? "0" + h : h).append(":")
                .append(m < 10 ? "0" + m : m).toString();
    }

    // The length comes either as HH:mm:ss or as a plain number of minutes
    public long getLengthMinute() {
        try {
            try {
                // A value without colons, such as 90, makes this parse throw ParseException and
                // moves on to the plain-number branch; 01:30:00 yields 60+30 = 90.
                Date d = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
                        .parse(length);
                return d.getHours() * 60 + d.getMinutes() + d.getSeconds() / 60;
            } catch (ParseException e1) {
                return Long.valueOf(length);
            }
        } catch (Throwable e) {
            // A null length or non-numeric text makes the parse or Long.valueOf throw, and this
            // outer catch then returns 0 minutes.
            return 0L;
        }
    }

    public String getLogo() {
        return logo == null ? "" : logo;
    }

    public String getLogoUrl() {
        return logoUrl == null ? "" : logoUrl;
    }

    public String getDescriptionFull() {
        return descriptionFull == null ? "" : descriptionFull;
    }

    public String getDescriptionSummary() {
        return descriptionSummary == null ? "" : descriptionSummary;
    }

    public String getCatchupLink() {
        return catchupLink == null ? "" : catchupLink;
    }

    public String getCatchupImageLink() {
        return catchupImageLink == null ? "" : catchupImageLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in Epg(Parcel) exactly, because Parcel values are
        // read back by position.
        dest.writeString(this.programName);
        dest.writeString(this.programId);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.length);
        dest.writeString(this.logo);
        dest.writeString(this.logoUrl);
        dest.writeString(this.descriptionFull);
        dest.writeString(this.descriptionSummary);
        dest.writeString(this.catchupLink);
        dest.writeString(this.catchupImageLink);
        dest.writeString(this.catchupImageThumbLink);
        dest.writeString(this.channelId);
        dest.writeString(this.channelName);
        dest.writeString(this.live);
        // writeValue records a type marker along with the value, so a null Boolean survives the
        // round trip.
        dest.writeValue(this.isCatchup);
    }

    public Epg() {
    }

    protected Epg(Parcel in) {
        this.programName = in.readString();
        this.programId = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.length = in.readString();
        this.logo = in.readString();
        this.logoUrl = in.readString();
        this.descriptionFull = in.readString();
        this.descriptionSummary = in.readString();
        this.catchupLink = in.readString();
        this.catchupImageLink = in.readString();
        this.catchupImageThumbLink = in.readString();
        this.channelId = in.readString();
        this.channelName = in.readString();
        this.live = in.readString();
        this.isCatchup = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<Epg> CREATOR = new Creator<Epg>() {
        @Override
        public Epg createFromParcel(Parcel source) {
            return new Epg(source);
        }

        @Override
        public Epg[] newArray(int size) {
            return new Epg[size];
        }
    };
}
