/*
 * Wraps the fragment_new_style layout: a FrameLayout root holding a footer frame, a ProgressView
 * and a RelativeLayout with its own ID. The two inflate methods produce a root view and always end
 * in bind. bind checks footer, then progress_view, then root_fragment_rel, and returns the binding
 * only when all three exist. Any absent child ends the lookup at once, and an exception names that
 * child's resource.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.rey.material.widget.ProgressView;

public final class FragmentNewStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final ProgressView progressView;

  /**
   * Looked up by ID inside the root; bind requires it, so it is never null on a built binding.
   */
  @NonNull
  public final RelativeLayout rootFragmentRel;

  private FragmentNewStyleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout footer,
      @NonNull ProgressView progressView, @NonNull RelativeLayout rootFragmentRel) {
    this.rootView = rootView;
    this.footer = footer;
    this.progressView = progressView;
    this.rootFragmentRel = rootFragmentRel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets the inflater size the root from the
    // parent's layout params; the attach flag is applied afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_new_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footer;
      FrameLayout footer = (FrameLayout) rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressView progressView = (ProgressView) rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.root_fragment_rel;
      RelativeLayout rootFragmentRel = (RelativeLayout) rootView.findViewById(id);
      if (rootFragmentRel == null) {
        break missingId;
      }

      return new FragmentNewStyleBinding((FrameLayout) rootView, footer, progressView,
          rootFragmentRel);
    }
    // Reached only through a break, when id holds the first ID whose findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
