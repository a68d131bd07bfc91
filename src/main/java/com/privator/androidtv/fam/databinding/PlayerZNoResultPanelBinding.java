/*
 * Wraps player_z_no_result_panel with no child views held; callers reach it only through its
 * FrameLayout root from getRoot.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;

public final class PlayerZNoResultPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PlayerZNoResultPanelBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerZNoResultPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerZNoResultPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent giving layout params, then added to parent only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.player_z_no_result_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerZNoResultPanelBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast cleanly and yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PlayerZNoResultPanelBinding((FrameLayout) rootView);
  }
}
