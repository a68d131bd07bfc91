package com.privator.androidtv.fam.api.security;

import java.util.Calendar;

/**
 * Keeps the device clock in step with the server's. The server refuses signatures whose time is
 * too far from its own, so the offsets are taken from time/getTime before any signed call.
 */
public class UnixTimeCalculator {

    /**
     * Server unix time minus device unix time, in seconds.
     */
    private static long differenceUnixTime = 0;
    /**
     * Server wall clock minus the server instant, in milliseconds, so that the local time shown
     * follows the server's time zone rather than the device's.
     */
    private static long differenceTimeZone = 0;

    public static void calculateDifferenceUnixTime(long serverUnixTime) {
        // 0 means the server sent no usable time; the device clock is kept then.
        differenceUnixTime = (serverUnixTime == 0) ? 0 : serverUnixTime - System.currentTimeMillis() / 1000;
    }

    /**
     * Must run after calculateDifferenceUnixTime, since it compares with the corrected instant.
     */
    public static void calculateDifferenceTimeZone(Calendar serverTime) {
        differenceTimeZone = serverTime.getTimeInMillis() - getUnixTime() * 1000;
    }

    public static long getUnixTime() {
        return System.currentTimeMillis() / 1000 + differenceUnixTime;
    }

    public static Calendar getLocalTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getUnixTime() * 1000 + differenceTimeZone);
        return calendar;
    }
}
