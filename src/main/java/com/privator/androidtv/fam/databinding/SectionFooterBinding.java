/*
 * Wraps the section_footer layout, whose root is a FrameLayout that is also exposed as the footer
 * field. inflate builds the view and passes it to bind, which casts the root and creates the
 * immutable binding.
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

public final class SectionFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout footer;

  private SectionFooterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout footer) {
    this.rootView = rootView;
    this.footer = footer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionFooterBinding bind(@NonNull View rootView) {
    // No views are looked up here, so this null check is the only guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // footer and rootView are the same object, and a root of another type fails here with a
    // ClassCastException.
    FrameLayout footer = (FrameLayout) rootView;

    return new SectionFooterBinding((FrameLayout) rootView, footer);
  }
}
