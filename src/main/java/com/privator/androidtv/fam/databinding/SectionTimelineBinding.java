/*
 * Wraps the section_timeline layout, whose root is a LinearLayout. No child views are looked up,
 * so the binding exposes only that root. inflate creates the view, and bind null-checks it, casts
 * it and stores it.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;

public final class SectionTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SectionTimelineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTimelineBinding bind(@NonNull View rootView) {
    // This null check is the only guard, because there are no child lookups that would otherwise
    // fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with a ClassCastException.
    LinearLayout linearLayout = (LinearLayout) rootView;

    return new SectionTimelineBinding(linearLayout);
  }
}
