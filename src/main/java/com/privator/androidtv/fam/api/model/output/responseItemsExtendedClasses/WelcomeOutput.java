/*
 * Welcome response whose WelcomeBody payload is exposed as the body.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.WelcomeBody;

public class WelcomeOutput extends BaseResponseItemsOutput<WelcomeBody> {

    public WelcomeBody getBody() {
        // Returns the base value directly with no default, so a null payload reaches the caller as
        // null.
        return super.getResponseItems();
    }
}
