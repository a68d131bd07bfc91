/*
 * Paginated response whose "items" is a list of Aod; the override turns a missing list into a new
 * empty ArrayList, while getPage comes from the pagination base.
 */
package com.privator.androidtv.fam.api.model.output.itemsExtendedClasses.paginationExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseItemsPaginationOutput;
import com.privator.androidtv.fam.api.model.structure.Aod;

import java.util.ArrayList;

public class AodsByCatIdOutput extends BaseItemsPaginationOutput<ArrayList<Aod>> {

    @Override
    public ArrayList<Aod> getItems() {
        return super.getItems() != null ? super.getItems() : new ArrayList<>();
    }
}
