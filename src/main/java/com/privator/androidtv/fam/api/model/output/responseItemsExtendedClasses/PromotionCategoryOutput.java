/*
 * Category response whose "responseItems" is a list of CategoryPromotion; getItems reads that key,
 * not "items", and returns a new empty ArrayList when it is missing.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseCategoryOutput;
import com.privator.androidtv.fam.api.model.structure.CategoryPromotion;

import java.util.ArrayList;

public class PromotionCategoryOutput extends BaseCategoryOutput<ArrayList<CategoryPromotion>> {


    public ArrayList<CategoryPromotion> getItems(){
       return super.getResponseItems() != null?super.getResponseItems(): new ArrayList<>();
    }
}
