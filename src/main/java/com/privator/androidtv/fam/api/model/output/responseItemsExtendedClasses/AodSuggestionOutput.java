/*
 * Response whose "responseItems" is an AodSuggestContainer; getResponse builds a fresh default
 * container on each call when the payload is missing, so callers need no null check.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.AodSuggestContainer;

public class AodSuggestionOutput extends BaseResponseItemsOutput<AodSuggestContainer> {
    public AodSuggestContainer getResponse() {
        return super.getResponseItems() != null ? super.getResponseItems() : new AodSuggestContainer();
    }
}
