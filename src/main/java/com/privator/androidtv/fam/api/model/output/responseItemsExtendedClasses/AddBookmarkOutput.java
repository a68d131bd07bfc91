/*
 * Response whose "responseItems" is a CheckedBookmark; getCheckBookmark returns a new default
 * CheckedBookmark when the payload is missing, so callers need no null check.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.CheckedBookmark;

public class AddBookmarkOutput extends BaseResponseItemsOutput<CheckedBookmark> {
    public CheckedBookmark getCheckBookmark(){
       return super.getResponseItems() != null?super.getResponseItems():new CheckedBookmark();
    }
}
