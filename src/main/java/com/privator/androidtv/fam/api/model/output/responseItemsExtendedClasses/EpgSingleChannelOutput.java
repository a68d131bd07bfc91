/*
 * Response whose "responseItems" is one EpgSingleChannel; getResult substitutes a fresh default
 * EpgSingleChannel when the payload is missing, so callers need no null check.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.EpgSingleChannel;

public class EpgSingleChannelOutput extends BaseResponseItemsOutput<EpgSingleChannel> {

    public EpgSingleChannel getResult() {
        return super.getResponseItems() != null?super.getResponseItems(): new EpgSingleChannel();
    }
}
