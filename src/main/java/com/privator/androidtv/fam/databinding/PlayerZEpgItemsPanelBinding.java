/*
 * Binds the player_z_epg_items_panel layout, giving typed access to its ProgressView loading and
 * RecyclerView rv under a RelativeLayout root. inflate builds the tree detached, optionally
 * attaches it, then hands it to bind. bind resolves both views in order and only then calls the
 * private constructor.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.rey.material.widget.ProgressView;

public final class PlayerZEpgItemsPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressView loading;

  @NonNull
  public final RecyclerView rv;

  private PlayerZEpgItemsPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressView loading, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.loading = loading;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerZEpgItemsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerZEpgItemsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It receives the root through addView when
    // attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.player_z_epg_items_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerZEpgItemsPanelBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // loading is looked up before rv, so when both are absent the exception names loading.
    missingId: {
      id = R.id.loading;
      ProgressView loading = (ProgressView) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new PlayerZEpgItemsPanelBinding((RelativeLayout) rootView, loading, rv);
    }
    // Reached only through a break, so id is the first missing view's id. getResourceName turns
    // that integer into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
