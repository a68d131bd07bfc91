/*
 * Holds a weather response. The yahooApi key is decoded into a WeatherStructure, which is replaced
 * by a new empty one when missing, while city and unit are returned as they are and may be null.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class Weather extends BaseStructure {

    @SerializedName("yahooApi") private WeatherStructure structure;
    @SerializedName("city") private String city;
    @SerializedName("unit") private String unit;

    public WeatherStructure getStructure() {
        return structure == null ? new WeatherStructure() : structure;
    }

    public String getCity() {
        return city;
    }

    public String getUnit() {
        return unit;
    }
}
