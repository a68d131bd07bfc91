/*
 * Holds a start-over entry: a name, and a number of seconds parsed from a string.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.output.base.BaseOutput;
import com.google.gson.annotations.SerializedName;

public class StartOver extends BaseOutput {
    @SerializedName("name")
    private String name;

    @SerializedName("second")
    private String second;

    public String getName() {
        if (name == null) {
            name = "";
        }
        return name;
    }

    /**
     * Parses the seconds string, and returns 0 when it is null or not an integer.
     */
    public int getSecondBackward() {
        try {
            return Integer.valueOf(second);
        } catch (Throwable t) {
            return 0;
        }
    }
}
