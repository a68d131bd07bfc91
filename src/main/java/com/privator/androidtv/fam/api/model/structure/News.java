/*
 * Holds one news item with a title, description, date text and an array of image links, which
 * getReferences joins into display text.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class News extends BaseStructure {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("date")
    private String insertDate;
    @SerializedName("imagesLink")
    private String[] referenceLinks;

    public String getInsertDate() {
        return insertDate;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getReferences() {
        // With no array the result is a fixed Persian word; otherwise each link is followed by a
        // newline, so two links end with a trailing break and an empty array gives an empty
        // string.
        if (referenceLinks == null)
            return "ندارد";
        StringBuilder sb = new StringBuilder();
        for (String s : referenceLinks) {
            sb.append(s).append("\n");
        }
        return sb.toString();
    }

    public String getTitle() {
        return title == null ? "" : title;
    }
}
