/*
 * Binds ForgotPassowrdActivity's four view fields by id and clears them on unbind; the
 * one-argument constructor looks them up in the window's decor view.
 */
package com.privator.androidtv.fam.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privator.androidtv.fam.R;

public class ForgotPassowrdActivity_ViewBinding implements Unbinder {
  private ForgotPassowrdActivity target;

  public ForgotPassowrdActivity_ViewBinding(ForgotPassowrdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPassowrdActivity_ViewBinding(ForgotPassowrdActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, naming the field in its message.
    target.btnRequestPass = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnRequestPass'");
    target.btnCancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txt_mobile, "field 'txtMobile'", EditText.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind() {
    ForgotPassowrdActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRequestPass = null;
    target.btnCancel = null;
    target.txtMobile = null;
    target.loading = null;
  }
}
