/*
 * Typed response for bookmark removal carrying a CheckedBookmark payload, read through a getter
 * that does not return null.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.CheckedBookmark;

public class RemoveBookmarkOutput extends BaseResponseItemsOutput<CheckedBookmark> {

    public CheckedBookmark getCheckBookmark()
    {
        // The base getter is called twice; if it yields null, a new default CheckedBookmark is
        // built on each call and is never stored.
        return super.getResponseItems() != null ? (CheckedBookmark) super.getResponseItems() : new CheckedBookmark();
    }
}
