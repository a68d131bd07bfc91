/*
 * Holds the description Gson reads from the reply's "description" key; only the getter exposes it.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class Seo extends BaseStructure {
    @SerializedName("description")
    private String description;

    public String getDescription() {
        return description;
    }
}
