/*
 * Holds the record items and the storage details of a record category, both parsed by Gson. A
 * missing value becomes a new empty list or a new Storage on each call, so changes made to those
 * defaults are not kept.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseCategory;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryRecord extends BaseCategory {
    @SerializedName("items")
    private ArrayList<Record> records;

    @SerializedName("storage")
    private Storage storage;

    public CategoryRecord() {
    }

    public ArrayList<Record> getRecords() {
        return records == null ? new ArrayList<>() : records;
    }

    public Storage getStorage() {
        return storage == null ? new Storage() : storage;
    }
}
