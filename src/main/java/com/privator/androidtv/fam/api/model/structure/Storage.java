/*
 * Reports total and used storage as float values parsed from strings, together with the unit
 * label.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class Storage extends BaseStructure {
    @SerializedName("all_space")
    private String allSpace;

    @SerializedName("used_space")
    private String usedSpace;

    @SerializedName("npvr_unit")
    private String npvrUnit;

    /**
     * Float.valueOf accepts forms such as "12.5" or "1e3". A null or unparsable value gives 0 here
     * and in getUsedSpace.
     */
    public float getAllSpace() {
        try {
            return Float.valueOf(allSpace);
        } catch (Throwable t) {
            return 0;
        }
    }

    public float getUsedSpace() {
        try {
            return Float.valueOf(usedSpace);
        } catch (Throwable t) {
            return 0;
        }
    }

    public String getUnit() {
        return this.npvrUnit == null ? "" : this.npvrUnit;
    }
}
