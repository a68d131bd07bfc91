/*
 * Root of the response models: holds the "responseCode" and "responseMessage" strings, and each
 * getter hides nulls from callers.
 */
package com.privator.androidtv.fam.api.model.output.base;

import com.google.gson.annotations.SerializedName;

public class BaseOutput {
    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("responseMessage")
    private String responseMessage;

    public String getMessage() {
        return responseMessage == null ? "" : responseMessage;
    }

    /**
     * Parses the code string, so "200" gives 200; a null, blank or non-numeric code such as "OK"
     * throws inside the try and yields 0.
     */
    public int getStatusCode() {
        try{
            return Integer.valueOf(responseCode);
        }catch (Throwable t){
            return 0;
        }
    }

}
