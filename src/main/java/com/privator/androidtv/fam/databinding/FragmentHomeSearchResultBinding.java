/*
 * Wraps the fragment_home_search_result layout: a FrameLayout root holding a ScrollView
 * (container2), a LinearLayout for results, a footer, a ProgressView and a no-result text. inflate
 * creates the view tree and hands it to bind. bind resolves the five children by ID and either
 * returns a complete binding or throws naming the first one absent. Unlike the records binding, no
 * field refers to the root view itself.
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
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;
import com.rey.material.widget.ProgressView;

public final class FragmentHomeSearchResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView container2;

  @NonNull
  public final LinearLayout containerResult;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final ProgressView loading;

  @NonNull
  public final TextViewIranYekan txtNoResult;

  private FragmentHomeSearchResultBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView container2, @NonNull LinearLayout containerResult,
      @NonNull FrameLayout footer, @NonNull ProgressView loading,
      @NonNull TextViewIranYekan txtNoResult) {
    this.rootView = rootView;
    this.container2 = container2;
    this.containerResult = containerResult;
    this.footer = footer;
    this.loading = loading;
    this.txtNoResult = txtNoResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching to it is a separate
    // step taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchResultBinding bind(@NonNull View rootView) {
    // Set just before each lookup, in the order container2, container_result, footer, loading,
    // txt_no_result, so the throw below reports exactly the view whose lookup failed.
    int id;
    missingId: {
      id = R.id.container2;
      ScrollView container2 = rootView.findViewById(R.id.container2);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container_result;
      LinearLayout containerResult = rootView.findViewById(R.id.container_result);
      if (containerResult == null) {
        break missingId;
      }

      id = R.id.footer;
      FrameLayout footer = rootView.findViewById(R.id.footer);
      if (footer == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressView loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.txt_no_result;
      TextViewIranYekan txtNoResult = rootView.findViewById(R.id.txt_no_result);
      if (txtNoResult == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed; a root that is not a
      // FrameLayout raises a ClassCastException here.
      return new FragmentHomeSearchResultBinding((FrameLayout) rootView, container2,
          containerResult, footer, loading, txtNoResult);
    }
    // The numeric ID becomes its resource name, so a layout without container_result, for example,
    // yields a message naming that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
