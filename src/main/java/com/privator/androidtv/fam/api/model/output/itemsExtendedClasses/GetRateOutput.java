/*
 * Parses the "items" string as an integer rate: "4" gives 4, while null or "4.5" fail parsing and
 * yield 0.
 */
package com.privator.androidtv.fam.api.model.output.itemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseItemsOutput;

public class GetRateOutput extends BaseItemsOutput<String> {
    public int getRate() {
        try {
            return Integer.valueOf(super.getItems());
        }
        catch (Throwable t){
            return 0;
        }
    }
}
