/*
 * Wraps the notification object of a category parsed by Gson. When the key is absent, getContainer
 * returns a new empty NotificationContainer on each call rather than null.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseCategory;
import com.google.gson.annotations.SerializedName;

public class CategoryNotification extends BaseCategory {

    @SerializedName("notification")
    private NotificationContainer container;

    public CategoryNotification() {
    }

    public NotificationContainer getContainer() {
        return container == null ? new NotificationContainer() : container;
    }
}
