/*
 * Gives typed access to the fragment_home_promotion_slideshow layout: a FrameLayout root holding a
 * ViewFlipper and a ProgressView. Both inflate overloads end in bind. bind finds flipper first and
 * then loading, and returns a holder only when both exist; otherwise it throws with the missing
 * ID's resource name.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.rey.material.widget.ProgressView;

public final class FragmentHomePromotionSlideshowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final ProgressView loading;

  private FragmentHomePromotionSlideshowBinding(@NonNull FrameLayout rootView,
      @NonNull ViewFlipper flipper, @NonNull ProgressView loading) {
    this.rootView = rootView;
    this.flipper = flipper;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePromotionSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePromotionSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and attached here only on request; a true flag with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_promotion_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePromotionSlideshowBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first null lookup with id still set to that lookup's ID, so
    // a missing flipper is reported even if loading is also absent.
    missingId: {
      id = R.id.flipper;
      ViewFlipper flipper = rootView.findViewById(id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException after
      // both lookups succeed.
      return new FragmentHomePromotionSlideshowBinding((FrameLayout) rootView, flipper, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
