/*
 * Binds the activity_welcome layout, which has a FrameLayout root and one required
 * SimpleExoPlayerView child. The inflate overloads build the tree and call bind, and bind fails
 * only when player_view cannot be found. The root is exposed twice: through getRoot and through
 * the public root field.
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
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleExoPlayerView playerView;

  /**
   * This is the same object as rootView. It is not looked up by id, so no separate view is
   * required for it.
   */
  @NonNull
  public final FrameLayout root;

  private ActivityWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleExoPlayerView playerView, @NonNull FrameLayout root) {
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
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach. addView below attaches the root instead and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.player_view;
      SimpleExoPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      // The root field is the bound view itself, cast rather than found. player_view is therefore
      // the only id that can trigger the missing-view error, and a non-FrameLayout root throws a
      // ClassCastException here instead.
      FrameLayout root = (FrameLayout) rootView;

      return new ActivityWelcomeBinding((FrameLayout) rootView, playerView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
