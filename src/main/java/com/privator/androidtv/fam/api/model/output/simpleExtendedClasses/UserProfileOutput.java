/*
 * Response typed with a UserProfileResponse payload and no getter of its own, so it is read only
 * through members inherited from BaseResponseItemsOutput.
 */
package com.privator.androidtv.fam.api.model.output.simpleExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.UserProfileResponse;

public class UserProfileOutput extends BaseResponseItemsOutput<UserProfileResponse> {
}
