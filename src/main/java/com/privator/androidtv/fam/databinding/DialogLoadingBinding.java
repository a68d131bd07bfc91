/*
 * Binds the loading dialog, a RelativeLayout root holding a single ProgressView. The inflate
 * overloads inflate the layout and delegate to bind, which finds the progress view and throws if
 * it is absent.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.rey.material.widget.ProgressView;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressView starsLoading;

  private DialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressView starsLoading) {
    this.rootView = rootView;
    this.starsLoading = starsLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the view is added with addView only when attachToParent is
    // true, so a null parent is allowed only when not attaching.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block; the failure path builds its message straight
    // from R.id.stars_loading.
    ProgressView starsLoading = rootView.findViewById(R.id.stars_loading);
    if (starsLoading == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.stars_loading)));
    }

    // The cast throws ClassCastException when the root is not a RelativeLayout.
    return new DialogLoadingBinding((RelativeLayout) rootView, starsLoading);
  }
}
