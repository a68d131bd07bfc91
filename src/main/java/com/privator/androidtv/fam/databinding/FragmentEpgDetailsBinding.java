/*
 * Binds a details layout: a RelativeLayout root with a LinearLayout time container and five text
 * views for title, description, duration, start time and end time. inflate inflates the layout and
 * passes the root to bind. bind looks up all six children in order and constructs the binding only
 * when each one is found, so every public field is non-null on any instance.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

public final class FragmentEpgDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final TextViewIranYekan txtEpgDescription;

  @NonNull
  public final TextViewIranYekan txtEpgDuration;

  @NonNull
  public final TextViewIranYekan txtEpgEndTime;

  @NonNull
  public final TextViewIranYekan txtEpgStartTime;

  @NonNull
  public final TextViewIranYekan txtEpgTitle;

  /**
   * Reached only from bind, after all six lookups have succeeded.
   */
  private FragmentEpgDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout timeContainer, @NonNull TextViewIranYekan txtEpgDescription,
      @NonNull TextViewIranYekan txtEpgDuration, @NonNull TextViewIranYekan txtEpgEndTime,
      @NonNull TextViewIranYekan txtEpgStartTime, @NonNull TextViewIranYekan txtEpgTitle) {
    this.rootView = rootView;
    this.timeContainer = timeContainer;
    this.txtEpgDescription = txtEpgDescription;
    this.txtEpgDuration = txtEpgDuration;
    this.txtEpgEndTime = txtEpgEndTime;
    this.txtEpgStartTime = txtEpgStartTime;
    this.txtEpgTitle = txtEpgTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent supplies layout parameters only; when attachToParent is true
    // the root is added through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_epg_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpgDetailsBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block at the first one that is missing.
    int id;
    // id tracks the last lookup, so the exception names the first missing child in this order:
    // time container, description, duration, end time, start time, title. For example, if only
    // txt_epg_end_time and txt_epg_title are absent, the break after the end-time lookup fires and
    // the title is never checked.
    missingId: {
      id = R.id.time_container;
      LinearLayout timeContainer = rootView.findViewById(id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.txt_epg_description;
      TextViewIranYekan txtEpgDescription = rootView.findViewById(id);
      if (txtEpgDescription == null) {
        break missingId;
      }

      id = R.id.txt_epg_duration;
      TextViewIranYekan txtEpgDuration = rootView.findViewById(id);
      if (txtEpgDuration == null) {
        break missingId;
      }

      id = R.id.txt_epg_end_time;
      TextViewIranYekan txtEpgEndTime = rootView.findViewById(id);
      if (txtEpgEndTime == null) {
        break missingId;
      }

      id = R.id.txt_epg_start_time;
      TextViewIranYekan txtEpgStartTime = rootView.findViewById(id);
      if (txtEpgStartTime == null) {
        break missingId;
      }

      id = R.id.txt_epg_title;
      TextViewIranYekan txtEpgTitle = rootView.findViewById(id);
      if (txtEpgTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last and throws ClassCastException for any other root type.
      return new FragmentEpgDetailsBinding((RelativeLayout) rootView, timeContainer,
          txtEpgDescription, txtEpgDuration, txtEpgEndTime, txtEpgStartTime, txtEpgTitle);
    }
    // getResourceName converts the failing ID into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
