/*
 * Reads two string flags from a JSON reply and exposes each as a boolean. A flag is true only for
 * the text "true" in any letter case; null or any other text gives false.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class RemoveParental extends BaseStructure {

    @SerializedName("checked")
    private String strIsRemoved;
    @SerializedName("correct")
    private String strIsCrrect;

    public boolean getIsRemoved() {
        return strIsRemoved == null ? false : strIsRemoved.equalsIgnoreCase("true");
    }

    public boolean getIsCorrect() {
        return strIsCrrect == null ? false : strIsCrrect.equalsIgnoreCase("true");
    }
}
