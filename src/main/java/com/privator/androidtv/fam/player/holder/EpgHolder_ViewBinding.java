/*
 * Attaches the eight views of an EPG row layout to an EpgHolder's fields and later detaches them.
 * The constructor looks up each id in the given view tree and writes the result straight into the
 * holder. unbind clears those same fields and this binding's own reference. The constructor must
 * run first, and unbind is meant to run once.
 */
package com.privator.androidtv.fam.player.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privator.androidtv.fam.R;

/**
 * ButterKnife binding for EpgHolder, in the form of the other committed bindings: every lookup is
 * required and throws if its id is absent from the inflated layout.
 */
public class EpgHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private EpgHolder target;

  @UiThread
  public EpgHolder_ViewBinding(EpgHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source tree, and the AsType form also casts
    // the view to the given class.
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txt_start_time, "field 'txtStartTime'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    // These four are kept as plain View, so the layout may use any widget type for them.
    target.clickable = Utils.findRequiredView(source, R.id.clickable, "field 'clickable'");
    target.containerDescription = Utils.findRequiredView(source, R.id.container_description, "field 'containerDescription'");
    target.btnPlay = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay'");
    target.btnRecord = Utils.findRequiredView(source, R.id.btn_record, "field 'btnRecord'");
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EpgHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.txtStartTime = null;
    target.txtName = null;
    target.clickable = null;
    target.containerDescription = null;
    target.btnPlay = null;
    target.btnRecord = null;
    target.txtDescription = null;
    target.img = null;
  }
}
