/*
 * Typed response for parental lock removal carrying a RemoveParental payload, read through a
 * getter that does not return null.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.RemoveParental;

public class RemoveParentalLockOutput extends BaseResponseItemsOutput<RemoveParental> {

    public RemoveParental getParentalStatus()
    {
        // A null payload yields a new default RemoveParental each time; it is not kept on this
        // object.
        return super.getResponseItems() != null ? (RemoveParental) super.getResponseItems() : new RemoveParental();
    }
}
