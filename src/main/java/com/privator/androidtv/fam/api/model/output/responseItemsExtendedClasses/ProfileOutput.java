/*
 * Response whose "responseItems" is a Profile; getProfile returns a new default Profile when the
 * payload is missing, so callers need no null check.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.Profile;

public class ProfileOutput extends BaseResponseItemsOutput<Profile> {

    public Profile getProfile() {
        return super.getResponseItems() != null ? super.getResponseItems() : new Profile();
    }
}
