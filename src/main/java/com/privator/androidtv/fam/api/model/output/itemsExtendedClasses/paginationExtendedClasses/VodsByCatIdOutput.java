/*
 * Paginated response whose "items" is a list of Vod; the override turns a missing list into a new
 * empty ArrayList, while getPage comes from the pagination base.
 */
package com.privator.androidtv.fam.api.model.output.itemsExtendedClasses.paginationExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseItemsPaginationOutput;
import com.privator.androidtv.fam.api.model.structure.Vod;

import java.util.ArrayList;

public class VodsByCatIdOutput extends BaseItemsPaginationOutput<ArrayList<Vod>> {

    @Override
    public ArrayList<Vod> getItems() {
        return super.getItems() != null ? super.getItems() : new ArrayList<>();
    }
}
