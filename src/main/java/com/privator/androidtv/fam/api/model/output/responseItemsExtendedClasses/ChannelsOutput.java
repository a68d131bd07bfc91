/*
 * Response whose "responseItems" is a list of CategoryChannel; getItems reads that key, not
 * "items", and returns a new empty ArrayList when it is missing.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.CategoryChannel;

import java.util.ArrayList;

public class ChannelsOutput extends BaseResponseItemsOutput<ArrayList<CategoryChannel>> {

    public ArrayList<CategoryChannel> getItems() {
        return super.getResponseItems() != null ? super.getResponseItems() : new ArrayList<>();
    }
}
