/*
 * Holds rating figures sent as JSON strings and parses them on demand. A missing or malformed
 * value never throws out of a getter; it yields 0, 0.0f or an empty string instead.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class Rate extends BaseStructure {
    @SerializedName("total")
    private String totalParticipators;
    @SerializedName("totalString")
    private String totalParticipatorsString;
    @SerializedName("rate")
    private String rate;
    @SerializedName("sumTotal")
    private String sum;

    /**
     * A null or non-numeric total fails inside Integer.valueOf, and the catch turns that failure
     * into 0.
     */
    public int getTotalParticipators() {
        int res;
        try {
            res = Integer.valueOf(totalParticipators);
        } catch (Throwable e) {
            res = 0;
        }
        return res;
    }

    public String getTotalParticipatorsString() {
        return totalParticipatorsString == null ? "" : totalParticipatorsString;
    }

    /**
     * Accepts text such as "3.5" or "4". A null field throws inside Float.valueOf and is caught
     * like any other failure, giving 0.0f.
     */
    public float getRate() {
        float res;
        try {
            res = Float.valueOf(rate);
        } catch (Throwable e) {
            res = 0.0f;
        }
        return res;
    }
}
