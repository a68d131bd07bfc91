/*
 * Connects SerialItemsHolder.txt to the row's R.id.txt view on construction and clears it again on
 * unbind.
 */
package com.privator.androidtv.fam.player.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privator.androidtv.fam.R;

public class SerialItemsHolder_ViewBinding implements Unbinder {
  private SerialItemsHolder target;

  public SerialItemsHolder_ViewBinding(SerialItemsHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of returning null when the id is absent or the view
    // has another type.
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
  }

  @Override
  public void unbind() {
    SerialItemsHolder target = this.target;
    // Because target is cleared first, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt = null;
  }
}
