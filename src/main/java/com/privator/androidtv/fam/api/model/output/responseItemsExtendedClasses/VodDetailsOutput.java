/*
 * Response whose VodDetailsContainer payload is read through a getter that does not return null.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.VodDetailsContainer;

public class VodDetailsOutput extends BaseResponseItemsOutput<VodDetailsContainer> {

    public VodDetailsContainer getResponse()
    {
        // When the payload is null, a new default VodDetailsContainer is made on every call and is
        // not stored back.
        return super.getResponseItems() != null ? (VodDetailsContainer) super.getResponseItems() : new VodDetailsContainer();
    }

}
