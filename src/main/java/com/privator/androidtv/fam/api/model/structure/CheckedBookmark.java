/*
 * Adds a saved position in seconds to the checked flag inherited from Checked.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.google.gson.annotations.SerializedName;

public class CheckedBookmark extends Checked {

    @SerializedName("second")
    private String second;

    public CheckedBookmark() {
    }

    /**
     * Long.valueOf throws NumberFormatException if second is missing or is not a decimal long, and
     * nothing here catches it.
     */
    public long getSecond() {
        return Long.valueOf(second);
    }
}
