/*
 * Gives typed access to the fragment_home_epg layout, whose root is a RelativeLayout holding a
 * footer frame, a ProgressView and the RecyclerView for the list. Either inflate overload inflates
 * the layout and passes the result to bind. bind resolves the three children in order and returns
 * a holder, or throws naming the first ID it could not find.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.rey.material.widget.ProgressView;

public final class FragmentHomeEpgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RecyclerView recyclerviewEpg;

  private FragmentHomeEpgBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout footer,
      @NonNull ProgressView progressView, @NonNull RecyclerView recyclerviewEpg) {
    this.rootView = rootView;
    this.footer = footer;
    this.progressView = progressView;
    this.recyclerviewEpg = recyclerviewEpg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeEpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters during inflation; it is joined to
    // the view only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_epg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeEpgBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still identifies the view that was
    // null. With footer present but progress_view absent, the message names progress_view, and
    // recyclerview_epg is never checked.
    missingId: {
      id = R.id.footer;
      FrameLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerview_epg;
      RecyclerView recyclerviewEpg = rootView.findViewById(id);
      if (recyclerviewEpg == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a different root type throws
      // ClassCastException here, after all lookups succeed.
      return new FragmentHomeEpgBinding((RelativeLayout) rootView, footer, progressView,
          recyclerviewEpg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
