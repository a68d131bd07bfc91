/*
 * Binds the player_view_panel_player layout, which holds the video surface area, overlays,
 * subtitles and a loading indicator, to typed fields. The inflate overloads create the tree and
 * delegate to bind. bind takes the RelativeLayout root as activityMain and looks up eight children
 * in order. It throws with the resource name of the first child that is absent, and otherwise
 * builds the binding. AspectRatioFrameLayout and SubtitleView come from the ExoPlayer UI library.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.rey.material.widget.ProgressView;

/**
 * Constructed only inside bind; the private constructor assumes all views are already non-null.
 */
public final class PlayerViewPanelPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set to the root view itself, so it is the same object as getRoot() rather than a separate
   * child.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final ImageView exoArtwork;

  @NonNull
  public final AspectRatioFrameLayout exoContentFrame;

  /**
   * Declared as plain View, so any view type carrying this id passes the lookup without a type
   * cast failure; exoShutter is handled the same way.
   */
  @NonNull
  public final View exoControllerPlaceholder;

  @NonNull
  public final ImageView exoImgOverlay;

  @NonNull
  public final FrameLayout exoOverlay;

  @NonNull
  public final View exoShutter;

  @NonNull
  public final SubtitleView exoSubtitles;

  @NonNull
  public final ProgressView loading;

  private PlayerViewPanelPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull ImageView exoArtwork,
      @NonNull AspectRatioFrameLayout exoContentFrame, @NonNull View exoControllerPlaceholder,
      @NonNull ImageView exoImgOverlay, @NonNull FrameLayout exoOverlay, @NonNull View exoShutter,
      @NonNull SubtitleView exoSubtitles, @NonNull ProgressView loading) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.exoArtwork = exoArtwork;
    this.exoContentFrame = exoContentFrame;
    this.exoControllerPlaceholder = exoControllerPlaceholder;
    this.exoImgOverlay = exoImgOverlay;
    this.exoOverlay = exoOverlay;
    this.exoShutter = exoShutter;
    this.exoSubtitles = exoSubtitles;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerViewPanelPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent-derived LayoutParams until it is
    // attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerViewPanelPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the root is added to it afterwards, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.player_view_panel_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerViewPanelPlayerBinding bind(@NonNull View rootView) {
    // Holds the id under lookup; after a break it identifies the missing view for the exception
    // message.
    int id;
    missingId: {
      // The cast happens before any lookup and throws ClassCastException if the layout's root is
      // not a RelativeLayout.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.exo_artwork;
      ImageView exoArtwork = rootView.findViewById(id);
      if (exoArtwork == null) {
        break missingId;
      }

      id = R.id.exo_content_frame;
      // The generic findViewById result is cast on assignment, so a view with this id of another
      // type throws instead of returning null.
      AspectRatioFrameLayout exoContentFrame = rootView.findViewById(id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.exo_controller_placeholder;
      View exoControllerPlaceholder = rootView.findViewById(id);
      if (exoControllerPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_img_overlay;
      ImageView exoImgOverlay = rootView.findViewById(id);
      if (exoImgOverlay == null) {
        break missingId;
      }

      id = R.id.exo_overlay;
      FrameLayout exoOverlay = rootView.findViewById(id);
      if (exoOverlay == null) {
        break missingId;
      }

      id = R.id.exo_shutter;
      View exoShutter = rootView.findViewById(id);
      if (exoShutter == null) {
        break missingId;
      }

      id = R.id.exo_subtitles;
      SubtitleView exoSubtitles = rootView.findViewById(id);
      if (exoSubtitles == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // Reached only after all eight lookups found their views.
      return new PlayerViewPanelPlayerBinding((RelativeLayout) rootView, activityMain, exoArtwork,
          exoContentFrame, exoControllerPlaceholder, exoImgOverlay, exoOverlay, exoShutter,
          exoSubtitles, loading);
    }
    // For example, a layout without the loading view reports the resource name of R.id.loading
    // after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
