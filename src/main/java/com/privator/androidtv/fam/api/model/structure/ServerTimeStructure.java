/*
 * Reports the server's clock, both as a Unix time string and as a formatted date-time string
 * parsed into a Calendar. Each accessor swallows parse errors and returns a default instead.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ServerTimeStructure extends BaseStructure {
    @SerializedName("dateTime")
    private String formatedTime;

    @SerializedName("time")
    private String unixTime;

    /**
     * Returns 0 when the string is null, non-numeric or outside the long range, because any
     * Throwable is caught.
     */
    public long getServerUnixTime() {
        try {
            return Long.valueOf(unixTime);
        } catch (Throwable t) {
            return 0;
        }
    }

    /**
     * Expects the pattern yyyyMMdd HH:mm:ss, parsed in the device's default time zone. On null or
     * malformed input it returns the current device time instead.
     */
    public Calendar getServerTime() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.ENGLISH);
            Date tmpDate = sdf.parse(formatedTime);
            Calendar tmpCal = Calendar.getInstance();
            tmpCal.setTime(tmpDate);
            return tmpCal;
        } catch (Throwable t) {
            return Calendar.getInstance();
        }
    }
}
