/*
 * Start-over response whose StartOver payload is read through a getter that does not return null.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.StartOver;

public class StartOverOutput extends BaseResponseItemsOutput<StartOver> {

    public StartOver getResponse()
    {
        // A missing payload gives a fresh default StartOver on every call, never stored back.
        return super.getResponseItems() != null ? (StartOver) super.getResponseItems() : new StartOver();
    }

}
