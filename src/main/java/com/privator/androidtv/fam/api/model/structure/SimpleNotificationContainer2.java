/*
 * Wraps one Notification from JSON under the same key as SimpleNotificationContainer, and returns
 * a new empty one when it is missing.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class SimpleNotificationContainer2 extends BaseStructure {
    @SerializedName("notification")
    private Notification notification;

    public Notification getNotification() {
        return notification == null ? new Notification() : notification;
    }
}
