/*
 * Wraps the LinearLayout root of a layout with no bound children, so getRoot is the only accessor.
 * inflate builds the view from the layout, and bind null-checks the root and casts it.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;

public final class ExoPlayerEmptyControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ExoPlayerEmptyControllerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerEmptyControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerEmptyControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout parameters; when
    // attachToParent is true, addView is called, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.exo_player_empty_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerEmptyControllerBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException naming rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any type other than LinearLayout.
    return new ExoPlayerEmptyControllerBinding((LinearLayout) rootView);
  }
}
