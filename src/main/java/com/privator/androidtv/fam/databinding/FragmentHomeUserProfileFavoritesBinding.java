/*
 * Binds the favorites layout, whose root is a FrameLayout holding three RecyclerViews, a footer, a
 * loading indicator and a no-result text. inflate builds the tree from
 * R.layout.fragment_home_user_profile_favorites and calls bind, which finds each child by id in
 * field order and builds the binding only when all seven are present. Otherwise it throws with the
 * first missing id's resource name. Callers then reach the lists and indicators through the public
 * final fields.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;
import com.rey.material.widget.ProgressView;

/**
 * Its root type is FrameLayout, unlike the two profile bindings, so getRoot here returns a
 * FrameLayout.
 */
public final class FragmentHomeUserProfileFavoritesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same id, container, is bound as a ScrollView in the profile-details binding; here the
   * layout must give it a LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final ProgressView loading;

  /**
   * Three separate RecyclerView references; this class sets no adapter or layout manager on any of
   * them.
   */
  @NonNull
  public final RecyclerView rvAod;

  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final RecyclerView rvVod;

  @NonNull
  public final TextViewIranYekan txtNoResult;

  private FragmentHomeUserProfileFavoritesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout footer, @NonNull ProgressView loading,
      @NonNull RecyclerView rvAod, @NonNull RecyclerView rvChannel, @NonNull RecyclerView rvVod,
      @NonNull TextViewIranYekan txtNoResult) {
    this.rootView = rootView;
    this.container = container;
    this.footer = footer;
    this.loading = loading;
    this.rvAod = rvAod;
    this.rvChannel = rvChannel;
    this.rvVod = rvVod;
    this.txtNoResult = txtNoResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeUserProfileFavoritesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must not be null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static FragmentHomeUserProfileFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_user_profile_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeUserProfileFavoritesBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block; the last looked-up id names it in the error.
    int id;
    // Lookups run from container to txt_no_result; a missing footer is reported even if rv_vod is
    // also missing, since the first null breaks out.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.footer;
      FrameLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_aod;
      RecyclerView rvAod = rootView.findViewById(id);
      if (rvAod == null) {
        break missingId;
      }

      id = R.id.rv_channel;
      RecyclerView rvChannel = rootView.findViewById(id);
      if (rvChannel == null) {
        break missingId;
      }

      id = R.id.rv_vod;
      RecyclerView rvVod = rootView.findViewById(id);
      if (rvVod == null) {
        break missingId;
      }

      id = R.id.txt_no_result;
      TextViewIranYekan txtNoResult = rootView.findViewById(id);
      if (txtNoResult == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type fails here with a
      // ClassCastException after all children were found.
      return new FragmentHomeUserProfileFavoritesBinding((FrameLayout) rootView, container, footer,
          loading, rvAod, rvChannel, rvVod, txtNoResult);
    }
    // Gives the full resource name of the failing id, for example package:id/rv_vod, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
