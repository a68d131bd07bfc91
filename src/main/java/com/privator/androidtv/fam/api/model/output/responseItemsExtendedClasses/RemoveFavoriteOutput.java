/*
 * Typed response for favorite removal whose Checked payload is read through a getter that does not
 * return null.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.Checked;

public class RemoveFavoriteOutput extends BaseResponseItemsOutput<Checked> {

    public Checked getCheckStatus()
    {
        // A null payload gives a fresh default Checked on every call, so changes to it are lost.
        return super.getResponseItems() != null ? (Checked) super.getResponseItems() : new Checked();
    }
}
