/*
 * Wraps the items list of a news category parsed by Gson. When the key is absent, getItems returns
 * a new empty list on each call, so anything added to that list is not kept.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseCategory;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryNews extends BaseCategory {

    @SerializedName("items")
    private ArrayList<News> items;

    public CategoryNews() {
    }

    public ArrayList<News> getItems() {
        return items == null ? new ArrayList<>() : items;
    }
}
