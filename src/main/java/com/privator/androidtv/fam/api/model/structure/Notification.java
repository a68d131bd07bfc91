/*
 * Holds one user notification with an id, title, message, date and read flag, all as JSON strings.
 * The date parses with the same yyyyMMdd HH:mm:ss pattern as the guide times, and setRead can
 * change the read flag locally.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Notification extends BaseStructure {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    @SerializedName("date")
    private String date;
    @SerializedName("read")
    private String read;

    public int getId() {
        try {
            return Integer.valueOf(id);
        } catch (Throwable e) {
            return -1;
        }
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public String getDateString() {
        // A missing date shows a fixed Persian word instead of an empty string.
        return date == null ? "امروز" : date;
    }

    public Calendar getDateCalendar() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getDate());
        return cal;
    }

    public Date getDate() {
        try {
            return new SimpleDateFormat("yyyyMMdd HH:mm:ss"
                    , Locale.ENGLISH).parse(date);
        } catch (ParseException | NullPointerException ex) {
            return new Date();
        }
    }

    public boolean isRead() {
        // A null flag is stored as the empty string, and only false in any case means unread, so a
        // notification without a read value counts as read.
        if (read == null)
            read = "";
        return !read.equalsIgnoreCase("false");
    }

    public void setRead(boolean isRead) {
        if (isRead) {
            this.read = "true";
        } else {
            this.read = "false";
        }
    }
}
