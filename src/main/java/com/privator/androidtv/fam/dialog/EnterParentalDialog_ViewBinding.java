/*
 * Butter Knife view binding for EnterParentalDialog: the constructor finds the password field,
 * submit and cancel buttons, loading view and container under the given root and assigns them to
 * the target. unbind clears them and may run only once per binding.
 */
package com.privator.androidtv.fam.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privator.androidtv.fam.R;

public class EnterParentalDialog_ViewBinding implements Unbinder {
  private EnterParentalDialog target;

  @UiThread
  public EnterParentalDialog_ViewBinding(EnterParentalDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent, so a layout missing any of these five views fails at
    // bind time.
    target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txt_password, "field 'txtPassword'", TextView.class);
    target.btnSubmit = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnCancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.dialogContainer = Utils.findRequiredView(source, R.id.dialog_container, "field 'dialogContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterParentalDialog target = this.target;
    // target is nulled below, which makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPassword = null;
    target.btnSubmit = null;
    target.btnCancel = null;
    target.loading = null;
    target.dialogContainer = null;
  }
}
