/*
 * Paginated response whose "items" is a list of Promotion; a missing list becomes a fresh empty
 * ArrayList on each call, and paging data comes from getPage.
 */
package com.privator.androidtv.fam.api.model.output.itemsExtendedClasses.paginationExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseItemsPaginationOutput;
import com.privator.androidtv.fam.api.model.structure.Promotion;

import java.util.ArrayList;

public class PromotionByCatIdOutput extends BaseItemsPaginationOutput<ArrayList<Promotion>> {
    @Override
    public ArrayList<Promotion> getItems() {
        return super.getItems() != null ? super.getItems() : new ArrayList<>();
    }
}
