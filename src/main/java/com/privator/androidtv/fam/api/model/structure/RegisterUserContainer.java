/*
 * Wraps a JSON registration reply. Gson fills the int counters and ids plus a nested
 * CrmResponseStatus, and the getters return them directly, except that getResponseStatus supplies
 * a newly built CrmResponseStatus when the reply had none.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class RegisterUserContainer extends BaseStructure {

    /**
     * Int fields stay 0 when their key is absent from the JSON, so a zero cannot be told apart
     * from a missing value.
     */
    @SerializedName("ContactId")
    private int contactId;
    @SerializedName("MinutesToWait")
    private int minutesToWait;
    @SerializedName("OrderId")
    private int orderId;
    @SerializedName("ResponseStatus")
    private CrmResponseStatus responseStatus;
    @SerializedName("SentCount")
    private int sentCount;


    public CrmResponseStatus getResponseStatus() {
        return responseStatus == null ? new CrmResponseStatus() : responseStatus;
    }

    public int getSentCount() {
        return sentCount;
    }

    public int getMinutesToWait() {
        return minutesToWait;
    }


    public int getContactId() {
        return contactId;
    }

    public int getOrderId() {
        return orderId;
    }

}
