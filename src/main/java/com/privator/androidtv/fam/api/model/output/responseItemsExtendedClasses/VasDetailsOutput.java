/*
 * Response whose VasDetailsContainer payload is read through a getter that does not return null.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.VasDetailsContainer;

public class VasDetailsOutput extends BaseResponseItemsOutput<VasDetailsContainer> {

    public VasDetailsContainer getResponse()
    {
        // A null base value gives a new default VasDetailsContainer each call; it is not cached,
        // so changes to it are lost.
        return super.getResponseItems() != null ? (VasDetailsContainer) super.getResponseItems() : new VasDetailsContainer();
    }
}
