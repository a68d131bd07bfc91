/*
 * Response whose "responseItems" is a Checked result; getCheckStatus returns a new default Checked
 * when the payload is missing, so callers need no null check.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.Checked;

public class CheckParentalLockOutput extends BaseResponseItemsOutput<Checked> {
    public Checked getCheckStatus(){
       return super.getResponseItems() != null?super.getResponseItems():new Checked();
    }
}
