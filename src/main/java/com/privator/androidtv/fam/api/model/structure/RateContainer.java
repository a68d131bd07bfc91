/*
 * Wraps the nested "rate" object of a JSON reply. When that object is absent, getRate returns a
 * new empty Rate whose getters yield 0, 0.0f or an empty string.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class RateContainer extends BaseStructure {
    @SerializedName("rate")
    private Rate rate;

    public Rate getRate() {
        return rate == null ? new Rate() : rate;
    }
}
