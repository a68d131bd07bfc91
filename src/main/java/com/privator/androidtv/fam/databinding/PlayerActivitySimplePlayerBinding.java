/*
 * Binds the player_activity_simple_player layout: a FrameLayout root, exposed both as getRoot()
 * and as root, holding a CustomSimpleExoPlayerView. bind fails with a NullPointerException naming
 * player_view if that child is absent.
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
import com.privator.androidtv.fam.player.custom.CustomSimpleExoPlayerView;

public final class PlayerActivitySimplePlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomSimpleExoPlayerView playerView;

  @NonNull
  public final FrameLayout root;

  private PlayerActivitySimplePlayerBinding(@NonNull FrameLayout rootView,
      @NonNull CustomSimpleExoPlayerView playerView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerActivitySimplePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerActivitySimplePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. addView attaches the view when asked and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.player_activity_simple_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerActivitySimplePlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // player_view is the only ID looked up, so it is the only one this block can report as
    // missing.
    missingId: {
      id = R.id.player_view;
      CustomSimpleExoPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      // root is the root view cast, not a lookup, so root and getRoot() are the same object. The
      // cast throws ClassCastException if the layout's root is not a FrameLayout, after
      // player_view has already been found.
      FrameLayout root = (FrameLayout) rootView;

      return new PlayerActivitySimplePlayerBinding((FrameLayout) rootView, playerView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
