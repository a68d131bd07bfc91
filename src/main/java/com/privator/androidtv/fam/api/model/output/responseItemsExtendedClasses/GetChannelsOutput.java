/*
 * Response whose "responseItems" is a ChannelsListContainer; getResult substitutes a fresh default
 * container when the payload is missing, so callers need no null check.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.ChannelsListContainer;

public class GetChannelsOutput extends BaseResponseItemsOutput<ChannelsListContainer> {
    public ChannelsListContainer getResult() {
        return super.getResponseItems() != null?super.getResponseItems() :new ChannelsListContainer();
    }
}
