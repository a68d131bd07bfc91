/*
 * Binds the pin-code entry layout: inflate builds the tree from
 * R.layout.fragment_home_user_profile_enter_pin_code and hands its root to bind, which looks up
 * five required children and builds the binding. A missing child stops the lookups and raises an
 * exception naming its id, and a root that is not a RelativeLayout fails at the cast. The
 * resulting object only holds final references to views in that tree.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.edittext.EditTextIranYekan;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;
import com.rey.material.widget.ProgressView;

/**
 * Built only by bind through the private constructor, so all five view fields are non-null and
 * belong to one tree.
 */
public final class FragmentHomeUserProfileEnterPinCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnSubmit;

  @NonNull
  public final FrameLayout containerPassword;

  @NonNull
  public final ProgressView loading;

  @NonNull
  public final TextViewIranYekan txtError;

  @NonNull
  public final EditTextIranYekan txtPinCode;

  /**
   * Called only from bind after every lookup has succeeded.
   */
  private FragmentHomeUserProfileEnterPinCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnSubmit, @NonNull FrameLayout containerPassword,
      @NonNull ProgressView loading, @NonNull TextViewIranYekan txtError,
      @NonNull EditTextIranYekan txtPinCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.containerPassword = containerPassword;
    this.loading = loading;
    this.txtError = txtError;
    this.txtPinCode = txtPinCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeUserProfileEnterPinCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; otherwise addView is called on it.
   * The parent still supplies layout params to the inflater, which is told not to attach, so the
   * layout root stays the bound root.
   */
  @NonNull
  public static FragmentHomeUserProfileEnterPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_user_profile_enter_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeUserProfileEnterPinCodeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block; the last looked-up id names it in the error.
    int id;
    // Lookups run in field order from btn_submit to txt_pin_code; if several are missing, only the
    // first one is named in the error.
    missingId: {
      id = R.id.btn_submit;
      FrameLayout btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.container_password;
      FrameLayout containerPassword = rootView.findViewById(id);
      if (containerPassword == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextViewIranYekan txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_pin_code;
      EditTextIranYekan txtPinCode = rootView.findViewById(id);
      if (txtPinCode == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so passing any other root type to bind fails with a
      // ClassCastException.
      return new FragmentHomeUserProfileEnterPinCodeBinding((RelativeLayout) rootView, btnSubmit,
          containerPassword, loading, txtError, txtPinCode);
    }
    // The message ends with the full resource name, such as package:id/txt_pin_code when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
