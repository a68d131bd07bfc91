/*
 * Binds the details screen's layout to typed fields covering its action buttons (buy, play,
 * favorite, rate, slideshow, trailer), the title, genre, duration, quality and description text,
 * the cover and background images, the rating widgets and two progress indicators. Construction
 * goes through bind, reached directly with an existing view or via either inflate overload. bind
 * looks up all thirty-one child views under the given root, throws as soon as one is absent, and
 * otherwise passes them all to the private constructor. The fields are final and set once, so a
 * binding reflects exactly the views present at bind time.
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
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.VerticalMarqueeTextView;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;
import com.rey.material.widget.ProgressView;

public final class ActivityDetailsBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot; unlike the other fields it
   * is not looked up but cast from the view given to bind.
   */
  @NonNull
  private final PercentFrameLayout rootView;

  /**
   * btnBuy and btnPlay are bound as text views, while btnFavorite, btnRate, btnSlideshow and
   * btnTrailer are bound as LinearLayout containers; their icons are separate fields such as
   * imgFavorite.
   */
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

  /**
   * buttons, conQuality, conTimeDuration and container are all ConstraintLayouts; swapping any of
   * them to another ViewGroup type in the layout makes bind fail with a ClassCastException at its
   * lookup.
   */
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

  /**
   * footer is a FrameLayout distinct from buttonsContainer; both are required, so removing either
   * from the layout breaks bind.
   */
  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final ImageView imgDetailBackground;

  /**
   * imgDetailCover and imgDetailBackground are separate ImageViews, so the cover and background
   * images are set independently.
   */
  @NonNull
  public final ImageView imgDetailCover;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgRate;

  @NonNull
  public final ImageView imgSlideshow;

  /**
   * Only one star image is bound directly; any other content of starsContainer must be reached
   * through that container.
   */
  @NonNull
  public final ImageView imgStar1;

  @NonNull
  public final ImageView imgTrailer;

  /**
   * loading and starsLoading are two independent ProgressView instances, so each can be shown or
   * hidden without affecting the other.
   */
  @NonNull
  public final ProgressView loading;

  @NonNull
  public final FrameLayout starsContainer;

  @NonNull
  public final ProgressView starsLoading;

  /**
   * Bound as the custom VerticalMarqueeTextView, so the layout must declare that class or a
   * subclass under txt_description, or the assignment in bind throws ClassCastException.
   */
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

  /**
   * Typed as plain View, so bind accepts any widget class under view_before_play and only its
   * presence is checked.
   */
  @NonNull
  public final View viewBeforePlay;

  private ActivityDetailsBinding(@NonNull PercentFrameLayout rootView,
      @NonNull TextViewIranYekan btnBuy, @NonNull LinearLayout btnFavorite,
      @NonNull TextViewIranYekan btnPlay, @NonNull LinearLayout btnRate,
      @NonNull LinearLayout btnSlideshow, @NonNull LinearLayout btnTrailer,
      @NonNull ConstraintLayout buttons, @NonNull LinearLayout buttonsContainer,
      @NonNull ConstraintLayout conQuality, @NonNull ConstraintLayout conTimeDuration,
      @NonNull ConstraintLayout container, @NonNull FrameLayout footer,
      @NonNull ImageView imgDetailBackground, @NonNull ImageView imgDetailCover,
      @NonNull ImageView imgFavorite, @NonNull ImageView imgRate, @NonNull ImageView imgSlideshow,
      @NonNull ImageView imgStar1, @NonNull ImageView imgTrailer, @NonNull ProgressView loading,
      @NonNull FrameLayout starsContainer, @NonNull ProgressView starsLoading,
      @NonNull VerticalMarqueeTextView txtDescription, @NonNull TextViewIranYekan txtDuration,
      @NonNull TextViewIranYekan txtDurationTitle, @NonNull TextViewIranYekan txtGenre,
      @NonNull TextViewIranYekan txtQuality, @NonNull TextViewIranYekan txtQualityTitle,
      @NonNull TextViewIranYekan txtStarRateCount, @NonNull TextViewIranYekan txtTitle,
      @NonNull View viewBeforePlay) {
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
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    // Returns the PercentFrameLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the root's layout parameters
    // unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout root; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    // Manual attach; a true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the bind result, so a missing view surfaces as a NullPointerException from inflate
    // as well.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups run in field order; since each break leaves id at the failed view, the
      // exception names the first missing view in that order even if several are absent.
      id = R.id.btn_buy;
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

      // R.id.container and R.id.loading are also used by the change-password binding; findViewById
      // only searches within rootView, so the shared IDs resolve to this layout's own views.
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

      // Last of the thirty-one lookups; no specific subclass is required here because the target
      // type is View.
      id = R.id.view_before_play;
      View viewBeforePlay = rootView.findViewById(id);
      if (viewBeforePlay == null) {
        break missingId;
      }

      // The cast assumes the layout root is a PercentFrameLayout; a different root type fails with
      // ClassCastException after all child lookups have succeeded.
      return new ActivityDetailsBinding((PercentFrameLayout) rootView, btnBuy, btnFavorite, btnPlay,
          btnRate, btnSlideshow, btnTrailer, buttons, buttonsContainer, conQuality, conTimeDuration,
          container, footer, imgDetailBackground, imgDetailCover, imgFavorite, imgRate, imgSlideshow,
          imgStar1, imgTrailer, loading, starsContainer, starsLoading, txtDescription, txtDuration,
          txtDurationTitle, txtGenre, txtQuality, txtQualityTitle, txtStarRateCount, txtTitle,
          viewBeforePlay);
    }
    // Only reached through a break; getResourceName maps the stored ID to a name of the form
    // package:id/entry, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
