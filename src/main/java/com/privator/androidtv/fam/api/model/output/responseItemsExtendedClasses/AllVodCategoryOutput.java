/*
 * Category response whose "responseItems" holds one CategoryVod; getRespones substitutes a fresh
 * CategoryVod when the payload is missing, so callers need no null check.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseCategoryOutput;
import com.privator.androidtv.fam.api.model.structure.CategoryVod;

public class AllVodCategoryOutput extends BaseCategoryOutput<CategoryVod> {
    public CategoryVod getRespones() {
        return super.getResponseItems() != null ? super.getResponseItems() : new CategoryVod();
    }

}
