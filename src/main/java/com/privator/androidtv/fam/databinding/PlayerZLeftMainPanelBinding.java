/*
 * Wraps the player_z_left_main_panel layout, which callers reach only through its LinearLayout
 * root, since no child views are held. inflate creates the view and passes it to bind.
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

public final class PlayerZLeftMainPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PlayerZLeftMainPanelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerZLeftMainPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerZLeftMainPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_z_left_main_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerZLeftMainPanelBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so a null root would otherwise pass the cast and
    // give a binding whose getRoot returns null. It is rejected here despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PlayerZLeftMainPanelBinding((LinearLayout) rootView);
  }
}
