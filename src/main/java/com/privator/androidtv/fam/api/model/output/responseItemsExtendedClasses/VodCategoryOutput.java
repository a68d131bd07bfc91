/*
 * Category response built on BaseCategoryOutput whose payload is a list of CategoryVod entries,
 * exposed through a getter that does not return null.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseCategoryOutput;
import com.privator.androidtv.fam.api.model.structure.CategoryVod;

import java.util.ArrayList;

public class VodCategoryOutput extends BaseCategoryOutput<ArrayList<CategoryVod>> {

    public ArrayList<CategoryVod> getItems()
    {
        // A null payload returns a fresh empty ArrayList each call, so elements added to it are
        // discarded.
        return super.getResponseItems() != null ? (ArrayList<CategoryVod>) super.getResponseItems() : new ArrayList<>();
    }
}
