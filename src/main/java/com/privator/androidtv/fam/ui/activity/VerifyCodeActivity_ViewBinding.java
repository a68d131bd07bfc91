/*
 * Binds the four views of VerifyCodeActivity's layout to its fields by id, and clears them again
 * in unbind.
 */
package com.privator.androidtv.fam.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privator.androidtv.fam.R;

public class VerifyCodeActivity_ViewBinding implements Unbinder {
  private VerifyCodeActivity target;

  public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout, and this one also throws if the
    // view is not an EditText.
    target.txtVerifyCode = Utils.findRequiredViewAsType(source, R.id.txt_verify_code, "field 'txtVerifyCode'", EditText.class);
    target.btnSubmit = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnCancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.btnResendCode = Utils.findRequiredView(source, R.id.btn_send_again, "field 'btnResendCode'");
  }

  @Override
  public void unbind() {
    VerifyCodeActivity target = this.target;
    // A second unbind call throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtVerifyCode = null;
    target.btnSubmit = null;
    target.btnCancel = null;
    target.btnResendCode = null;
  }
}
