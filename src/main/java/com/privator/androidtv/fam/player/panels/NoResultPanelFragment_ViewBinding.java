/*
 * Assigns NoResultPanelFragment's message view from the inflated layout in the constructor, and
 * clears that field again in unbind.
 */
package com.privator.androidtv.fam.player.panels;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privator.androidtv.fam.R;

public class NoResultPanelFragment_ViewBinding implements Unbinder {
  private NoResultPanelFragment target;

  @UiThread
  public NoResultPanelFragment_ViewBinding(NoResultPanelFragment target, View source) {
    this.target = target;

    // findRequiredView fails when the id is missing from the layout, and it names the field in its
    // message.
    target.txtNoResult = Utils.findRequiredView(source, R.id.txt_no_result, "field 'txtNoResult'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NoResultPanelFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNoResult = null;
  }
}
