/*
 * Response whose "responseItems" is a list of Category; getResult returns a new empty ArrayList
 * when the list is missing, so callers can iterate without a null check.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.Category;

import java.util.ArrayList;

public class CategoryOutput extends BaseResponseItemsOutput<ArrayList<Category>> {

    public ArrayList<Category> getResult() {
        return super.getResponseItems() != null?super.getResponseItems(): new ArrayList<>();
    }
}
