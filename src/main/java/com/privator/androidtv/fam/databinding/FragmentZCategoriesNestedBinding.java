/*
 * Binds the fragment_z_categories_nested layout: a FrameLayout root containing a ViewFlipper and a
 * RecyclerView, both required. Either inflate path ends in bind, which looks up flipper and then
 * rv. The first one not found stops the lookup and its resource name goes into the thrown
 * exception; otherwise both are stored with the cast root.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;

public final class FragmentZCategoriesNestedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by ID anywhere under the root, not only among direct children, since findViewById
   * searches the whole subtree.
   */
  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final RecyclerView rv;

  private FragmentZCategoriesNestedBinding(@NonNull FrameLayout rootView,
      @NonNull ViewFlipper flipper, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.flipper = flipper;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZCategoriesNestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZCategoriesNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given and attachToParent false, the root gets layout params from the parent
    // and stays detached.
    View root = inflater.inflate(R.layout.fragment_z_categories_nested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZCategoriesNestedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flipper;
      ViewFlipper flipper = (ViewFlipper) rootView.findViewById(id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentZCategoriesNestedBinding((FrameLayout) rootView, flipper, rv);
    }
    // Only reached through a break; if flipper is missing, rv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
