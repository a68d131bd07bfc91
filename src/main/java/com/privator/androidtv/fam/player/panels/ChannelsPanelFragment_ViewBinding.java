package com.privator.androidtv.fam.player.panels;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privator.androidtv.fam.R;

/**
 * ButterKnife binding for ChannelsPanelFragment, in the form of the other committed bindings: every lookup is
 * required and throws if its id is absent from the inflated layout.
 */
public class ChannelsPanelFragment_ViewBinding implements Unbinder {
  private ChannelsPanelFragment target;

  @UiThread
  public ChannelsPanelFragment_ViewBinding(ChannelsPanelFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.noResult = Utils.findRequiredView(source, R.id.txt_no_result, "field 'noResult'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelsPanelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.noResult = null;
  }
}
