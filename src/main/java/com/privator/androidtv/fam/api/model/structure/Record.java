/*
 * Holds one recorded program as parsed from JSON, with every value stored as a string. Numeric
 * getters parse on demand with a fallback instead of throwing, and text getters default to an
 * empty string. Start and end times are parsed from the pattern yyyyMMdd HH:mm:ss into a Date,
 * then a Calendar, then an HH:mm label. Each time getter reparses the string on every call and
 * caches nothing.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Record extends BaseStructure {


    @SerializedName("channelId")
    private String channelId;
    @SerializedName("desc_full")
    private String descriptionFull;
    @SerializedName("desc_summary")
    private String descriptionSummary;
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("filesize")
    private String filesize;
    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private String imageLink;
    @SerializedName("imageThumb")
    private String imageThumbLink;
    @SerializedName("Length")
    private String length;
    @SerializedName("Length_min")
    private String lengthInMinutes;
    @SerializedName("link")
    private String link;
    @SerializedName("name")
    private String name;
    @SerializedName("start_time")
    private String startTime;

    /**
     * Falls back to -1 on any failure, including a null field. This differs from the 0 fallback
     * used by getFilesize and getLengthInMinutes.
     */
    public int getId() {
        int res;
        try {
            res = Integer.valueOf(id);
        } catch (Throwable e) {
            res = -1;
        }
        return res;
    }

    public int getChannelId() {
        int res;
        try {
            res = Integer.valueOf(channelId);
        } catch (Throwable e) {
            res = -1;
        }
        return res;
    }

    public String getDescriptionFull() {
        return descriptionFull == null ? "" : descriptionFull;
    }

    public String getDescriptionSummary() {
        return descriptionSummary == null ? "" : descriptionSummary;
    }

    /**
     * Parses with Integer.valueOf, so a size beyond int range, such as "3000000000", fails and
     * returns 0.
     */
    public int getFilesize() {
        int res;
        try {
            res = Integer.valueOf(filesize);
        } catch (Throwable e) {
            res = 0;
        }
        return res;
    }

    public String getImageLink() {
        return imageLink == null ? "" : imageLink;
    }

    public String getImageThumbLink() {
        return imageThumbLink == null ? "" : imageThumbLink;
    }

    public int getLengthInMinutes() {
        int res;
        try {
            res = Integer.valueOf(lengthInMinutes);
        } catch (Throwable e) {
            res = 0;
        }
        return res;
    }

    public String getLink() {
        return link == null ? "" : link;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * Unlike the other text getters, a null length yields a fixed Persian placeholder string
     * rather than an empty one.
     */
    public String getLength() {
        return length == null ? "نامشخص" : length;
    }

    public Calendar getStartTimeCalendar() {
        Calendar startTimeCale = Calendar.getInstance();
        startTimeCale.setTime(getStartTimeDate());
        return startTimeCale;
    }

    /**
     * Returns minutes since local midnight at the start time. A start of 13:45 gives 13 * 60 + 45
     * = 825.
     */
    public int getStartTimeLength() {
        Calendar startTime = getStartTimeCalendar();
        return startTime.get(Calendar.HOUR_OF_DAY) * 60 + startTime.get(Calendar.MINUTE);
    }

    /**
     * Parses startTime in the default time zone. A null field makes parse throw
     * NullPointerException, and that case, like text that does not match the pattern, falls back
     * to the current moment, so the program appears to start now.
     */
    public Date getStartTimeDate() {
        Date start;
        try {
            start = new SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.ENGLISH).parse(startTime);
        } catch (ParseException | NullPointerException e) {
            start = new Date();
        }
        return start;
    }


    public Calendar getEndTimeCalendar() {
        Calendar start = Calendar.getInstance();
        start.setTime(getEndTimeDate());
        return start;
    }

    /**
     * Same pattern, time zone and current-time fallback as getStartTimeDate, applied to endTime.
     */
    public Date getEndTimeDate() {
        Date start;
        try {
            start = new SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.ENGLISH).parse(endTime);
        } catch (ParseException | NullPointerException e) {
            start = new Date();
        }
        return start;
    }

    /**
     * Prepends a fixed Persian label to the HH:mm end time built by formatCalendar.
     */
    public String getEndTimeFormated() {
        return "زمان پایان " + formatCalendar(getEndTimeCalendar());
    }

    /**
     * Prepends a fixed Persian label to the HH:mm start time built by formatCalendar.
     */
    public String getStartTimeFormated() {
        return "زمان شروع " + formatCalendar(getStartTimeCalendar());
    }


    /**
     * Builds HH:mm with manual zero padding of single-digit values. Hour 9 and minute 5 give
     * "09:05", while hour 14 and minute 30 give "14:30".
     */
    private String formatCalendar(Calendar c) {
        int h = c.get(Calendar.HOUR_OF_DAY);
        int m = c.get(Calendar.MINUTE);
        String hStr = String.valueOf(h);
        if (h < 10) hStr = "0" + hStr;
        String mStr = String.valueOf(m);
        if (m < 10) mStr = "0" + mStr;
        return hStr + ":" + mStr;
    }
}
