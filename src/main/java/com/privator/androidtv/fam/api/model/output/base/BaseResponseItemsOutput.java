/*
 * Adds a generic payload read from the "responseItems" key; it may be null, so subclasses wrap it
 * with defaults.
 */
package com.privator.androidtv.fam.api.model.output.base;

import com.google.gson.annotations.SerializedName;

public class BaseResponseItemsOutput<T> extends BaseOutput {
    @SerializedName("responseItems")
    private T responseItems;

    public T getResponseItems() {
        return responseItems;
    }

}
