/*
 * Binds a small layout made of a TextViewIranYekan label and a ProgressBar. Both inflate overloads
 * pass the inflated tree to bind. bind looks up the two ids in order and returns the binding only
 * if both are present; otherwise it throws with the first missing name.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

  /**
   * label and progress are non-null in any instance, since bind rejects trees that lack either
   * view.
   */
  public final class ActivityUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewIranYekan label;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private; bind calls it only after both lookups have succeeded.
   */
  private ActivityUpdateBinding(@NonNull RelativeLayout rootView, @NonNull TextViewIranYekan label,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.label = label;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Params come from parent, but attaching waits for the explicit addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id whose view was
    // missing.
    missingId: {
      id = R.id.label;
      TextViewIranYekan label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.progress;
      // A view with this id that is not a ProgressBar fails the assignment with ClassCastException
      // rather than reaching the missing-view path.
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new ActivityUpdateBinding((RelativeLayout) rootView, label, progress);
    }
    // The missing id is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
