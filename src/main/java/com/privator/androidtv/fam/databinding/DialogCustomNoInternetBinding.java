/*
 * Binds the dialog_custom_no_internet layout, which has a RelativeLayout root holding a retry
 * container, a settings container and an ImageView. The inflate overloads create the tree and hand
 * it to bind. bind requires all three children by id and throws with the resource name of the
 * first one absent.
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

public final class DialogCustomNoInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnRetry;

  @NonNull
  public final FrameLayout btnSettings;

  @NonNull
  public final ImageView img;

  private DialogCustomNoInternetBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnRetry, @NonNull FrameLayout btnSettings, @NonNull ImageView img) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.btnSettings = btnSettings;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root is neither attached nor given
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomNoInternetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // btn_retry is checked first, then btn_settings, then img. If btn_settings and img are both
    // missing, the message names btn_settings.
    missingId: {
      id = R.id.btn_retry;
      FrameLayout btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      FrameLayout btnSettings = rootView.findViewById(id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. This cast runs only after all three lookups succeed, so
      // a wrong root type surfaces only when no view is missing.
      return new DialogCustomNoInternetBinding((RelativeLayout) rootView, btnRetry, btnSettings,
          img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
