/*
 * Fills the bound fields of EnterParentalDialog2 by id from a source view and clears them on
 * unbind. The one-argument constructor uses the dialog window's decor view as the source. Each
 * required lookup throws if its id is missing, or if txtPassword is not a TextView.
 */
package com.privator.androidtv.fam.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privator.androidtv.fam.R;

public class EnterParentalDialog2_ViewBinding implements Unbinder {
  private EnterParentalDialog2 target;

  @UiThread
  public EnterParentalDialog2_ViewBinding(EnterParentalDialog2 target) {
    // The ids resolve only after setContentView has placed the layout under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterParentalDialog2_ViewBinding(EnterParentalDialog2 target, View source) {
    this.target = target;

    target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txt_password, "field 'txtPassword'", TextView.class);
    target.btnSubmit = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnCancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.dialogContainer = Utils.findRequiredView(source, R.id.dialog_container, "field 'dialogContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterParentalDialog2 target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPassword = null;
    target.btnSubmit = null;
    target.btnCancel = null;
    target.loading = null;
    target.dialogContainer = null;
  }
}
