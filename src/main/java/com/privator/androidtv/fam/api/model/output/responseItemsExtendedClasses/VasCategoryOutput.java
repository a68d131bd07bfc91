/*
 * Category response built on BaseCategoryOutput whose payload is a list of CategoryVas entries,
 * exposed through a getter that does not return null.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseCategoryOutput;
import com.privator.androidtv.fam.api.model.structure.CategoryVas;

import java.util.ArrayList;

public class VasCategoryOutput extends BaseCategoryOutput<ArrayList<CategoryVas>> {

    public ArrayList<CategoryVas> getItems()
    {
        // A null payload returns a new empty ArrayList per call; items added to it are not stored
        // on this object.
        return super.getResponseItems() != null ? (ArrayList<CategoryVas>) super.getResponseItems() : new ArrayList<>();
    }
}
