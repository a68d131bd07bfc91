/*
 * Connects LoginActivity's @BindView fields to their views. Each constructor looks up the seven
 * views by id in the given root, and Utils.findRequiredView fails if one is missing. The
 * one-argument form searches from the window's decor view. unbind nulls those fields and the
 * stored target, and a second unbind throws IllegalStateException.
 */
package com.privator.androidtv.fam.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the decor view, so setContentView must already have run, as it does in
    // LoginActivity.onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.btnSubmit = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnRegister = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister'");
    target.btnForgetPassword = Utils.findRequiredView(source, R.id.btn_request_new_password, "field 'btnForgetPassword'");
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", EditText.class);
    target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txt_password, "field 'txtPassword'", EditText.class);
    target.lblVersionCode = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'lblVersionCode'", TextViewIranYekan.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The stored target doubles as the bound-state flag: it is null once bindings have been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.btnRegister = null;
    target.btnForgetPassword = null;
    target.txtUsername = null;
    target.txtPassword = null;
    target.lblVersionCode = null;
    target.imgLogo = null;
  }
}
