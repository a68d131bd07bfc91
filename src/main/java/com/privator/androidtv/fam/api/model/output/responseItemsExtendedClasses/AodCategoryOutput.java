/*
 * Category response whose "responseItems" is a list of CategoryAod; getItems reads that key, not
 * "items", and returns a new empty ArrayList when it is missing.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseCategoryOutput;
import com.privator.androidtv.fam.api.model.structure.CategoryAod;

import java.util.ArrayList;

public class AodCategoryOutput extends BaseCategoryOutput<ArrayList<CategoryAod>> {

    public ArrayList<CategoryAod> getItems() {
        return super.getResponseItems() != null ? super.getResponseItems() : new ArrayList<>();
    }

}
