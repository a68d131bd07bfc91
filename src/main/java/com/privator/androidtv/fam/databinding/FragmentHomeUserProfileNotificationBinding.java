/*
 * Holds typed references to the views of the fragment_home_user_profile_notification layout: a
 * frame root that doubles as the container, a footer, a ProgressView, a RecyclerView and a
 * no-result text view. Both inflate overloads build the hierarchy and hand it to bind. bind looks
 * up each required child by ID and either returns a filled binding or throws, naming the first
 * missing ID. Fields are final and set once in the private constructor, so a binding always
 * reflects a single inflated tree.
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
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;
import com.rey.material.widget.ProgressView;

public final class FragmentHomeUserProfileNotificationBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root to FrameLayout instead of searching for a
   * child.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final ProgressView loading;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextViewIranYekan txtNoResult;

  private FragmentHomeUserProfileNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull FrameLayout footer, @NonNull ProgressView loading,
      @NonNull RecyclerView rv, @NonNull TextViewIranYekan txtNoResult) {
    this.rootView = rootView;
    this.container = container;
    this.footer = footer;
    this.loading = loading;
    this.rv = rv;
    this.txtNoResult = txtNoResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeUserProfileNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeUserProfileNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, when given, only supplies layout params;
    // attachment then happens explicitly below. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_user_profile_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeUserProfileNotificationBinding bind(@NonNull View rootView) {
    FrameLayout container = (FrameLayout) rootView;

    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the view that was not
    // found. Checks run in field order, so if footer and rv are both absent the error names
    // footer.
    missingId: {
      id = R.id.footer;
      FrameLayout footer = (FrameLayout) rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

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

      id = R.id.txt_no_result;
      TextViewIranYekan txtNoResult = (TextViewIranYekan) rootView.findViewById(id);
      if (txtNoResult == null) {
        break missingId;
      }

      return new FragmentHomeUserProfileNotificationBinding((FrameLayout) rootView, container,
          footer, loading, rv, txtNoResult);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
