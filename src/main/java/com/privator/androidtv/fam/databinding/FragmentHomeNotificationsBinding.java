/*
 * Gives typed access to the fragment_home_notifications layout, whose root is a FrameLayout that
 * also serves as its only bound view, container. bind does no child lookups and cannot report a
 * missing ID; it only casts the root.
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

public final class FragmentHomeNotificationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private FragmentHomeNotificationsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNotificationsBinding bind(@NonNull View rootView) {
    // This explicit null check gives a NullPointerException with the message rootView instead of
    // one raised later by the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and the root field end up as the same FrameLayout; a root of any other type throws
    // ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new FragmentHomeNotificationsBinding((FrameLayout) rootView, container);
  }
}
