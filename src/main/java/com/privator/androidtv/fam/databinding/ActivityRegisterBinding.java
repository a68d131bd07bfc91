/*
 * Binds the registration layout, R.layout.activity_register, to typed references for its fifteen
 * views: buttons, field containers, input fields, an error label, the logo and a progress view.
 * Both inflate overloads funnel into bind with the layout root. bind checks each id in a fixed
 * order and builds the instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The root must be a RelativeLayout.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.edittext.EditTextIranYekan;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;
import com.rey.material.widget.ProgressView;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnCancel;

  @NonNull
  public final FrameLayout btnRegister;

  @NonNull
  public final FrameLayout btnRequestNewPassword;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout containerConfirmPassword;

  @NonNull
  public final FrameLayout containerInvitaionCode;

  @NonNull
  public final FrameLayout containerPassword;

  @NonNull
  public final FrameLayout containerUsername;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressView loading;

  @NonNull
  public final EditTextIranYekan txtConfirmPassword;

  @NonNull
  public final TextViewIranYekan txtError;

  @NonNull
  public final EditTextIranYekan txtInvitationCode;

  @NonNull
  public final EditTextIranYekan txtMobile;

  @NonNull
  public final EditTextIranYekan txtPassword;

  /**
   * Private, so the only route to an instance is bind, which supplies each of the fifteen views
   * after its null check.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout btnCancel,
      @NonNull FrameLayout btnRegister, @NonNull FrameLayout btnRequestNewPassword,
      @NonNull RelativeLayout container, @NonNull FrameLayout containerConfirmPassword,
      @NonNull FrameLayout containerInvitaionCode, @NonNull FrameLayout containerPassword,
      @NonNull FrameLayout containerUsername, @NonNull ImageView imgLogo,
      @NonNull ProgressView loading, @NonNull EditTextIranYekan txtConfirmPassword,
      @NonNull TextViewIranYekan txtError, @NonNull EditTextIranYekan txtInvitationCode,
      @NonNull EditTextIranYekan txtMobile, @NonNull EditTextIranYekan txtPassword) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRegister = btnRegister;
    this.btnRequestNewPassword = btnRequestNewPassword;
    this.container = container;
    this.containerConfirmPassword = containerConfirmPassword;
    this.containerInvitaionCode = containerInvitaionCode;
    this.containerPassword = containerPassword;
    this.containerUsername = containerUsername;
    this.imgLogo = imgLogo;
    this.loading = loading;
    this.txtConfirmPassword = txtConfirmPassword;
    this.txtError = txtError;
    this.txtInvitationCode = txtInvitationCode;
    this.txtMobile = txtMobile;
    this.txtPassword = txtPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The RelativeLayout returned here is the view bind was given, not one of the looked-up
    // children.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's XML layout params are not applied until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root, which bind needs to cast.
    // The manual addView then attaches it. A null parent with attachToParent true makes that call
    // fail.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Order matters only for error reporting. The first null among these fifteen lookups ends
      // the block, and later ids are never checked.
      id = R.id.btn_cancel;
      FrameLayout btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_register;
      FrameLayout btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_request_new_password;
      FrameLayout btnRequestNewPassword = rootView.findViewById(id);
      if (btnRequestNewPassword == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_confirm_password;
      FrameLayout containerConfirmPassword = rootView.findViewById(id);
      if (containerConfirmPassword == null) {
        break missingId;
      }

      // The id container_invitaion_code and the field containerInvitaionCode must keep this exact
      // spelling to match the layout resource. The input field itself uses txt_invitation_code.
      id = R.id.container_invitaion_code;
      FrameLayout containerInvitaionCode = rootView.findViewById(id);
      if (containerInvitaionCode == null) {
        break missingId;
      }

      id = R.id.container_password;
      FrameLayout containerPassword = rootView.findViewById(id);
      if (containerPassword == null) {
        break missingId;
      }

      id = R.id.container_username;
      FrameLayout containerUsername = rootView.findViewById(id);
      if (containerUsername == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.txt_confirm_password;
      EditTextIranYekan txtConfirmPassword = rootView.findViewById(id);
      if (txtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextViewIranYekan txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_invitation_code;
      EditTextIranYekan txtInvitationCode = rootView.findViewById(id);
      if (txtInvitationCode == null) {
        break missingId;
      }

      id = R.id.txt_mobile;
      EditTextIranYekan txtMobile = rootView.findViewById(id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txt_password;
      EditTextIranYekan txtPassword = rootView.findViewById(id);
      if (txtPassword == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found. The cast throws ClassCastException if the
      // layout's root element is not a RelativeLayout.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btnCancel, btnRegister,
          btnRequestNewPassword, container, containerConfirmPassword, containerInvitaionCode,
          containerPassword, containerUsername, imgLogo, loading, txtConfirmPassword, txtError,
          txtInvitationCode, txtMobile, txtPassword);
    }
    // The id left set by the break is resolved to its package:type/entry name. For example, if
    // txt_mobile is the first absent view, the message ends in id/txt_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
