/*
 * Binds the player_activity_panel_player layout, whose DrawerLayout root is exposed both as
 * getRoot() and as drawerlayout. It also binds two RelativeLayout drawers, a
 * CustomSimpleExoPlayerView and a TextViewIranYekan named skip. inflate hands the root to bind,
 * which finds the four children by ID in the order left_drawer, player_view, right_drawer, skip.
 * bind throws a NullPointerException naming the first one missing.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.player.custom.CustomSimpleExoPlayerView;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

public final class PlayerActivityPanelPlayerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final RelativeLayout leftDrawer;

  @NonNull
  public final CustomSimpleExoPlayerView playerView;

  @NonNull
  public final RelativeLayout rightDrawer;

  @NonNull
  public final TextViewIranYekan skip;

  private PlayerActivityPanelPlayerBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerlayout, @NonNull RelativeLayout leftDrawer,
      @NonNull CustomSimpleExoPlayerView playerView, @NonNull RelativeLayout rightDrawer,
      @NonNull TextViewIranYekan skip) {
    this.rootView = rootView;
    this.drawerlayout = drawerlayout;
    this.leftDrawer = leftDrawer;
    this.playerView = playerView;
    this.rightDrawer = rightDrawer;
    this.skip = skip;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerActivityPanelPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerActivityPanelPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false and attaching done by addView afterwards, the inflater returns the
    // inflated root, not the parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.player_activity_panel_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerActivityPanelPlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Only the four findViewById calls can break out. For example, if right_drawer and skip are
    // both absent, right_drawer is reported because it is looked up first.
    missingId: {
      // The drawer layout is the root itself, so it is cast rather than looked up and can never be
      // the missing view. A root of another type throws ClassCastException here, before any
      // lookup.
      DrawerLayout drawerlayout = (DrawerLayout) rootView;

      id = R.id.left_drawer;
      RelativeLayout leftDrawer = rootView.findViewById(id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.player_view;
      CustomSimpleExoPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.right_drawer;
      RelativeLayout rightDrawer = rootView.findViewById(id);
      if (rightDrawer == null) {
        break missingId;
      }

      id = R.id.skip;
      TextViewIranYekan skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      return new PlayerActivityPanelPlayerBinding((DrawerLayout) rootView, drawerlayout, leftDrawer,
          playerView, rightDrawer, skip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
