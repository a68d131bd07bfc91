/*
 * Binds player_z_live_epg_left_main_panel, exposing a LinearLayout containerItems, a FrameLayout
 * containerLoading and a ProgressView loading under a FrameLayout root. inflate builds the tree,
 * attaches it only on request, and hands it to bind. bind resolves the three views in that order
 * before the private constructor stores them.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.rey.material.widget.ProgressView;

public final class PlayerZLiveEpgLeftMainPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerItems;

  @NonNull
  public final FrameLayout containerLoading;

  @NonNull
  public final ProgressView loading;

  private PlayerZLiveEpgLeftMainPanelBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerItems, @NonNull FrameLayout containerLoading,
      @NonNull ProgressView loading) {
    this.rootView = rootView;
    this.containerItems = containerItems;
    this.containerLoading = containerLoading;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerZLiveEpgLeftMainPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerZLiveEpgLeftMainPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, with parent giving only layout params. The root is added to parent
    // just below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.player_z_live_epg_left_main_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerZLiveEpgLeftMainPanelBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Order matters for the message: with both container_loading and loading missing, the break
    // happens at container_loading and only that name is reported.
    missingId: {
      id = R.id.container_items;
      LinearLayout containerItems = (LinearLayout) rootView.findViewById(id);
      if (containerItems == null) {
        break missingId;
      }

      id = R.id.container_loading;
      FrameLayout containerLoading = (FrameLayout) rootView.findViewById(id);
      if (containerLoading == null) {
        break missingId;
      }

      // loading is looked up from the root, so findViewById finds it at any depth, whether or not
      // it sits inside containerLoading.
      id = R.id.loading;
      ProgressView loading = (ProgressView) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      return new PlayerZLiveEpgLeftMainPanelBinding((FrameLayout) rootView, containerItems,
          containerLoading, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
