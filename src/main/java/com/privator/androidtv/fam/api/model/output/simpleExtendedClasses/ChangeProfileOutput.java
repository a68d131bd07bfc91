/*
 * Response for a profile change that adds nothing beyond BaseOutput's members.
 */
package com.privator.androidtv.fam.api.model.output.simpleExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseOutput;

public class ChangeProfileOutput extends BaseOutput {
}
