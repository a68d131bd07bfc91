package com.privator.androidtv.fam.app;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

/**
 * A card of a first-page VOD row. The id is numeric text, parsed before the details are asked for.
 */
public class Content extends BaseStructure {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("posterLink")
    private String posterLink;
    @SerializedName("is_series")
    private boolean series;
    @SerializedName("is_season")
    private boolean season;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterLink() {
        return posterLink;
    }

    public boolean getSeries() {
        return series;
    }

    public boolean getSeason() {
        return season;
    }
}
