/*
 * Butter Knife view binding for EnterParentalDialogBack: the constructor finds five required views
 * under the given root and stores them in the target's fields, and unbind clears those fields. The
 * target must expose these fields to this package, and each binding can be unbound once.
 */
package com.privator.androidtv.fam.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privator.androidtv.fam.R;

public class EnterParentalDialogBack_ViewBinding implements Unbinder {
  private EnterParentalDialogBack target;

  @UiThread
  public EnterParentalDialogBack_ViewBinding(EnterParentalDialogBack target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not a
    // TextView, and the quoted field name appears in that error.
    target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txt_password, "field 'txtPassword'", TextView.class);
    target.btnSubmit = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnCancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.dialogContainer = Utils.findRequiredView(source, R.id.dialog_container, "field 'dialogContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterParentalDialogBack target = this.target;
    // The first unbind nulls target, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPassword = null;
    target.btnSubmit = null;
    target.btnCancel = null;
    target.loading = null;
    target.dialogContainer = null;
  }
}
