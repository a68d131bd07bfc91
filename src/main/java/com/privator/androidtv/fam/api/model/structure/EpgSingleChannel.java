/*
 * Wraps one channel's guide response: a server clock string and a list of Epg entries, with the
 * time parsed using the same pattern as Epg times.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class EpgSingleChannel extends BaseStructure {
    @SerializedName("time")
    private String currentTime;
    @SerializedName("items")
    private ArrayList<Epg> items;

    protected String getCurrentTime() {
        return currentTime;
    }

    public Calendar getCurrentTimeCalendar() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getCurrentTimeDate());
        return cal;
    }

    public Date getCurrentTimeDate() {
        // A missing or malformed server time falls back to the device clock, both here and in the
        // catch below.
        if (getCurrentTime() == null) {
            return new Date();
        }
        try {
            return new SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.ENGLISH)
                    .parse(getCurrentTime());
        } catch (ParseException ex) {
            return new Date();
        }
    }

    public ArrayList<Epg> getEpgs() {
        // When items is null, each call returns a new empty list, so anything added to that list
        // is not kept.
        return items == null ? new ArrayList<Epg>() : items;
    }
}
