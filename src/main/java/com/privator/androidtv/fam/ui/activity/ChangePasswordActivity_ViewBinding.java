/*
 * Binds ChangePasswordActivity's five view fields to their layout views by id and clears them
 * again on unbind.
 */
package com.privator.androidtv.fam.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privator.androidtv.fam.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view and names the field in the
    // message; the typed lookups also require the view to be an EditText.
    target.btnSubmit = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnCancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.txtNewPass = Utils.findRequiredViewAsType(source, R.id.txt_new_password, "field 'txtNewPass'", EditText.class);
    target.txtNewPass2 = Utils.findRequiredViewAsType(source, R.id.txt_new_password_confirm, "field 'txtNewPass2'", EditText.class);
    target.txtOldPass = Utils.findRequiredViewAsType(source, R.id.txt_current_password, "field 'txtOldPass'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // unbind may run only once: the target is cleared first, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.btnCancel = null;
    target.txtNewPass = null;
    target.txtNewPass2 = null;
    target.txtOldPass = null;
  }
}
