/*
 * Wraps one Notification from JSON and returns a new empty Notification when the field is absent.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class SimpleNotificationContainer extends BaseStructure {
    @SerializedName("notification")
    private Notification notification;

    public Notification getNotification() {
        return notification == null ? new Notification() : notification;
    }
}
