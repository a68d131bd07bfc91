package com.privator.androidtv.fam.app;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One row of the first page: a VOD category (numeric id text) and its cards.
 */
public class ResponceCatNewApi extends BaseStructure {
    @SerializedName("categoryId")
    private String categoryId;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("contents")
    private ArrayList<Content> contents = new ArrayList<>();

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public ArrayList<Content> getContents() {
        return contents;
    }
}
