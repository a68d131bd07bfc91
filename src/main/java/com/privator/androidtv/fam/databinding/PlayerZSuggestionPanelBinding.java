/*
 * Binds the suggestion-panel layout, a FrameLayout holding a ProgressView and a RecyclerView, to
 * typed fields. Both inflate overloads end in bind. bind looks up each child by ID in a fixed
 * order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.rey.material.widget.ProgressView;

public final class PlayerZSuggestionPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressView loading;

  @NonNull
  public final RecyclerView rv;

  private PlayerZSuggestionPanelBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressView loading, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.loading = loading;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerZSuggestionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerZSuggestionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent's layout params without attaching; addView is called
    // separately, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.player_z_suggestion_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerZSuggestionPanelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // ID that failed. For example, if loading is found but rv is not, the break happens with id
    // equal to R.id.rv.
    missingId: {
      id = R.id.loading;
      ProgressView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException instead.
      return new PlayerZSuggestionPanelBinding((FrameLayout) rootView, loading, rv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // in something like :id/rv rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
