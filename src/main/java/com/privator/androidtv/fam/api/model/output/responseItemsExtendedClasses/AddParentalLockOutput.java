/*
 * Response whose "responseItems" is an AddParental result; getParentalStatus returns a new default
 * AddParental when the payload is missing, so callers need no null check.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.AddParental;

public class AddParentalLockOutput extends BaseResponseItemsOutput<AddParental> {
    public AddParental getParentalStatus(){
       return super.getResponseItems() != null?super.getResponseItems():new AddParental();
    }
}
