/*
 * Inherits all of VodLeftPanelFragment's behaviour and adds no members.
 */
package com.privator.androidtv.fam.player.panels;

import android.view.View;

public class AodLeftPanelFragment extends VodLeftPanelFragment implements View.OnClickListener{
}
