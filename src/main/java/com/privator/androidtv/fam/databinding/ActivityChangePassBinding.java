/*
 * Binds the change-password screen's layout to typed fields, so callers reach its buttons,
 * password inputs, logo and progress indicator without repeated lookups. A caller either inflates
 * the layout through one of the inflate methods or passes an already inflated root to bind. Both
 * paths end in bind, which resolves every view once and hands them to the private constructor. The
 * resulting object is immutable, and getRoot returns the layout's top-level RelativeLayout.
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
import com.rey.material.widget.ProgressView;

public final class ActivityChangePassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnCancel;

  @NonNull
  public final FrameLayout btnSubmit;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout containerCurrentPassword;

  @NonNull
  public final FrameLayout containerNewPassword;

  @NonNull
  public final FrameLayout containerNewPasswordConfirm;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressView loading;

  @NonNull
  public final EditTextIranYekan txtCurrentPassword;

  @NonNull
  public final EditTextIranYekan txtNewPassword;

  @NonNull
  public final EditTextIranYekan txtNewPasswordConfirm;

  /**
   * Private so that instances only come from bind, which has already checked that none of these
   * views is null.
   */
  private ActivityChangePassBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnCancel, @NonNull FrameLayout btnSubmit,
      @NonNull RelativeLayout container, @NonNull FrameLayout containerCurrentPassword,
      @NonNull FrameLayout containerNewPassword, @NonNull FrameLayout containerNewPasswordConfirm,
      @NonNull ImageView imgLogo, @NonNull ProgressView loading,
      @NonNull EditTextIranYekan txtCurrentPassword, @NonNull EditTextIranYekan txtNewPassword,
      @NonNull EditTextIranYekan txtNewPasswordConfirm) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.containerCurrentPassword = containerCurrentPassword;
    this.containerNewPassword = containerNewPassword;
    this.containerNewPasswordConfirm = containerNewPasswordConfirm;
    this.imgLogo = imgLogo;
    this.loading = loading;
    this.txtCurrentPassword = txtCurrentPassword;
    this.txtNewPassword = txtNewPassword;
    this.txtNewPasswordConfirm = txtNewPasswordConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object as the view passed to bind, after its cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root's layout parameters are not resolved
    // against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout root itself
    // rather than the parent; the parent is still passed so the root's layout parameters are
    // generated for it.
    View root = inflater.inflate(R.layout.activity_change_pass, parent, false);
    // Attaching happens here by hand; when attachToParent is true the parent must be non-null, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePassBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is updated before each lookup so that, on a break, it holds the ID of the view that
      // failed.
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

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_current_password;
      FrameLayout containerCurrentPassword = rootView.findViewById(id);
      if (containerCurrentPassword == null) {
        break missingId;
      }

      id = R.id.container_new_password;
      FrameLayout containerNewPassword = rootView.findViewById(id);
      if (containerNewPassword == null) {
        break missingId;
      }

      id = R.id.container_new_password_confirm;
      FrameLayout containerNewPasswordConfirm = rootView.findViewById(id);
      if (containerNewPasswordConfirm == null) {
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

      id = R.id.txt_current_password;
      EditTextIranYekan txtCurrentPassword = rootView.findViewById(id);
      if (txtCurrentPassword == null) {
        break missingId;
      }

      id = R.id.txt_new_password;
      EditTextIranYekan txtNewPassword = rootView.findViewById(id);
      if (txtNewPassword == null) {
        break missingId;
      }

      id = R.id.txt_new_password_confirm;
      EditTextIranYekan txtNewPasswordConfirm = rootView.findViewById(id);
      if (txtNewPasswordConfirm == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout's root to be
      // a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityChangePassBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          container, containerCurrentPassword, containerNewPassword, containerNewPasswordConfirm,
          imgLogo, loading, txtCurrentPassword, txtNewPassword, txtNewPasswordConfirm);
    }
    // Turns the failing numeric ID into its full resource name, in the form package:id/entry, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
