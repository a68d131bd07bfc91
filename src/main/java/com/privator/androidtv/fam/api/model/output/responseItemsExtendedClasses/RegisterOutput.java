/*
 * Typed response for registration whose payload is a RegisterUserContainer.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.RegisterUserContainer;

public class RegisterOutput extends BaseResponseItemsOutput<RegisterUserContainer> {

    /**
     * Hands back the base value as is, with no default substituted when it is null.
     */
    @Override
    public RegisterUserContainer getResponseItems() {

        return super.getResponseItems();
    }
}
