/*
 * Response whose "responseItems" is a list of BookmarkOutput entries; getResponse returns a new
 * empty ArrayList when the list is missing, so iteration needs no null check, but additions to
 * that default are not kept.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.output.itemsExtendedClasses.paginationExtendedClasses.BookmarkOutput;

import java.util.ArrayList;

public class BookmarkListOutput extends BaseResponseItemsOutput<ArrayList<BookmarkOutput>> {

    public ArrayList<BookmarkOutput> getResponse() {
        return super.getResponseItems() != null ? super.getResponseItems() : new ArrayList<>();
    }
}
