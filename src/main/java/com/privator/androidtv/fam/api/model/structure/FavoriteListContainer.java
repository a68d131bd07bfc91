/*
 * A BaseCategory that also holds FavoriteItem entries from the items JSON key; a null list is
 * returned as a new empty one.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseCategory;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FavoriteListContainer extends BaseCategory {
    @SerializedName("items")
    private ArrayList<FavoriteItem> favorites;

    public ArrayList<FavoriteItem> getFavorites() {
        return favorites == null ? new ArrayList<FavoriteItem>() : favorites;
    }
}
