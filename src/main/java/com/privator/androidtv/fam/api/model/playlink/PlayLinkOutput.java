/*
 * Response that binds the JSON responseItems key to a PlayLinkModel and exposes it through
 * getResponse.
 */
package com.privator.androidtv.fam.api.model.playlink;

import com.privator.androidtv.fam.api.model.output.base.BaseOutput;
import com.google.gson.annotations.SerializedName;

public class PlayLinkOutput extends BaseOutput {
    /**
     * Package-private field filled by Gson; it stays null if the key is missing, and getResponse
     * passes that null on.
     */
    @SerializedName("responseItems")
    PlayLinkModel response;
    public PlayLinkModel getResponse() {
        return response;
    }
}
