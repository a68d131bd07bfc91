/*
 * Response whose "responseItems" is a LastDeviceAvailableVersion; getVersion substitutes a new
 * default instance when the payload is missing, so callers can read version fields without a null
 * check.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.LastDeviceAvailableVersion;

public class AvailableVersionOutput extends BaseResponseItemsOutput<LastDeviceAvailableVersion> {

    public LastDeviceAvailableVersion getVersion() {
        return super.getResponseItems() != null?super.getResponseItems(): new LastDeviceAvailableVersion();
    }
}
