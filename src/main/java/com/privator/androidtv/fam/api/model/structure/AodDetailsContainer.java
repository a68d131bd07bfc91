/*
 * Wraps a details reply: the item under "items" and related items under "suggest". Its getters
 * give an empty Aod or an empty list when either key is absent.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AodDetailsContainer extends BaseStructure
{
    @SerializedName("items")
    private Aod details;
    @SerializedName("suggest")
    private ArrayList<Aod> suggestions;

    public Aod getDetails()
    {
        return details == null ? new Aod() : details;
    }

    public ArrayList<Aod> getSuggestions()
    {
        return suggestions == null ? new ArrayList<>() : suggestions;
    }
}
