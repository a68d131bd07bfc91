/*
 * Wraps the items list of a VOD category parsed by Gson. When the key is absent, getItems returns
 * a new empty list on each call, so anything added to it is not kept.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseCategory;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryVod extends BaseCategory {

    @SerializedName("items")
    private ArrayList<Vod> items;

    public CategoryVod() {
    }

    public ArrayList<Vod> getItems() {
        return items == null ? new ArrayList<>() : items;
    }
}
