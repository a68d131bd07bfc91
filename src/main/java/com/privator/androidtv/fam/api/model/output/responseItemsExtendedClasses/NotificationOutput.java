/*
 * Response whose "responseItems" is a SimpleNotificationContainer; getResult builds a fresh
 * default container on each call when the payload is missing, so callers need no null check.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.SimpleNotificationContainer;

public class NotificationOutput extends BaseResponseItemsOutput<SimpleNotificationContainer> {

    public SimpleNotificationContainer getResult() {
        return super.getResponseItems() != null ? super.getResponseItems() : new SimpleNotificationContainer();
    }
}
