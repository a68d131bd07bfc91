/*
 * Response whose "responseItems" is a CategoryNotification; getResponse builds a fresh default
 * CategoryNotification on each call when the payload is missing, so callers need no null check.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.CategoryNotification;

public class NotificationListOutput extends BaseResponseItemsOutput<CategoryNotification> {

    public CategoryNotification getResponse() {
        return super.getResponseItems() != null ? super.getResponseItems() : new CategoryNotification();
    }
}
