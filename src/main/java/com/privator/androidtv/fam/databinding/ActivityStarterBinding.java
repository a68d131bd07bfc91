/*
 * Gives typed access to a startup layout's three views: an ImageView, a ProgressView and a
 * TextViewIranYekan. Both inflate overloads end in bind. bind checks the ids in order and builds
 * the binding only when all three are found; otherwise it throws with the name of the first
 * missing id.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;
import com.rey.material.widget.ProgressView;

  /**
   * An instance exists only after all three lookups returned non-null views, so every field is
   * safe to use right away.
   */
  public final class ActivityStarterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressView loading;

  @NonNull
  public final TextViewIranYekan txtWarning;

  /**
   * Private, and reached only from bind; it just stores the views bind found.
   */
  private ActivityStarterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ProgressView loading, @NonNull TextViewIranYekan txtWarning) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.loading = loading;
    this.txtWarning = txtWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but is never attached to here; adding to parent happens only
    // when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_starter, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Because id is assigned before each findViewById, a break leaves id holding the failing id;
    // for example, a missing txt_warning leaves id at R.id.txt_warning.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.txt_warning;
      TextViewIranYekan txtWarning = rootView.findViewById(id);
      if (txtWarning == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // lookups have passed.
      return new ActivityStarterBinding((RelativeLayout) rootView, imgLogo, loading, txtWarning);
    }
    // getResourceName gives the package:type/entry form of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
