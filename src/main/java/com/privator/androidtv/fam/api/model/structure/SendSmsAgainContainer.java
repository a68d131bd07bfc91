/*
 * Carries the reply to a request to resend an SMS: how many have been sent, how many minutes to
 * wait, and a status object.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class SendSmsAgainContainer extends BaseStructure {
    @SerializedName("MinutesToWait")
    private int minutesToWait;

    @SerializedName("ResponseStatus")
    private CrmResponseStatus responseStatus;

    @SerializedName("SentCount")
    private int sentCount;

    /**
     * Returns a fresh empty status when the JSON had none, so callers can read it without a null
     * check.
     */
    public CrmResponseStatus getResponseStatus() {
        return responseStatus == null ? new CrmResponseStatus() : responseStatus;
    }

    public int getSentCount() {
        return sentCount;
    }

    public int getMinutesToWait() {
        return minutesToWait;
    }
}
