/*
 * Wraps the items list of a channel list response parsed by Gson. When the key is absent, getItems
 * returns a new empty list on each call.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChannelsListContainer extends BaseStructure {
    @SerializedName("items")
    private ArrayList<Channel> items;

    public ChannelsListContainer() {
    }

    public ArrayList<Channel> getItems() {
        return items == null ? new ArrayList<>() : items;
    }
}
