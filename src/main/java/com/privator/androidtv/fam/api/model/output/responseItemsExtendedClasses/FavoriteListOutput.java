/*
 * Response whose "responseItems" is a list of FavoriteListContainer; getResponse returns a new
 * empty ArrayList when the list is missing, so iteration needs no null check, but additions to
 * that default are not kept.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.FavoriteListContainer;

import java.util.ArrayList;

public class FavoriteListOutput extends BaseResponseItemsOutput<ArrayList<FavoriteListContainer>> {
    public ArrayList<FavoriteListContainer> getResponse(){
       return super.getResponseItems() != null?super.getResponseItems():new ArrayList<>();
    }
}
