/*
 * Category response whose "responseItems" is a list of CategoryNews; getItems reads that key, not
 * "items", and returns a new empty ArrayList when it is missing.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseCategoryOutput;
import com.privator.androidtv.fam.api.model.structure.CategoryNews;

import java.util.ArrayList;

public class NewsCategoryOutput extends BaseCategoryOutput<ArrayList<CategoryNews>> {

    public ArrayList<CategoryNews> getItems() {
        return super.getResponseItems() != null ? super.getResponseItems() : new ArrayList<>();
    }
}
