/*
 * Holds an error code and a message from a response parsed by Gson. The code is exposed as an int,
 * with -1 when it cannot be read.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class CustomError extends BaseStructure {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    public CustomError() {
    }

    /**
     * A null or non-numeric code makes Integer.valueOf throw, so this returns -1.
     */
    public int getCode() {
        try {
            return Integer.valueOf(this.code);
        } catch (Throwable throwable) {
            return -1;
        }
    }

    /**
     * Unlike getCode, returns the raw field and can be null.
     */
    public String getMessage() {
        return message;
    }

}
