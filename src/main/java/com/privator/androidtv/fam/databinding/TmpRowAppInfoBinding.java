/*
 * Holds typed references to the ten views of the tmp_row_app_info layout, whose root is a
 * PercentRelativeLayout from the AndroidX percent layout library. The views are a quality
 * LinearLayout, a ScrollView, and eight text views for title, genre, metadata, description,
 * duration and quality, with their titles. Both inflate methods end in bind, which resolves each
 * id in turn. The immutable binding is built only when every view is found.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

public final class TmpRowAppInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a PercentRelativeLayout, so callers get the
   * percent-layout type without a cast.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final LinearLayout lyQualityLinear;

  @NonNull
  public final ScrollView scroll2;

  @NonNull
  public final TextViewIranYekan txtDescription;

  @NonNull
  public final TextViewIranYekan txtDuration;

  @NonNull
  public final TextViewIranYekan txtDurationTitle;

  @NonNull
  public final TextViewIranYekan txtMetadata;

  @NonNull
  public final TextViewIranYekan txtQuality;

  @NonNull
  public final TextViewIranYekan txtQualityTitle;

  @NonNull
  public final TextViewIranYekan txtViewGenre;

  @NonNull
  public final TextViewIranYekan txtViewTitle;

  /**
   * Arguments arrive in bind's lookup order. Because the constructor is private, every field is
   * set from a lookup that succeeded.
   */
  private TmpRowAppInfoBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull LinearLayout lyQualityLinear, @NonNull ScrollView scroll2,
      @NonNull TextViewIranYekan txtDescription, @NonNull TextViewIranYekan txtDuration,
      @NonNull TextViewIranYekan txtDurationTitle, @NonNull TextViewIranYekan txtMetadata,
      @NonNull TextViewIranYekan txtQuality, @NonNull TextViewIranYekan txtQualityTitle,
      @NonNull TextViewIranYekan txtViewGenre, @NonNull TextViewIranYekan txtViewTitle) {
    this.rootView = rootView;
    this.lyQualityLinear = lyQualityLinear;
    this.scroll2 = scroll2;
    this.txtDescription = txtDescription;
    this.txtDuration = txtDuration;
    this.txtDurationTitle = txtDurationTitle;
    this.txtMetadata = txtMetadata;
    this.txtQuality = txtQuality;
    this.txtQualityTitle = txtQualityTitle;
    this.txtViewGenre = txtViewGenre;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TmpRowAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams are built for the root, and it is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TmpRowAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the return value as the inflated root rather than the
    // parent. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.tmp_row_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TmpRowAppInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id left at the failing id. Lookups run lyQualityLinear, then
    // scroll2, then the text views from txtDescription to txtViewTitle. So if scroll2 and
    // txtMetadata are both missing, only scroll2 is reported.
    missingId: {
      id = R.id.lyQualityLinear;
      LinearLayout lyQualityLinear = rootView.findViewById(id);
      if (lyQualityLinear == null) {
        break missingId;
      }

      id = R.id.scroll2;
      // The view is typed as ScrollView, so the view under this id must be a ScrollView or a
      // subclass, or the assignment throws a ClassCastException.
      ScrollView scroll2 = rootView.findViewById(id);
      if (scroll2 == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextViewIranYekan txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextViewIranYekan txtDuration = rootView.findViewById(id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtDurationTitle;
      TextViewIranYekan txtDurationTitle = rootView.findViewById(id);
      if (txtDurationTitle == null) {
        break missingId;
      }

      id = R.id.txtMetadata;
      TextViewIranYekan txtMetadata = rootView.findViewById(id);
      if (txtMetadata == null) {
        break missingId;
      }

      id = R.id.txtQuality;
      TextViewIranYekan txtQuality = rootView.findViewById(id);
      if (txtQuality == null) {
        break missingId;
      }

      id = R.id.txtQualityTitle;
      TextViewIranYekan txtQualityTitle = rootView.findViewById(id);
      if (txtQualityTitle == null) {
        break missingId;
      }

      id = R.id.txtViewGenre;
      TextViewIranYekan txtViewGenre = rootView.findViewById(id);
      if (txtViewGenre == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextViewIranYekan txtViewTitle = rootView.findViewById(id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed. A root that is not a
      // PercentRelativeLayout then throws a ClassCastException instead of the missing-view
      // message.
      return new TmpRowAppInfoBinding((PercentRelativeLayout) rootView, lyQualityLinear, scroll2,
          txtDescription, txtDuration, txtDurationTitle, txtMetadata, txtQuality, txtQualityTitle,
          txtViewGenre, txtViewTitle);
    }
    // The numeric id is turned into its resource name so that the exception names the missing
    // view, for example one ending in :id/scroll2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
