/*
 * Gson model for a pagination object and a category object whose getters never return null.
 */
package com.privator.androidtv.fam.api.model.structure.base;

import com.privator.androidtv.fam.api.model.structure.CategoryInside;
import com.privator.androidtv.fam.api.model.structure.Page;
import com.google.gson.annotations.SerializedName;

public class BaseCategory extends BaseStructure {

    @SerializedName("pagination")
    private Page page ;
    @SerializedName("category")
    private CategoryInside category ;

    public Page getPage() {
        // While the field is null each call builds a new empty Page that is not kept, so edits to
        // it are lost.
        return page == null ? new Page() : page;
    }

    public CategoryInside getInsideCategory() {
        return category == null ? new CategoryInside() : category;
    }

}
