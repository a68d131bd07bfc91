/*
 * Search response whose payload is a list of CategorySearch entries, exposed through a getter that
 * does not return null.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.CategorySearch;

import java.util.ArrayList;

public class SearchOutput extends BaseResponseItemsOutput<ArrayList<CategorySearch>> {

    public ArrayList<CategorySearch> getItems()
    {
        // A null payload returns a new empty ArrayList, so callers can loop without a null check,
        // but items added to it are not stored.
        return super.getResponseItems() != null ? (ArrayList<CategorySearch>) super.getResponseItems() : new ArrayList<>();
    }
}
