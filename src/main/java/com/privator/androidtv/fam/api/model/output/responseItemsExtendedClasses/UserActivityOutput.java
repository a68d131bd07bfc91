/*
 * User activity response whose payload is a UserActivityContainer, read through a getter that does
 * not return null.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.UserActivityContainer;

public class UserActivityOutput extends BaseResponseItemsOutput<UserActivityContainer> {

    public UserActivityContainer getResponse()
    {
        // Calls the base getter twice; a null result gives a new empty UserActivityContainer that
        // is not kept, so edits to it disappear.
        return super.getResponseItems() != null ? (UserActivityContainer) super.getResponseItems() : new UserActivityContainer();
    }
}
