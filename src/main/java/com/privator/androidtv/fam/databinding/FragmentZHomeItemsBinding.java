/*
 * Binds the fragment_z_home_items layout, whose LinearLayout root also serves as the container
 * field, plus one required ProgressView. bind casts the root, looks up loading by ID and returns
 * the binding, or throws an exception naming that ID if it is missing.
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
import com.rey.material.widget.ProgressView;

public final class FragmentZHomeItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; no child lookup is made for it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressView loading;

  private FragmentZHomeItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ProgressView loading) {
    this.rootView = rootView;
    this.container = container;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZHomeItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZHomeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; addView then attaches when asked and throws on a null
    // parent.
    View root = inflater.inflate(R.layout.fragment_z_home_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZHomeItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when loading is present.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.loading;
      ProgressView loading = (ProgressView) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      return new FragmentZHomeItemsBinding((LinearLayout) rootView, container, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
