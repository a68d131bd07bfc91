/*
 * Holds typed references to the views of the row_new_style_info_vod layout so callers can reach
 * each text view without repeated lookups. A caller either uses one of the two inflate methods,
 * which both end in bind, or passes an already inflated view straight to bind. bind looks up every
 * required child by id in a fixed order and builds an instance only when all twenty-one are found;
 * otherwise it throws. The references are final, so one binding describes one view tree for its
 * whole life.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

public final class RowNewStyleInfoVodBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind gets it by
   * casting the view it was given, not by an id lookup.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * container1 and container2 come from the ids container_1 and container_2; the field names drop
   * the underscore the ids carry.
   */
  @NonNull
  public final RelativeLayout container1;

  @NonNull
  public final RelativeLayout container2;

  @NonNull
  public final LinearLayout lyQualityLinear;

  /**
   * Field names are the camel-case forms of their ids, so txt_release_date becomes txtReleaseDate,
   * while lyQualityLinear and txtTitle keep their id spelling.
   */
  @NonNull
  public final TextViewIranYekan txtActors;

  @NonNull
  public final TextViewIranYekan txtActorsTitle;

  @NonNull
  public final TextViewIranYekan txtCountry;

  @NonNull
  public final TextViewIranYekan txtCountryTitle;

  @NonNull
  public final TextViewIranYekan txtDescription;

  @NonNull
  public final TextViewIranYekan txtDirector;

  @NonNull
  public final TextViewIranYekan txtDirectorTitle;

  @NonNull
  public final TextViewIranYekan txtDuration;

  @NonNull
  public final TextViewIranYekan txtDurationTitle;

  @NonNull
  public final TextViewIranYekan txtGenre;

  @NonNull
  public final TextViewIranYekan txtGenreTitle;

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
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null; the constructor only stores references and does no lookups.
   */
  private RowNewStyleInfoVodBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull RelativeLayout container1, @NonNull RelativeLayout container2,
      @NonNull LinearLayout lyQualityLinear, @NonNull TextViewIranYekan txtActors,
      @NonNull TextViewIranYekan txtActorsTitle, @NonNull TextViewIranYekan txtCountry,
      @NonNull TextViewIranYekan txtCountryTitle, @NonNull TextViewIranYekan txtDescription,
      @NonNull TextViewIranYekan txtDirector, @NonNull TextViewIranYekan txtDirectorTitle,
      @NonNull TextViewIranYekan txtDuration, @NonNull TextViewIranYekan txtDurationTitle,
      @NonNull TextViewIranYekan txtGenre, @NonNull TextViewIranYekan txtGenreTitle,
      @NonNull TextViewIranYekan txtQuality, @NonNull TextViewIranYekan txtQualityTitle,
      @NonNull TextViewIranYekan txtReleaseDate, @NonNull TextViewIranYekan txtReleaseDateTitle,
      @NonNull TextViewIranYekan txtSuitableAge, @NonNull TextViewIranYekan txtSuitableAgeTitle,
      @NonNull TextViewIranYekan txtTitle) {
    this.rootView = rootView;
    this.container1 = container1;
    this.container2 = container2;
    this.lyQualityLinear = lyQualityLinear;
    this.txtActors = txtActors;
    this.txtActorsTitle = txtActorsTitle;
    this.txtCountry = txtCountry;
    this.txtCountryTitle = txtCountryTitle;
    this.txtDescription = txtDescription;
    this.txtDirector = txtDirector;
    this.txtDirectorTitle = txtDirectorTitle;
    this.txtDuration = txtDuration;
    this.txtDurationTitle = txtDurationTitle;
    this.txtGenre = txtGenre;
    this.txtGenreTitle = txtGenreTitle;
    this.txtQuality = txtQuality;
    this.txtQualityTitle = txtQualityTitle;
    this.txtReleaseDate = txtReleaseDate;
    this.txtReleaseDateTitle = txtReleaseDateTitle;
    this.txtSuitableAge = txtSuitableAge;
    this.txtSuitableAgeTitle = txtSuitableAgeTitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Meets ViewBinding with the narrower PercentRelativeLayout type, so callers need no cast; it is
   * the same object that was passed to bind.
   */
  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left
   * unattached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static RowNewStyleInfoVodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewStyleInfoVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater only uses parent to build the root's layout
    // params and returns the layout root rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.row_new_style_info_vod, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's root: it is cast to PercentRelativeLayout, so any other view
   * type fails with ClassCastException even when all ids are present. findViewById searches
   * rootView and all of its descendants.
   */
  @NonNull
  public static RowNewStyleInfoVodBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message when it is missing.
    int id;
    // The labeled block gives every failed lookup a single exit: break missingId skips the return
    // and falls through to the throw, while full success returns from inside the block. The label
    // and the local String below share a name but live in separate namespaces.
    missingId: {
      // The error path depends on id being set before each lookup; if one assignment were dropped,
      // a miss at that step would report the previous view's id.
      id = R.id.container_1;
      RelativeLayout container1 = rootView.findViewById(R.id.container_1);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container_2;
      RelativeLayout container2 = rootView.findViewById(R.id.container_2);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.lyQualityLinear;
      LinearLayout lyQualityLinear = rootView.findViewById(R.id.lyQualityLinear);
      if (lyQualityLinear == null) {
        break missingId;
      }

      id = R.id.txt_actors;
      TextViewIranYekan txtActors = rootView.findViewById(R.id.txt_actors);
      if (txtActors == null) {
        break missingId;
      }

      id = R.id.txt_actors_title;
      TextViewIranYekan txtActorsTitle = rootView.findViewById(R.id.txt_actors_title);
      if (txtActorsTitle == null) {
        break missingId;
      }

      // Example: if only txt_country is absent, the first five lookups succeed, id is left at
      // R.id.txt_country, and the exception names that entry; the views already found are
      // discarded.
      id = R.id.txt_country;
      TextViewIranYekan txtCountry = rootView.findViewById(R.id.txt_country);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txt_country_title;
      TextViewIranYekan txtCountryTitle = rootView.findViewById(R.id.txt_country_title);
      if (txtCountryTitle == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextViewIranYekan txtDescription = rootView.findViewById(R.id.txt_description);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_director;
      TextViewIranYekan txtDirector = rootView.findViewById(R.id.txt_director);
      if (txtDirector == null) {
        break missingId;
      }

      id = R.id.txt_director_title;
      TextViewIranYekan txtDirectorTitle = rootView.findViewById(R.id.txt_director_title);
      if (txtDirectorTitle == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextViewIranYekan txtDuration = rootView.findViewById(R.id.txt_duration);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_duration_title;
      TextViewIranYekan txtDurationTitle = rootView.findViewById(R.id.txt_duration_title);
      if (txtDurationTitle == null) {
        break missingId;
      }

      id = R.id.txt_genre;
      TextViewIranYekan txtGenre = rootView.findViewById(R.id.txt_genre);
      if (txtGenre == null) {
        break missingId;
      }

      id = R.id.txt_genre_title;
      TextViewIranYekan txtGenreTitle = rootView.findViewById(R.id.txt_genre_title);
      if (txtGenreTitle == null) {
        break missingId;
      }

      id = R.id.txt_quality;
      TextViewIranYekan txtQuality = rootView.findViewById(R.id.txt_quality);
      if (txtQuality == null) {
        break missingId;
      }

      id = R.id.txt_quality_title;
      TextViewIranYekan txtQualityTitle = rootView.findViewById(R.id.txt_quality_title);
      if (txtQualityTitle == null) {
        break missingId;
      }

      id = R.id.txt_release_date;
      TextViewIranYekan txtReleaseDate = rootView.findViewById(R.id.txt_release_date);
      if (txtReleaseDate == null) {
        break missingId;
      }

      id = R.id.txt_release_date_title;
      TextViewIranYekan txtReleaseDateTitle = rootView.findViewById(R.id.txt_release_date_title);
      if (txtReleaseDateTitle == null) {
        break missingId;
      }

      id = R.id.txt_suitable_age;
      TextViewIranYekan txtSuitableAge = rootView.findViewById(R.id.txt_suitable_age);
      if (txtSuitableAge == null) {
        break missingId;
      }

      id = R.id.txt_suitable_age_title;
      TextViewIranYekan txtSuitableAgeTitle = rootView.findViewById(R.id.txt_suitable_age_title);
      if (txtSuitableAgeTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewIranYekan txtTitle = rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null, which is what makes the
      // @NonNull fields hold.
      return new RowNewStyleInfoVodBinding((PercentRelativeLayout) rootView, container1, container2,
          lyQualityLinear, txtActors, txtActorsTitle, txtCountry, txtCountryTitle, txtDescription,
          txtDirector, txtDirectorTitle, txtDuration, txtDurationTitle, txtGenre, txtGenreTitle,
          txtQuality, txtQualityTitle, txtReleaseDate, txtReleaseDateTitle, txtSuitableAge,
          txtSuitableAgeTitle, txtTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view the layout lacks; lookup stops at the first miss, so only one id is reported even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
