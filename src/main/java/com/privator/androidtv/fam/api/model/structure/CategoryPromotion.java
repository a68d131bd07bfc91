/*
 * Wraps the items list of a promotion category parsed by Gson. When the key is absent, getItems
 * returns a new empty list on each call, so anything added to it is lost.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseCategory;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryPromotion extends BaseCategory {

    @SerializedName("items")
    private ArrayList<Promotion> items;

    public CategoryPromotion() {
    }

    public ArrayList<Promotion> getItems() {
        return items == null ? new ArrayList<>() : items;
    }
}
