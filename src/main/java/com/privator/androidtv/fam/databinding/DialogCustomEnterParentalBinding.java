/*
 * Binds the dialog_custom_enter_parental layout, whose root is a FrameLayout. bind looks up six
 * required children by id and reuses the root itself as fillViewContainer. The inflate overloads
 * build the tree and delegate to bind, which throws naming the first missing id, so each field of
 * a returned binding is set.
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

public final class DialogCustomEnterParentalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnCancel;

  @NonNull
  public final FrameLayout btnSubmit;

  @NonNull
  public final FrameLayout containerPassword;

  /**
   * This LinearLayout is found by its dialog_container id, unlike fillViewContainer, which is the
   * root.
   */
  @NonNull
  public final LinearLayout dialogContainer;

  /**
   * This is the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final FrameLayout fillViewContainer;

  @NonNull
  public final ProgressView loading;

  @NonNull
  public final EditTextIranYekan txtPassword;

  private DialogCustomEnterParentalBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnCancel, @NonNull FrameLayout btnSubmit,
      @NonNull FrameLayout containerPassword, @NonNull LinearLayout dialogContainer,
      @NonNull FrameLayout fillViewContainer, @NonNull ProgressView loading,
      @NonNull EditTextIranYekan txtPassword) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.containerPassword = containerPassword;
    this.dialogContainer = dialogContainer;
    this.fillViewContainer = fillViewContainer;
    this.loading = loading;
    this.txtPassword = txtPassword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomEnterParentalBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomEnterParentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.dialog_custom_enter_parental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomEnterParentalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The order is btn_cancel, btn_submit, container_password, dialog_container, loading,
    // txt_password. The first absent one in this order is the one reported.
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

      id = R.id.dialog_container;
      LinearLayout dialogContainer = rootView.findViewById(id);
      if (dialogContainer == null) {
        break missingId;
      }

      // This cast sits between lookups. If any of the first four ids is missing, the missing-view
      // error comes first. A non-FrameLayout root throws a ClassCastException here only once those
      // four views are found, before loading and txt_password are checked.
      FrameLayout fillViewContainer = (FrameLayout) rootView;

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

      // This second cast of the same root cannot fail once the cast above has succeeded.
      return new DialogCustomEnterParentalBinding((FrameLayout) rootView, btnCancel, btnSubmit,
          containerPassword, dialogContainer, fillViewContainer, loading, txtPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
