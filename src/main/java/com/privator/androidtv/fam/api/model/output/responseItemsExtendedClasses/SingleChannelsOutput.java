/*
 * Response holding one CategoryChannel payload, read through a getter that does not return null.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.CategoryChannel;

public class SingleChannelsOutput extends BaseResponseItemsOutput<CategoryChannel> {
    public CategoryChannel getItems()
    {
        // When the base payload is null, an empty CategoryChannel is created per call and not
        // cached.
        return super.getResponseItems() != null ? (CategoryChannel) super.getResponseItems() : new CategoryChannel();
    }
}
