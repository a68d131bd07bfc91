/*
 * Adds the "pagination" object to the items payload; getPage substitutes a new empty Page, not
 * stored, whenever the key is absent.
 */
package com.privator.androidtv.fam.api.model.output.base;

import com.privator.androidtv.fam.api.model.structure.Page;
import com.google.gson.annotations.SerializedName;

public class BaseItemsPaginationOutput<T> extends BaseItemsOutput<T> {

    @SerializedName("pagination")
    private Page page;

    public Page getPage() {
        return page == null ? new Page() : page;
    }

}
