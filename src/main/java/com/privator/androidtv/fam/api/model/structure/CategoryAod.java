/*
 * A BaseCategory whose "items" are Aod entries; getItems gives an empty list when the key is
 * missing or null.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseCategory;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryAod extends BaseCategory {
    @SerializedName("items")
    private ArrayList<Aod> items;

    public ArrayList<Aod> getItems() {
        return items == null ? new ArrayList<>() : items;
    }
}
