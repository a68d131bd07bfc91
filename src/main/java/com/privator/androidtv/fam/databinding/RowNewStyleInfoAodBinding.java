/*
 * Binds an info row layout, a PercentRelativeLayout with one LinearLayout and twelve
 * TextViewIranYekan children, to typed fields. Most text fields come in pairs, such as txtCountry
 * and txtCountryTitle, for country, duration, quality, release date and suitable age.
 * txtDescription and txtTitle stand alone. Both inflate overloads end in bind, which looks up all
 * thirteen children in a fixed order and throws a NullPointerException naming the first ID it
 * fails to find.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

public final class RowNewStyleInfoAodBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * This is looked up by its own ID like the text views, so it is required to be present as well.
   */
  @NonNull
  public final LinearLayout lyQualityLinear;

  @NonNull
  public final TextViewIranYekan txtCountry;

  @NonNull
  public final TextViewIranYekan txtCountryTitle;

  @NonNull
  public final TextViewIranYekan txtDescription;

  @NonNull
  public final TextViewIranYekan txtDuration;

  @NonNull
  public final TextViewIranYekan txtDurationTitle;

  @NonNull
  public final TextViewIranYekan txtQuality;

  @NonNull
  public final TextViewIranYekan txtQualityTitle;

  @NonNull
  public final TextViewIranYekan txtReleaseDate;

  @NonNull
  public final TextViewIranYekan txtReleaseDateTitle;

  @NonNull
  public final TextViewIranYekan txtSuitableAge;

  @NonNull
  public final TextViewIranYekan txtSuitableAgeTitle;

  @NonNull
  public final TextViewIranYekan txtTitle;

  /**
   * The arguments are in the same order as the lookups in bind, so both must be changed together
   * when a view is added.
   */
  private RowNewStyleInfoAodBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull LinearLayout lyQualityLinear, @NonNull TextViewIranYekan txtCountry,
      @NonNull TextViewIranYekan txtCountryTitle, @NonNull TextViewIranYekan txtDescription,
      @NonNull TextViewIranYekan txtDuration, @NonNull TextViewIranYekan txtDurationTitle,
      @NonNull TextViewIranYekan txtQuality, @NonNull TextViewIranYekan txtQualityTitle,
      @NonNull TextViewIranYekan txtReleaseDate, @NonNull TextViewIranYekan txtReleaseDateTitle,
      @NonNull TextViewIranYekan txtSuitableAge, @NonNull TextViewIranYekan txtSuitableAgeTitle,
      @NonNull TextViewIranYekan txtTitle) {
    this.rootView = rootView;
    this.lyQualityLinear = lyQualityLinear;
    this.txtCountry = txtCountry;
    this.txtCountryTitle = txtCountryTitle;
    this.txtDescription = txtDescription;
    this.txtDuration = txtDuration;
    this.txtDurationTitle = txtDurationTitle;
    this.txtQuality = txtQuality;
    this.txtQualityTitle = txtQualityTitle;
    this.txtReleaseDate = txtReleaseDate;
    this.txtReleaseDateTitle = txtReleaseDateTitle;
    this.txtSuitableAge = txtSuitableAge;
    this.txtSuitableAgeTitle = txtSuitableAgeTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewStyleInfoAodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewStyleInfoAodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; attaching
    // happens separately, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_new_style_info_aod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewStyleInfoAodBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves the failing ID in id. For example, if
    // txt_quality_title is absent, the first seven lookups succeed, the eighth breaks with id
    // equal to R.id.txt_quality_title, and the last five never run.
    missingId: {
      id = R.id.lyQualityLinear;
      LinearLayout lyQualityLinear = rootView.findViewById(id);
      if (lyQualityLinear == null) {
        break missingId;
      }

      // Resource IDs here are snake_case, such as txt_country, while the fields are camelCase,
      // such as txtCountry; the lookups go by the resource IDs.
      id = R.id.txt_country;
      TextViewIranYekan txtCountry = rootView.findViewById(id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txt_country_title;
      TextViewIranYekan txtCountryTitle = rootView.findViewById(id);
      if (txtCountryTitle == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextViewIranYekan txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextViewIranYekan txtDuration = rootView.findViewById(id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_duration_title;
      TextViewIranYekan txtDurationTitle = rootView.findViewById(id);
      if (txtDurationTitle == null) {
        break missingId;
      }

      // The quality pair is looked up separately from lyQualityLinear, so all three must exist
      // even though they are independent fields.
      id = R.id.txt_quality;
      TextViewIranYekan txtQuality = rootView.findViewById(id);
      if (txtQuality == null) {
        break missingId;
      }

      id = R.id.txt_quality_title;
      TextViewIranYekan txtQualityTitle = rootView.findViewById(id);
      if (txtQualityTitle == null) {
        break missingId;
      }

      id = R.id.txt_release_date;
      TextViewIranYekan txtReleaseDate = rootView.findViewById(id);
      if (txtReleaseDate == null) {
        break missingId;
      }

      id = R.id.txt_release_date_title;
      TextViewIranYekan txtReleaseDateTitle = rootView.findViewById(id);
      if (txtReleaseDateTitle == null) {
        break missingId;
      }

      id = R.id.txt_suitable_age;
      TextViewIranYekan txtSuitableAge = rootView.findViewById(id);
      if (txtSuitableAge == null) {
        break missingId;
      }

      id = R.id.txt_suitable_age_title;
      TextViewIranYekan txtSuitableAgeTitle = rootView.findViewById(id);
      if (txtSuitableAgeTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all thirteen children were found.
      id = R.id.txt_title;
      TextViewIranYekan txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a PercentRelativeLayout
      // throws ClassCastException.
      return new RowNewStyleInfoAodBinding((PercentRelativeLayout) rootView, lyQualityLinear,
          txtCountry, txtCountryTitle, txtDescription, txtDuration, txtDurationTitle, txtQuality,
          txtQualityTitle, txtReleaseDate, txtReleaseDateTitle, txtSuitableAge, txtSuitableAgeTitle,
          txtTitle);
    }
    // Only reached through a break; getResourceName renders the failing ID as package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
