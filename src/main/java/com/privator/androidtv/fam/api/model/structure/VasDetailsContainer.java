/*
 * Holds the reply for one VAS detail page: the item and a list of suggested items, each replaced
 * by an empty value when it is absent.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VasDetailsContainer extends BaseStructure {
    /**
     * The JSON key "items" holds a single Vas object here, not a list.
     */
    @SerializedName("items")
    private Vas details;

    @SerializedName("suggest")
    private ArrayList<Vas> suggestions;

    public Vas getDetails() {
        return this.details == null ? new Vas() : this.details;
    }

    public ArrayList<Vas> getSuggestions() {
        return this.suggestions == null ? new ArrayList<Vas>() : this.suggestions;
    }
}
