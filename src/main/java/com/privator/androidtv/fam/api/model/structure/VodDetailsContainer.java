/*
 * Wraps a details response: the JSON key items holds a single Vod and suggest holds related Vods.
 * Both getters return a new empty Vod or list when the key is missing.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VodDetailsContainer extends BaseStructure {

    @SerializedName("items") private Vod details;
    @SerializedName("suggest")  private ArrayList<Vod> suggestions;

    public Vod getDetails() {
        return details != null ? details : new Vod();
    }

    public ArrayList<Vod> getSuggestions() {
        return suggestions != null ? suggestions : new ArrayList<>();
    }

}
