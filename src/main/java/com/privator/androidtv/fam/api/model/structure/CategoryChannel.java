/*
 * A BaseCategory whose "items" key holds Channel entries; getItems returns an empty list instead
 * of null when it is absent.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseCategory;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryChannel extends BaseCategory
{
    @SerializedName("items")
    private ArrayList<Channel> channels;

    public ArrayList<Channel> getItems()
    {
        return channels == null ? new ArrayList<>() : channels;
    }
}
