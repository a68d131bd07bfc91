/*
 * Gives typed access to the fragment_home_promotion_news layout: a FrameLayout root with a
 * ProgressView named loading and a TextViewIranYekan named txt. The inflate overloads feed bind.
 * bind looks up the two views in that order and either returns a holder or throws naming the first
 * one missing.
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
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;
import com.rey.material.widget.ProgressView;

public final class FragmentHomePromotionNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressView loading;

  @NonNull
  public final TextViewIranYekan txt;

  private FragmentHomePromotionNewsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressView loading, @NonNull TextViewIranYekan txt) {
    this.rootView = rootView;
    this.loading = loading;
    this.txt = txt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePromotionNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePromotionNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; with attachToParent true,
    // addView below attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_promotion_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePromotionNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception names the right view. If loading is
    // missing, id is R.id.loading and txt is never looked up; if only txt is missing, id is
    // R.id.txt.
    missingId: {
      id = R.id.loading;
      ProgressView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.txt;
      TextViewIranYekan txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // Both lookups passed by this point; the cast throws ClassCastException if the layout root
      // is not a FrameLayout.
      return new FragmentHomePromotionNewsBinding((FrameLayout) rootView, loading, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
