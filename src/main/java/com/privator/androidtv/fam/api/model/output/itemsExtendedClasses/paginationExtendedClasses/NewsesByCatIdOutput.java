/*
 * Paginated response whose "items" is a list of News; a missing list becomes a fresh empty
 * ArrayList on each call, and paging data comes from getPage.
 */
package com.privator.androidtv.fam.api.model.output.itemsExtendedClasses.paginationExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseItemsPaginationOutput;
import com.privator.androidtv.fam.api.model.structure.News;

import java.util.ArrayList;

public class NewsesByCatIdOutput extends BaseItemsPaginationOutput<ArrayList<News>> {

    @Override
    public ArrayList<News> getItems() {
        return super.getItems() != null ? super.getItems() : new ArrayList<>();
    }
}
