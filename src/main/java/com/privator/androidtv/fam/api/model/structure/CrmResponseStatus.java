/*
 * Holds an error code and a message returned by a CRM call, parsed by Gson from the ErrorCode and
 * Message keys. The code arrives as a string and is read back as an int.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class CrmResponseStatus extends BaseStructure {

    @SerializedName("ErrorCode")
    private String errorCode;

    @SerializedName("Message")
    private String message;

    public CrmResponseStatus() {
    }

    /**
     * Returns -1 when ErrorCode is missing or not an integer; for example "12a" or null makes
     * Integer.valueOf throw, and the catch returns -1.
     */
    public int getErrorCode() {
        try {
            return Integer.valueOf(this.errorCode);
        } catch (Throwable throwable) {
            return -1;
        }
    }

    public String getMessage() {
        return message == null ? "" : message;
    }
}
