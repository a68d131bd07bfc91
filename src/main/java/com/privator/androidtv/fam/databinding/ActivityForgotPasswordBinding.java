/*
 * Binds the forgot-password layout to typed view references. Either inflate overload builds the
 * tree from R.layout.activity_forgot_password and passes its root to bind. bind looks up seven
 * views by id and stores them in the final fields of a new instance. Callers therefore get every
 * view or an exception, never a partly filled object. The layout root must be a RelativeLayout,
 * because bind casts it to one.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnCancel;

  @NonNull
  public final FrameLayout btnSubmit;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout containerMobile;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressView loading;

  @NonNull
  public final EditTextIranYekan txtMobile;

  /**
   * Private, so the only way to get an instance is bind, which passes each view only after its
   * null check.
   */
  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnCancel, @NonNull FrameLayout btnSubmit,
      @NonNull RelativeLayout container, @NonNull FrameLayout containerMobile,
      @NonNull ImageView imgLogo, @NonNull ProgressView loading,
      @NonNull EditTextIranYekan txtMobile) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.containerMobile = containerMobile;
    this.imgLogo = imgLogo;
    this.loading = loading;
    this.txtMobile = txtMobile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the return value the layout's own root rather than
    // the parent, which is what bind expects. When attachToParent is true, parent must not be
    // null, or addView fails.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // The lookups run in this fixed order and stop at the first null. For example, if both
      // btn_cancel and txt_mobile are absent, only btn_cancel is reported.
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

      id = R.id.container_mobile;
      FrameLayout containerMobile = rootView.findViewById(id);
      if (containerMobile == null) {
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

      id = R.id.txt_mobile;
      EditTextIranYekan txtMobile = rootView.findViewById(id);
      if (txtMobile == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast throws ClassCastException if
      // the root view is not a RelativeLayout.
      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          container, containerMobile, imgLogo, loading, txtMobile);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
