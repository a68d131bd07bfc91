/*
 * Typed response whose payload is a ServerTimeStructure, with the getter overridden only to fix
 * its return type.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.ServerTimeStructure;

public class ServerTimeOutput extends BaseResponseItemsOutput<ServerTimeStructure> {

    @Override
    public ServerTimeStructure getResponseItems() {
        return super.getResponseItems();
    }


}
