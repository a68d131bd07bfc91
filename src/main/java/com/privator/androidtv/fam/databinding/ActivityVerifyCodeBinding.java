/*
 * Binds the activity_verify_code layout to typed references. Both inflate overloads build the view
 * tree and pass it to bind, and callers holding an existing tree can call bind directly, so every
 * instance goes through the same lookups. bind finds nine required children by id and stores them,
 * along with the root, in final fields. The object keeps no other state, and every field points
 * into the single tree returned by getRoot.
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

public final class ActivityVerifyCodeBinding implements ViewBinding {
  /**
   * The root of the bound tree is private and reached through getRoot. Its type is RelativeLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnCancel;

  @NonNull
  public final FrameLayout btnSendAgain;

  @NonNull
  public final FrameLayout btnSubmit;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout containerVerifyCode;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressView loading;

  @NonNull
  public final TextViewIranYekan txtError;

  @NonNull
  public final EditTextIranYekan txtVerifyCode;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind calls it
   * only after every lookup has returned a view.
   */
  private ActivityVerifyCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnCancel, @NonNull FrameLayout btnSendAgain,
      @NonNull FrameLayout btnSubmit, @NonNull RelativeLayout container,
      @NonNull FrameLayout containerVerifyCode, @NonNull ImageView imgLogo,
      @NonNull ProgressView loading, @NonNull TextViewIranYekan txtError,
      @NonNull EditTextIranYekan txtVerifyCode) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSendAgain = btnSendAgain;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.containerVerifyCode = containerVerifyCode;
    this.imgLogo = imgLogo;
    this.loading = loading;
    this.txtError = txtError;
    this.txtVerifyCode = txtVerifyCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no layout parameters from a
    // container and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. A non-null
    // parent still lets the inflater build layout parameters for the root. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The lookups run in field order, from btn_cancel through txt_verify_code. If several views
    // are absent, the error names only the first one in that order. For example, if btn_send_again
    // and txt_error are both missing, the error reports btn_send_again.
    missingId: {
      id = R.id.btn_cancel;
      FrameLayout btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send_again;
      FrameLayout btnSendAgain = rootView.findViewById(id);
      if (btnSendAgain == null) {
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

      id = R.id.container_verify_code;
      FrameLayout containerVerifyCode = rootView.findViewById(id);
      if (containerVerifyCode == null) {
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
      TextViewIranYekan txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_verify_code;
      EditTextIranYekan txtVerifyCode = rootView.findViewById(id);
      if (txtVerifyCode == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type fails here with a
      // ClassCastException instead of the missing-view error, and only after all nine lookups have
      // succeeded.
      return new ActivityVerifyCodeBinding((RelativeLayout) rootView, btnCancel, btnSendAgain,
          btnSubmit, container, containerVerifyCode, imgLogo, loading, txtError, txtVerifyCode);
    }
    // The numeric id is turned into its full resource name so the exception message says which
    // view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
