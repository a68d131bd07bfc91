/*
 * Wraps the UserActivity from a JSON reply and returns a new empty one when it is missing.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class UserActivityContainer extends BaseStructure {
    @SerializedName("userActivity")
    private UserActivity userActivity;

    public UserActivity getUserActivity() {
        return userActivity == null ? new UserActivity() : userActivity;
    }
}
