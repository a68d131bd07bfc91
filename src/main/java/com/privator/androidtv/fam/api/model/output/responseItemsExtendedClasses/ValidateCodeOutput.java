/*
 * Response for validating a code that adds nothing beyond BaseOutput's members.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseOutput;

public class ValidateCodeOutput extends BaseOutput {
}
