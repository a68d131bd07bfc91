/*
 * Gives typed access to the fragment_home_all_favorite layout: a FrameLayout root holding a
 * ProgressView and a RecyclerView. Both inflate overloads inflate the layout and then call bind,
 * so bind is the one place where each required child is looked up. A holder is built only when
 * every child is found.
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

public final class FragmentHomeAllFavoriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressView loading;

  @NonNull
  public final RecyclerView tv;

  private FragmentHomeAllFavoriteBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressView loading, @NonNull RecyclerView tv) {
    this.rootView = rootView;
    this.loading = loading;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAllFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAllFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without
    // attaching the view; the view is attached by hand below. Passing true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home_all_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAllFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID looked up most recently, so a break lands below with the exact ID
    // that was missing. Lookups run in field order, so if several views are absent, the first one
    // is reported.
    missingId: {
      id = R.id.loading;
      ProgressView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv;
      RecyclerView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentHomeAllFavoriteBinding((FrameLayout) rootView, loading, tv);
    }
    // getResourceName turns the numeric ID into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
