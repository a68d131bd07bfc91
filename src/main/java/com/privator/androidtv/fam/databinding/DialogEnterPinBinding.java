/*
 * Binds the PIN entry dialog: a LinearLayout root with cancel and submit buttons, a password
 * container, a progress view and a password edit field. The inflate overloads create the view tree
 * and pass it to bind. bind looks up all five children in a fixed order and only then calls the
 * constructor, so every public field of a built instance is non-null.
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

public final class DialogEnterPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnCancel;

  @NonNull
  public final FrameLayout btnSubmit;

  @NonNull
  public final FrameLayout containerPassword;

  @NonNull
  public final ProgressView loading;

  @NonNull
  public final EditTextIranYekan txtPassword;

  /**
   * Reached only from bind, once all five lookups have succeeded.
   */
  private DialogEnterPinBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnCancel,
      @NonNull FrameLayout btnSubmit, @NonNull FrameLayout containerPassword,
      @NonNull ProgressView loading, @NonNull EditTextIranYekan txtPassword) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.containerPassword = containerPassword;
    this.loading = loading;
    this.txtPassword = txtPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation never attaches; the root is added to parent only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_enter_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterPinBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block at the first one that is missing.
    int id;
    // The lookup order decides which ID the exception reports: if both container_password and
    // txt_password are absent, the break at container_password fires first and only that ID is
    // named.
    missingId: {
      id = R.id.btn_cancel;
      FrameLayout btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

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

      id = R.id.txt_password;
      EditTextIranYekan txtPassword = rootView.findViewById(id);
      if (txtPassword == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type, and
      // this happens only after all children are found.
      return new DialogEnterPinBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          containerPassword, loading, txtPassword);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
