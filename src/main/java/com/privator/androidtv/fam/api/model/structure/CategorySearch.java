/*
 * Holds one page of search results: the items, the pagination data and the category the results
 * belong to. Each getter swaps a missing key for a new empty object, so a caller can read them
 * without checking for null.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategorySearch extends BaseStructure {

    @SerializedName("items")
    private ArrayList<SearchItem> items;

    @SerializedName("pagination")
    private Page page;

    @SerializedName("category")
    private CategoryInsideSearch category;

    public CategorySearch() {
    }

    public ArrayList<SearchItem> getItems() {
        return items == null ? new ArrayList<>() : items;
    }

    public Page getPage() {
        return page == null ? new Page() : page;
    }

    /**
     * Returns an empty CategoryInsideSearch when the key is absent, whose getName and getType then
     * both yield an empty string.
     */
    public CategoryInsideSearch getInsideCategory() {
        return category == null ? new CategoryInsideSearch() : category;
    }
}
