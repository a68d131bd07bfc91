/*
 * Binds the dialog_change_pin_code layout, whose root is a LinearLayout. The inflate overloads
 * create the tree and pass it to bind. bind resolves six required children by id: a submit
 * container, two password containers, a ProgressView and two EditTextIranYekan fields. Each child
 * is stored in a final field. Any missing id stops construction with an exception naming that id,
 * so no partly filled binding is ever returned.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.edittext.EditTextIranYekan;
import com.rey.material.widget.ProgressView;

public final class DialogChangePinCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnSubmit;

  @NonNull
  public final FrameLayout containerPassword;

  @NonNull
  public final FrameLayout containerPassword2;

  @NonNull
  public final ProgressView loading;

  /**
   * txtPassword and txtPassword2 share a type and are told apart only by their ids, txt_password
   * and txt_password2. Swapping those ids in the layout would silently swap which field each
   * reference holds.
   */
  @NonNull
  public final EditTextIranYekan txtPassword;

  @NonNull
  public final EditTextIranYekan txtPassword2;

  private DialogChangePinCodeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnSubmit, @NonNull FrameLayout containerPassword,
      @NonNull FrameLayout containerPassword2, @NonNull ProgressView loading,
      @NonNull EditTextIranYekan txtPassword, @NonNull EditTextIranYekan txtPassword2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.containerPassword = containerPassword;
    this.containerPassword2 = containerPassword2;
    this.loading = loading;
    this.txtPassword = txtPassword;
    this.txtPassword2 = txtPassword2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attachment, leaving the root detached for the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only informs the root's layout parameters here. When attachToParent is
    // true, addView is called on the parent, so it must be non-null.
    View root = inflater.inflate(R.layout.dialog_change_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePinCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Ids are checked in this order: btn_submit, container_password, container_password2, loading,
    // txt_password, txt_password2. If container_password2 and txt_password2 are both absent, the
    // exception names container_password2.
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

      id = R.id.container_password2;
      FrameLayout containerPassword2 = rootView.findViewById(id);
      if (containerPassword2 == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.txt_password;
      EditTextIranYekan txtPassword = rootView.findViewById(id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txt_password2;
      EditTextIranYekan txtPassword2 = rootView.findViewById(id);
      if (txtPassword2 == null) {
        break missingId;
      }

      // A root other than LinearLayout throws a ClassCastException here, after all six lookups
      // have succeeded.
      return new DialogChangePinCodeBinding((LinearLayout) rootView, btnSubmit, containerPassword,
          containerPassword2, loading, txtPassword, txtPassword2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
