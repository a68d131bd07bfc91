/*
 * Binds the login layout, R.layout.activity_login, to typed references for its twelve views. The
 * two inflate overloads both end in bind on the layout root. bind resolves each id in a fixed
 * order and builds the instance only if all of them exist; otherwise it throws naming the first id
 * not found. The text fields and labels use the custom IranYekan view classes. The progress
 * indicator is the rey material ProgressView, so the layout must declare those exact types for the
 * assignments to succeed.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnRegister;

  @NonNull
  public final FrameLayout btnRequestNewPassword;

  @NonNull
  public final FrameLayout btnSubmit;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout containerPassword;

  @NonNull
  public final FrameLayout containerUsername;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressView loading;

  @NonNull
  public final TextViewIranYekan txtError;

  @NonNull
  public final EditTextIranYekan txtPassword;

  @NonNull
  public final EditTextIranYekan txtUsername;

  @NonNull
  public final TextViewIranYekan txtVersion;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout btnRegister,
      @NonNull FrameLayout btnRequestNewPassword, @NonNull FrameLayout btnSubmit,
      @NonNull RelativeLayout container, @NonNull FrameLayout containerPassword,
      @NonNull FrameLayout containerUsername, @NonNull ImageView imgLogo,
      @NonNull ProgressView loading, @NonNull TextViewIranYekan txtError,
      @NonNull EditTextIranYekan txtPassword, @NonNull EditTextIranYekan txtUsername,
      @NonNull TextViewIranYekan txtVersion) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.btnRequestNewPassword = btnRequestNewPassword;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.containerPassword = containerPassword;
    this.containerUsername = containerUsername;
    this.imgLogo = imgLogo;
    this.loading = loading;
    this.txtError = txtError;
    this.txtPassword = txtPassword;
    this.txtUsername = txtUsername;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, typically set as the activity's content
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the inflated tree is standalone and the root's
    // XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here plus the explicit addView keeps the inflated root as the value handed to bind.
    // Letting the inflater attach would return the parent instead. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break leaves id naming the view that was not
      // found. For example, if txt_error is absent, id holds R.id.txt_error when control jumps to
      // the throw.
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

      id = R.id.btn_submit;
      FrameLayout btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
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

      id = R.id.txt_error;
      // Declared as TextViewIranYekan, so the layout must use that class or a subclass for this
      // id. Otherwise the assignment fails at runtime.
      TextViewIranYekan txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_password;
      EditTextIranYekan txtPassword = rootView.findViewById(id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txt_username;
      EditTextIranYekan txtUsername = rootView.findViewById(id);
      if (txtUsername == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextViewIranYekan txtVersion = rootView.findViewById(id);
      if (txtVersion == null) {
        break missingId;
      }

      // Only reached after all twelve lookups succeed. The cast to RelativeLayout throws
      // ClassCastException if the layout root is some other type.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnRegister,
          btnRequestNewPassword, btnSubmit, container, containerPassword, containerUsername,
          imgLogo, loading, txtError, txtPassword, txtUsername, txtVersion);
    }
    // getResourceName returns the qualified package:type/entry name, which makes the thrown
    // message readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
