/*
 * Feedback response whose String payload is read as a yes-or-no flag.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;

public class SendFeedbackOutput extends BaseResponseItemsOutput<String> {

    public boolean getResponse() {
        try {
            // Only "true" in any letter case gives true: "TRUE" gives true, "yes" gives false; a
            // null payload throws here and the catch turns it into false.
            return super.getResponseItems().equalsIgnoreCase("true") ? true : false ;
        }catch (Throwable t){
            return false;
        }
    }
}
