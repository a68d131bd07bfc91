package com.privator.androidtv.fam.player.panels;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privator.androidtv.fam.R;

/**
 * ButterKnife binding for SerialItemsPanelFragment, in the form of the other committed bindings: every lookup is
 * required and throws if its id is absent from the inflated layout.
 */
public class SerialItemsPanelFragment_ViewBinding implements Unbinder {
  private SerialItemsPanelFragment target;

  @UiThread
  public SerialItemsPanelFragment_ViewBinding(SerialItemsPanelFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.txtNoResult = Utils.findRequiredViewAsType(source, R.id.txt_no_result, "field 'txtNoResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SerialItemsPanelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.txtNoResult = null;
  }
}
