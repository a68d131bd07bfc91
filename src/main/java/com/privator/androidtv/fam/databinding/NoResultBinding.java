/*
 * Binds the no_result layout, whose root is itself a TextViewIranYekan, so both getRoot() and
 * txtNoResult return that one view.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

public final class NoResultBinding implements ViewBinding {
  @NonNull
  private final TextViewIranYekan rootView;

  @NonNull
  public final TextViewIranYekan txtNoResult;

  private NoResultBinding(@NonNull TextViewIranYekan rootView,
      @NonNull TextViewIranYekan txtNoResult) {
    this.rootView = rootView;
    this.txtNoResult = txtNoResult;
  }

  @Override
  @NonNull
  public TextViewIranYekan getRoot() {
    return rootView;
  }

  @NonNull
  public static NoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams. addView below attaches the view when asked, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoResultBinding bind(@NonNull View rootView) {
    // There is no child to look up, so the only checks are this null test and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a TextViewIranYekan.
    TextViewIranYekan txtNoResult = (TextViewIranYekan) rootView;

    return new NoResultBinding((TextViewIranYekan) rootView, txtNoResult);
  }
}
