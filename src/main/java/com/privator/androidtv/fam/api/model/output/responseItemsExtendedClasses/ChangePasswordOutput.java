/*
 * Change-password reply whose "responseItems" object holds a "ResponseStatus"; the overridden
 * getter and the container getter both fall back to fresh defaults, so
 * getResponseItems().getResponseStatus() never yields null.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.CrmResponseStatus;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordOutput extends BaseResponseItemsOutput<ChangePasswordOutput.ChangePasswordContainer> {
    @Override
    public ChangePasswordContainer getResponseItems() {
        return super.getResponseItems() != null ? super.getResponseItems() : new ChangePasswordOutput.ChangePasswordContainer();
    }

    /**
     * Non-static inner class mapping the "ResponseStatus" key; its getter builds a new
     * CrmResponseStatus on each call when that key is missing.
     */
    public class ChangePasswordContainer {
        @SerializedName("ResponseStatus")
        private CrmResponseStatus responseStatus;

        public CrmResponseStatus getResponseStatus() {
            return responseStatus == null ? new CrmResponseStatus() : responseStatus;
        }
    }
}
