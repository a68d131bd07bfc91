/*
 * Wraps the inflated share-panel layout in a binding that exposes only its root, which must be a
 * LinearLayout. Both inflate overloads end in bind, and a caller that already has the inflated
 * view can pass it straight to bind.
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

public final class PlayerZSharePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PlayerZSharePanelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerZSharePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerZSharePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed at false so the parent only supplies layout params; attaching
    // happens below, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.player_z_share_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerZSharePanelBinding bind(@NonNull View rootView) {
    // The check runs at runtime because @NonNull is not enforced, so a null root fails with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new PlayerZSharePanelBinding((LinearLayout) rootView);
  }
}
