/*
 * Response whose "items" is a channel list; the override turns a missing list into a new empty
 * ArrayList, which is not stored back, so additions to it are lost.
 */
package com.privator.androidtv.fam.api.model.output.itemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.Channel;

import java.util.ArrayList;

public class ChannelListOutput extends BaseItemsOutput<ArrayList<Channel>> {
    @Override
    public ArrayList<Channel> getItems() {
        return super.getItems() != null ? super.getItems() : new ArrayList<>();
    }
}
