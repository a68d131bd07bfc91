/*
 * Response whose "responseItems" is an AodDetailsContainer; getResponse builds a fresh default
 * container on each call when the payload is missing, so callers need no null check.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.AodDetailsContainer;

public class AodDetailsOutput extends BaseResponseItemsOutput<AodDetailsContainer> {

    public AodDetailsContainer getResponse() {
        return super.getResponseItems() != null ? super.getResponseItems() : new AodDetailsContainer();
    }
}
