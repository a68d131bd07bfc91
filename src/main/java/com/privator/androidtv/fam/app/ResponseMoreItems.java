/*
 * Gson model for a paged "more items" response: the category's name, its pagination data and the
 * list of ItemMore entries on that page, each bound to the JSON key named in its annotation.
 */
package com.privator.androidtv.fam.app;

import com.privator.androidtv.fam.api.model.structure.Page;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseMoreItems {


    @SerializedName("categoryName")
    private String categoryName;

    @SerializedName("pagination")
    private Page pagination;

    /**
     * Stays null when the JSON has no "items" key, since Gson leaves absent fields unset.
     */
    @SerializedName("items")
    private List<ItemMore> items;


    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }


    public Page getPagination() {
        return pagination;
    }

    public void setPagination(Page pagination) {
        this.pagination = pagination;
    }

    public List<ItemMore> getItems() {
        return items;
    }

    public void setItems(List<ItemMore> items) {
        this.items = items;
    }



}
