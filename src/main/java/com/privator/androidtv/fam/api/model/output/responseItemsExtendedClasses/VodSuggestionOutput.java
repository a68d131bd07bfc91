/*
 * Response whose VodSuggestContainer payload is read through a getter that does not return null.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.VodSuggestContainer;

public class VodSuggestionOutput extends BaseResponseItemsOutput<VodSuggestContainer> {

    public VodSuggestContainer getResponse()
    {
        // A null base value gives a new default VodSuggestContainer per call; it is never kept, so
        // edits to it vanish.
        return super.getResponseItems() != null ? (VodSuggestContainer) super.getResponseItems() : new VodSuggestContainer();
    }
}
