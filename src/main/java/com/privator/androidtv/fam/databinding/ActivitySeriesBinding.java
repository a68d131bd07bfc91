/*
 * Ties the series detail layout to typed view references, so callers reach each widget through a
 * final field instead of searching by id. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated tree to bind. Both routes end in bind, which looks
 * up every required view in a fixed order and only then builds the object through the private
 * constructor. The object holds nothing but these references, and none of them change after
 * construction. A missing view stops binding with an exception that names its id.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.VerticalMarqueeTextView;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;
import com.rey.material.widget.ProgressView;

  /**
   * Every public field is non-null once an instance exists, because bind throws before reaching
   * the constructor if any lookup returns null.
   */
  public final class ActivitySeriesBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextViewIranYekan btnBuy;

  @NonNull
  public final LinearLayout btnFavorite;

  @NonNull
  public final TextViewIranYekan btnPlay;

  @NonNull
  public final LinearLayout btnRate;

  @NonNull
  public final LinearLayout btnSlideshow;

  @NonNull
  public final LinearLayout btnTrailer;

  @NonNull
  public final ConstraintLayout buttons;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ConstraintLayout conQuality;

  @NonNull
  public final ConstraintLayout conTimeDuration;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final ImageView imgDetailBackground;

  @NonNull
  public final ImageView imgDetailCover;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgRate;

  @NonNull
  public final ImageView imgSlideshow;

  @NonNull
  public final ImageView imgStar1;

  @NonNull
  public final ImageView imgTrailer;

  @NonNull
  public final ProgressView loading;

  @NonNull
  public final RecyclerView rv;

  /**
   * Holds the same object as rootView: bind fills it by casting the root instead of by an id
   * lookup, so this field and getRoot return one instance.
   */
  @NonNull
  public final NestedScrollView scoll;

  @NonNull
  public final FrameLayout starsContainer;

  @NonNull
  public final ProgressView starsLoading;

  @NonNull
  public final VerticalMarqueeTextView txtDescription;

  @NonNull
  public final TextViewIranYekan txtDuration;

  @NonNull
  public final TextViewIranYekan txtDurationTitle;

  @NonNull
  public final TextViewIranYekan txtGenre;

  @NonNull
  public final TextViewIranYekan txtQuality;

  @NonNull
  public final TextViewIranYekan txtQualityTitle;

  @NonNull
  public final TextViewIranYekan txtStarRateCount;

  @NonNull
  public final TextViewIranYekan txtTitle;

  @NonNull
  public final View viewBeforePlay;

  @NonNull
  public final View viewSeries;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share a type, so a
   * swapped argument in bind would still compile and bind the wrong view; the argument order there
   * must match this list one for one.
   */
  private ActivitySeriesBinding(@NonNull NestedScrollView rootView,
      @NonNull TextViewIranYekan btnBuy, @NonNull LinearLayout btnFavorite,
      @NonNull TextViewIranYekan btnPlay, @NonNull LinearLayout btnRate,
      @NonNull LinearLayout btnSlideshow, @NonNull LinearLayout btnTrailer,
      @NonNull ConstraintLayout buttons, @NonNull LinearLayout buttonsContainer,
      @NonNull ConstraintLayout conQuality, @NonNull ConstraintLayout conTimeDuration,
      @NonNull ConstraintLayout container, @NonNull FrameLayout footer,
      @NonNull ImageView imgDetailBackground, @NonNull ImageView imgDetailCover,
      @NonNull ImageView imgFavorite, @NonNull ImageView imgRate, @NonNull ImageView imgSlideshow,
      @NonNull ImageView imgStar1, @NonNull ImageView imgTrailer, @NonNull ProgressView loading,
      @NonNull RecyclerView rv, @NonNull NestedScrollView scoll,
      @NonNull FrameLayout starsContainer, @NonNull ProgressView starsLoading,
      @NonNull VerticalMarqueeTextView txtDescription, @NonNull TextViewIranYekan txtDuration,
      @NonNull TextViewIranYekan txtDurationTitle, @NonNull TextViewIranYekan txtGenre,
      @NonNull TextViewIranYekan txtQuality, @NonNull TextViewIranYekan txtQualityTitle,
      @NonNull TextViewIranYekan txtStarRateCount, @NonNull TextViewIranYekan txtTitle,
      @NonNull View viewBeforePlay, @NonNull View viewSeries) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnFavorite = btnFavorite;
    this.btnPlay = btnPlay;
    this.btnRate = btnRate;
    this.btnSlideshow = btnSlideshow;
    this.btnTrailer = btnTrailer;
    this.buttons = buttons;
    this.buttonsContainer = buttonsContainer;
    this.conQuality = conQuality;
    this.conTimeDuration = conTimeDuration;
    this.container = container;
    this.footer = footer;
    this.imgDetailBackground = imgDetailBackground;
    this.imgDetailCover = imgDetailCover;
    this.imgFavorite = imgFavorite;
    this.imgRate = imgRate;
    this.imgSlideshow = imgSlideshow;
    this.imgStar1 = imgStar1;
    this.imgTrailer = imgTrailer;
    this.loading = loading;
    this.rv = rv;
    // Receives the root a second time through its own parameter.
    this.scoll = scoll;
    this.starsContainer = starsContainer;
    this.starsLoading = starsLoading;
    this.txtDescription = txtDescription;
    this.txtDuration = txtDuration;
    this.txtDurationTitle = txtDurationTitle;
    this.txtGenre = txtGenre;
    this.txtQuality = txtQuality;
    this.txtQualityTitle = txtQualityTitle;
    this.txtStarRateCount = txtStarRateCount;
    this.txtTitle = txtTitle;
    this.viewBeforePlay = viewBeforePlay;
    this.viewSeries = viewSeries;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scrolling methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller attaches it, for example through setContentView.
   */
  @NonNull
  public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView.
   */
  @NonNull
  public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent while leaving the root unattached. inflate then returns the layout's own root rather
    // than parent, which is the tree bind expects.
    View root = inflater.inflate(R.layout.activity_series, parent, false);
    if (attachToParent) {
      // Attaching is a separate step, and the added child already carries the params generated
      // from parent.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also accepts a tree that was inflated elsewhere; rootView must be the root of this layout and
   * must itself be a NestedScrollView.
   */
  @NonNull
  public static ActivitySeriesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Each step writes id before calling findViewById, so when a null result breaks out of the
    // block, id still holds the id that failed. For example, if btn_favorite is absent, id equals
    // R.id.btn_favorite at the throw, and the later lookups never run.
    missingId: {
      id = R.id.btn_buy;
      // findViewById checks the root itself and then its descendants. The typed local receives the
      // generic result, so a view with this id but a different class throws ClassCastException
      // here rather than the missing-view exception.
      TextViewIranYekan btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      LinearLayout btnFavorite = rootView.findViewById(id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_play;
      TextViewIranYekan btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      LinearLayout btnRate = rootView.findViewById(id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btn_slideshow;
      LinearLayout btnSlideshow = rootView.findViewById(id);
      if (btnSlideshow == null) {
        break missingId;
      }

      id = R.id.btn_trailer;
      LinearLayout btnTrailer = rootView.findViewById(id);
      if (btnTrailer == null) {
        break missingId;
      }

      id = R.id.buttons;
      ConstraintLayout buttons = rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = rootView.findViewById(id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.con_quality;
      ConstraintLayout conQuality = rootView.findViewById(id);
      if (conQuality == null) {
        break missingId;
      }

      id = R.id.con_time_duration;
      ConstraintLayout conTimeDuration = rootView.findViewById(id);
      if (conTimeDuration == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.footer;
      FrameLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.img_detail_background;
      ImageView imgDetailBackground = rootView.findViewById(id);
      if (imgDetailBackground == null) {
        break missingId;
      }

      id = R.id.img_detail_cover;
      ImageView imgDetailCover = rootView.findViewById(id);
      if (imgDetailCover == null) {
        break missingId;
      }

      id = R.id.img_favorite;
      ImageView imgFavorite = rootView.findViewById(id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.img_rate;
      ImageView imgRate = rootView.findViewById(id);
      if (imgRate == null) {
        break missingId;
      }

      id = R.id.img_slideshow;
      ImageView imgSlideshow = rootView.findViewById(id);
      if (imgSlideshow == null) {
        break missingId;
      }

      id = R.id.img_star_1;
      ImageView imgStar1 = rootView.findViewById(id);
      if (imgStar1 == null) {
        break missingId;
      }

      id = R.id.img_trailer;
      ImageView imgTrailer = rootView.findViewById(id);
      if (imgTrailer == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root itself is cast, not looked up by id, so no null check is needed. A root of
      // another type throws ClassCastException here, after the earlier lookups have already
      // passed.
      NestedScrollView scoll = (NestedScrollView) rootView;

      id = R.id.stars_container;
      FrameLayout starsContainer = rootView.findViewById(id);
      if (starsContainer == null) {
        break missingId;
      }

      id = R.id.stars_loading;
      ProgressView starsLoading = rootView.findViewById(id);
      if (starsLoading == null) {
        break missingId;
      }

      id = R.id.txt_description;
      VerticalMarqueeTextView txtDescription = rootView.findViewById(id);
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

      id = R.id.txt_genre;
      TextViewIranYekan txtGenre = rootView.findViewById(id);
      if (txtGenre == null) {
        break missingId;
      }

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

      id = R.id.txt_star_rate_count;
      TextViewIranYekan txtStarRateCount = rootView.findViewById(id);
      if (txtStarRateCount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewIranYekan txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_before_play;
      View viewBeforePlay = rootView.findViewById(id);
      if (viewBeforePlay == null) {
        break missingId;
      }

      id = R.id.view_series;
      View viewSeries = rootView.findViewById(id);
      if (viewSeries == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Each argument must line up with the matching
      // constructor parameter.
      return new ActivitySeriesBinding((NestedScrollView) rootView, btnBuy, btnFavorite, btnPlay,
          btnRate, btnSlideshow, btnTrailer, buttons, buttonsContainer, conQuality,
          conTimeDuration, container, footer, imgDetailBackground, imgDetailCover, imgFavorite,
          imgRate, imgSlideshow, imgStar1, imgTrailer, loading, rv, scoll, starsContainer,
          starsLoading, txtDescription, txtDuration, txtDurationTitle, txtGenre, txtQuality,
          txtQualityTitle, txtStarRateCount, txtTitle, viewBeforePlay, viewSeries);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no try block; a tree from any layout that
    // lacks one of these ids ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
