/*
 * Gives typed access to the fragment_home_promotion layout, whose RelativeLayout root holds one
 * FrameLayout, container_suggestion_vod, that other content can be placed into. Both inflate
 * overloads inflate the layout and then bind it. bind either returns a holder with that frame or
 * throws naming its ID.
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

public final class FragmentHomePromotionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerSuggestionVod;

  private FragmentHomePromotionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerSuggestionVod) {
    this.rootView = rootView;
    this.containerSuggestionVod = containerSuggestionVod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent only as a source of layout parameters; addView
    // below attaches it on request and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePromotionBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, a break here always means id equals
    // R.id.container_suggestion_vod.
    missingId: {
      id = R.id.container_suggestion_vod;
      FrameLayout containerSuggestionVod = rootView.findViewById(id);
      if (containerSuggestionVod == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentHomePromotionBinding((RelativeLayout) rootView, containerSuggestionVod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
