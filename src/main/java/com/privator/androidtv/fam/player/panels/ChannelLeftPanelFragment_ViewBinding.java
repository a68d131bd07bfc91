/*
 * Binds the three extra views of ChannelLeftPanelFragment by id after the base class binds its
 * shared views, and clears them again on unbind.
 */
package com.privator.androidtv.fam.player.panels;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.privator.androidtv.fam.R;

public class ChannelLeftPanelFragment_ViewBinding extends BaseMainPanelFragment_ViewBinding {
  private ChannelLeftPanelFragment target;

  @UiThread
  public ChannelLeftPanelFragment_ViewBinding(ChannelLeftPanelFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView fails if the layout lacks the id, and the message names the field that
    // needed it.
    target.containerItems = Utils.findRequiredView(source, R.id.container_items, "field 'containerItems'");
    target.containerLoading = Utils.findRequiredView(source, R.id.container_loading, "field 'containerLoading'");
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind() {
    ChannelLeftPanelFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerItems = null;
    target.containerLoading = null;
    target.loading = null;

    // This class's own fields are cleared first, then the base class clears the shared ones.
    super.unbind();
  }
}
