/*
 * Binds the fragment_home_user_rights layout, whose root is a RelativeLayout, to a footer frame
 * and a version text view. inflate creates the tree and passes it to bind. bind resolves both
 * children by ID and returns the binding, or throws an exception naming the missing ID.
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
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

public final class FragmentHomeUserRightsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final TextViewIranYekan version;

  private FragmentHomeUserRightsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout footer, @NonNull TextViewIranYekan version) {
    this.rootView = rootView;
    this.footer = footer;
    this.version = version;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeUserRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeUserRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToParent separately decides whether addView
    // runs, and a null parent with true fails there.
    View root = inflater.inflate(R.layout.fragment_home_user_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeUserRightsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that was being searched.
    missingId: {
      id = R.id.footer;
      FrameLayout footer = (FrameLayout) rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.version;
      TextViewIranYekan version = (TextViewIranYekan) rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another type gets this far and
      // throws ClassCastException instead of the missing-ID error.
      return new FragmentHomeUserRightsBinding((RelativeLayout) rootView, footer, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
