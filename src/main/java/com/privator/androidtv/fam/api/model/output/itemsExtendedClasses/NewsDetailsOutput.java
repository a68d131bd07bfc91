/*
 * Response carrying one news item under "items" plus a "suggest" list of related news. Both
 * getters replace a missing value with a fresh empty News or ArrayList, built on each call and
 * never stored, so changes made to such a default are not kept.
 */
package com.privator.androidtv.fam.api.model.output.itemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.News;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewsDetailsOutput extends BaseItemsOutput<News> {
    @SerializedName("suggest")
    private ArrayList<News> suggestions;

    public News getDetails() {
        return super.getItems() != null ? super.getItems() : new News();
    }

    public ArrayList<News> getSuggestions() {
        return suggestions == null ? new ArrayList<>() : suggestions;
    }
}
