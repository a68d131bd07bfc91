/*
 * Response whose "responseItems" is a RateContainer; getResponse returns a new default
 * RateContainer when the payload is missing, so callers need no null check.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.RateContainer;

public class RateOutput extends BaseResponseItemsOutput<RateContainer> {
    public RateContainer getResponse() {
        return super.getResponseItems() != null ? super.getResponseItems() : new RateContainer();
    }

}
