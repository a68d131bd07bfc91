package com.privator.androidtv.fam.util;

import java.util.Locale;

/**
 * Digit and clock-text helpers: users may type Persian or Arabic-Indic digits, while the server
 * expects ASCII ones.
 */
public class NumberTranslator {

    private static final char PERSIAN_ZERO = '\u06F0';
    private static final char ARABIC_ZERO = '\u0660';

    /**
     * Turns Persian (۰-۹) and Arabic-Indic (٠-٩) digits into ASCII digits; other characters stay.
     */
    public static String toEnglish(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= PERSIAN_ZERO && c <= PERSIAN_ZERO + 9) {
                c = (char) ('0' + (c - PERSIAN_ZERO));
            } else if (c >= ARABIC_ZERO && c <= ARABIC_ZERO + 9) {
                c = (char) ('0' + (c - ARABIC_ZERO));
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Turns ASCII digits into Persian digits; other characters stay.
     */
    public static String toPersian(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            sb.append(c >= '0' && c <= '9' ? (char) (PERSIAN_ZERO + (c - '0')) : c);
        }
        return sb.toString();
    }

    /**
     * Always with hours: 3725 gives "01:02:05".
     */
    public static String secondToFullTime_long(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * Hours only when there are any: 125 gives "02:05", 3725 gives "1:02:05".
     */
    public static String secondToFullTime_short(long seconds) {
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
