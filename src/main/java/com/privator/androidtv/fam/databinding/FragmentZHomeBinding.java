/*
 * Binds the fragment_z_home layout: a FrameLayout root with a LinearLayout container, a footer
 * frame and a ScrollView. bind checks container, footer and sc in that order and returns only when
 * each lookup finds a view. Otherwise the resource name of the first ID not found goes into a
 * NullPointerException. Both inflate overloads delegate to bind after creating the tree.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;

public final class FragmentZHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the container fields of the profile-notification and replace bindings, this is a child
   * found by ID, not the root itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final ScrollView sc;

  private FragmentZHomeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull FrameLayout footer, @NonNull ScrollView sc) {
    this.rootView = rootView;
    this.container = container;
    this.footer = footer;
    this.sc = sc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachToParent is honored by the explicit addView below,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_z_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.footer;
      FrameLayout footer = (FrameLayout) rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.sc;
      ScrollView sc = (ScrollView) rootView.findViewById(id);
      if (sc == null) {
        break missingId;
      }

      // A root of a type other than FrameLayout throws ClassCastException here, after the child
      // checks have passed.
      return new FragmentZHomeBinding((FrameLayout) rootView, container, footer, sc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
