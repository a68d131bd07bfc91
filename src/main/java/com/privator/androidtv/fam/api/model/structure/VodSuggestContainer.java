/*
 * Wraps a response whose suggest key lists Vods, and returns a new empty list when the key is
 * absent.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VodSuggestContainer extends BaseStructure {

    @SerializedName("suggest") ArrayList<Vod> suggestions;

    public ArrayList<Vod> getSuggestions() {
        return suggestions != null ? suggestions : new ArrayList<>();
    }

}
