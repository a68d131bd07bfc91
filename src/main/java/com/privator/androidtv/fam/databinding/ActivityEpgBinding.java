/*
 * Binds the EPG screen's layout to typed fields: the chart and times strip, the item container,
 * the date label, a details placeholder, a preview image, a floating action button, frameLayout2,
 * a time indicator and a progress indicator. Every route to an instance ends in bind. bind looks
 * up the eleven child views beneath the given root, stops at the first one absent, and otherwise
 * builds the immutable binding around the root cast to RelativeLayout.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;
import com.rey.material.widget.FloatingActionButton;
import com.rey.material.widget.ProgressView;

public final class ActivityEpgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.activity_epg like any child; findViewById also tests rootView itself, so if
   * the root carries that ID this field is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout activityEpg;

  @NonNull
  public final RelativeLayout chart;

  @NonNull
  public final TextViewIranYekan date;

  @NonNull
  public final FrameLayout detailsPlaceholder;

  @NonNull
  public final RelativeLayout epgItemsContainer;

  /**
   * FloatingActionButton here is the rey.material widget, not the AndroidX one, so the layout must
   * declare that class.
   */
  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ProgressView loading;

  /**
   * Typed as plain View, so any widget under time_indicator satisfies bind.
   */
  @NonNull
  public final View timeIndicator;

  /**
   * times is a HorizontalScrollView; the layout must use that class or a subclass there or bind
   * throws ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView times;

  private ActivityEpgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityEpg, @NonNull RelativeLayout chart,
      @NonNull TextViewIranYekan date, @NonNull FrameLayout detailsPlaceholder,
      @NonNull RelativeLayout epgItemsContainer, @NonNull FloatingActionButton floatingActionButton,
      @NonNull FrameLayout frameLayout2, @NonNull ImageView imgPreview,
      @NonNull ProgressView loading, @NonNull View timeIndicator,
      @NonNull HorizontalScrollView times) {
    this.rootView = rootView;
    this.activityEpg = activityEpg;
    this.chart = chart;
    this.date = date;
    this.detailsPlaceholder = detailsPlaceholder;
    this.epgItemsContainer = epgItemsContainer;
    this.floatingActionButton = floatingActionButton;
    this.frameLayout2 = frameLayout2;
    this.imgPreview = imgPreview;
    this.loading = loading;
    this.timeIndicator = timeIndicator;
    this.times = times;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the layout root comes back; the parent is used only for
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_epg, parent, false);
    // Manual attach; requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each step stores the ID before the lookup so a break leaves id naming the view that
      // failed; later lookups are skipped.
      id = R.id.activity_epg;
      RelativeLayout activityEpg = rootView.findViewById(id);
      if (activityEpg == null) {
        break missingId;
      }

      id = R.id.chart;
      RelativeLayout chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.date;
      TextViewIranYekan date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.details_placeholder;
      FrameLayout detailsPlaceholder = rootView.findViewById(id);
      if (detailsPlaceholder == null) {
        break missingId;
      }

      id = R.id.epg_items_container;
      RelativeLayout epgItemsContainer = rootView.findViewById(id);
      if (epgItemsContainer == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = rootView.findViewById(id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.time_indicator;
      View timeIndicator = rootView.findViewById(id);
      if (timeIndicator == null) {
        break missingId;
      }

      id = R.id.times;
      HorizontalScrollView times = rootView.findViewById(id);
      if (times == null) {
        break missingId;
      }

      // All eleven children were found; the root itself is cast, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ActivityEpgBinding((RelativeLayout) rootView, activityEpg, chart, date,
          detailsPlaceholder, epgItemsContainer, floatingActionButton, frameLayout2, imgPreview,
          loading, timeIndicator, times);
    }
    // getResourceName turns the failed ID into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
