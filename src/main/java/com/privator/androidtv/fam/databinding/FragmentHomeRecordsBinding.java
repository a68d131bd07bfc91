/*
 * Wraps the fragment_home_records layout: inflate builds the view tree, and bind finds each
 * required child view by ID and keeps it in a final public field. getRoot hands back the top
 * FrameLayout. The container field is that same root object, so both fields refer to one view.
 * bind either returns a binding with every view present or throws, so callers never receive a
 * partly filled binding.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;
import com.rey.material.widget.ProgressView;

public final class FragmentHomeRecordsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final View vProgress;

  private FragmentHomeRecordsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout footer, @NonNull ProgressView loading, @NonNull RecyclerView rv,
      @NonNull TextViewIranYekan txtNoResult, @NonNull TextView txtProgress,
      @NonNull View vProgress) {
    this.rootView = rootView;
    this.container = container;
    this.footer = footer;
    this.loading = loading;
    this.rv = rv;
    this.txtNoResult = txtNoResult;
    this.txtProgress = txtProgress;
    this.vProgress = vProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from the parent, while
    // attaching stays a separate step that runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecordsBinding bind(@NonNull View rootView) {
    // container is the root itself, cast directly, so a root that is not a FrameLayout fails here
    // with a ClassCastException before any child lookup.
    FrameLayout container = (FrameLayout) rootView;

    // id is set just before each lookup, in the order footer, loading, rv, txt_no_result,
    // txt_progress, v_progress, so on a break it holds the first view found missing.
    int id;
    missingId: {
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

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.txt_no_result;
      TextViewIranYekan txtNoResult = rootView.findViewById(R.id.txt_no_result);
      if (txtNoResult == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = rootView.findViewById(R.id.txt_progress);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.v_progress;
      View vProgress = rootView.findViewById(R.id.v_progress);
      if (vProgress == null) {
        break missingId;
      }

      return new FragmentHomeRecordsBinding((FrameLayout) rootView, container, footer, loading, rv,
          txtNoResult, txtProgress, vProgress);
    }
    // Turns the numeric ID into its resource name so the message names the missing view; a layout
    // without v_progress, for example, reports that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
