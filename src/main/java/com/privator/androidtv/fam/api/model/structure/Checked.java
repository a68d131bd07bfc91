/*
 * Reads a checked flag that the server sends as a string. isChecked is true only for "true" in any
 * letter case, and a missing value is stored as empty and reads false.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class Checked extends BaseStructure {
    @SerializedName("checked")
    private String checked;

    public Checked() {
    }

    public boolean isChecked() {
        if (checked == null)
            checked = "";
        return checked.equalsIgnoreCase("true");
    }
}
