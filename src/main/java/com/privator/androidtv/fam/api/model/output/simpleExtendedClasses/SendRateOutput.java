/*
 * Response for sending a rating that adds nothing beyond BaseOutput's members.
 */
package com.privator.androidtv.fam.api.model.output.simpleExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseOutput;

public class SendRateOutput extends BaseOutput {
}
