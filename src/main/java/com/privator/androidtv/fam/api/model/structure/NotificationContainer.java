/*
 * Wraps a notification list together with server-supplied totals for all, unread and read items,
 * each sent as a string.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NotificationContainer extends BaseStructure {
    @SerializedName("all")
    private String all;
    @SerializedName("unread")
    private String unread;
    @SerializedName("read")
    private String read;

    @SerializedName("items")
    private ArrayList<Notification> notifications;

    public int getTotalCount() {
        try {
            // Each count is parsed from text on every call and falls back to 0 when missing or
            // non-numeric; the counts are not taken from the list, so they can differ from its
            // size.
            return Integer.valueOf(all);
        } catch (Throwable e) {
            return 0;
        }
    }

    public int getUnreadCount() {
        try {
            return Integer.valueOf(unread);
        } catch (Throwable e) {
            return 0;
        }
    }

    public int getReadCount() {
        try {
            return Integer.valueOf(read);
        } catch (Throwable e) {
            return 0;
        }
    }

    public ArrayList<Notification> getNotifications() {
        return notifications == null ? new ArrayList<Notification>() : notifications;
    }
}
