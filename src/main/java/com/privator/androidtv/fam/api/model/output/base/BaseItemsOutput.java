/*
 * Adds a generic payload read from the "items" key; getItems may return null, so subclasses supply
 * defaults.
 */
package com.privator.androidtv.fam.api.model.output.base;

import com.google.gson.annotations.SerializedName;

public class BaseItemsOutput<T> extends BaseOutput {
    @SerializedName("items")
    private T items;

    public T getItems() {
        return items;
    }
}
