/*
 * Binds the player_no_result layout, whose root is a TextViewIranYekan that also serves as
 * txtNoResult; there are no children to look up.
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

public final class PlayerNoResultBinding implements ViewBinding {
  @NonNull
  private final TextViewIranYekan rootView;

  @NonNull
  public final TextViewIranYekan txtNoResult;

  private PlayerNoResultBinding(@NonNull TextViewIranYekan rootView,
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
  public static PlayerNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. addView below attaches the view when asked and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.player_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerNoResultBinding bind(@NonNull View rootView) {
    // Without this test a null root would pass the cast, since casting null never throws, and
    // produce a holder with null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextViewIranYekan txtNoResult = (TextViewIranYekan) rootView;

    return new PlayerNoResultBinding((TextViewIranYekan) rootView, txtNoResult);
  }
}
