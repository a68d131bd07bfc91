/*
 * Wraps a reply holding only the "suggest" list of Aod items; getSuggestions gives an empty list
 * when the key is absent or null.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AodSuggestContainer extends BaseStructure
{
    @SerializedName("suggest")
    ArrayList<Aod> suggestions;

    public ArrayList<Aod> getSuggestions()
    {
        return suggestions == null ? new ArrayList<>() : suggestions;
    }
}
