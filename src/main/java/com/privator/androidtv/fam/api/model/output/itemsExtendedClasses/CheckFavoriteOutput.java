/*
 * Reads the "items" string as a flag: "true" in any letter case gives true, while null or any
 * other text, such as "1", gives false.
 */
package com.privator.androidtv.fam.api.model.output.itemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseItemsOutput;

public class CheckFavoriteOutput extends BaseItemsOutput<String> {
    public boolean isFavorite() {
        String status = super.getItems();
        status = status == null ? "" : status;
        return status.equalsIgnoreCase("true");
    }
}
