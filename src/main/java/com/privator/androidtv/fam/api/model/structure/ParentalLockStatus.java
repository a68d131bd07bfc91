/*
 * Reports a parental lock reply with two flags, correct and add; each is true only when its text
 * equals true ignoring case, and null reads as false.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class ParentalLockStatus extends BaseStructure {
    @SerializedName("correct")
    private String correct;
    @SerializedName("add")
    private String add;

    public boolean isCorrect() {
        return correct != null && correct.equalsIgnoreCase("true");
    }

    public boolean isAdded() {
        return add != null && add.equalsIgnoreCase("true");
    }
}
