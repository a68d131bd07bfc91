/*
 * Binds the player_section_panel_control layout to typed fields so callers reach its controls
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id, stops at the first one not found, and throws with
 * that id's resource name; otherwise it passes every view to the private constructor. The root
 * must be a RelativeLayout, and it also serves as exoController, so getRoot() and exoController
 * return the same object. Each public field is final and set once, so a binding stays tied to the
 * tree it was built from.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.rey.material.widget.ProgressView;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads route
 * through bind as well.
 */
public final class PlayerSectionPanelControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exoAspectBookmark;

  @NonNull
  public final ImageView exoAspectRatio;

  @NonNull
  public final ProgressView exoBookmarkLoading;

  @NonNull
  public final LinearLayout exoBottomController;

  /**
   * Not looked up by id: bind stores the root view itself here, so this is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout exoController;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final ImageView exoHeart;

  @NonNull
  public final ProgressView exoHeartLoading;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final SeekBar exoProgress;

  @NonNull
  public final ImageView exoQualitySelector;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public final SeekBar exoVolume;

  @NonNull
  public final ImageView exoVolumeIcon;

  @NonNull
  public final FrameLayout leftPanelClickable;

  @NonNull
  public final FrameLayout rightPanelClickable;

  private PlayerSectionPanelControlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exoAspectBookmark, @NonNull ImageView exoAspectRatio,
      @NonNull ProgressView exoBookmarkLoading, @NonNull LinearLayout exoBottomController,
      @NonNull RelativeLayout exoController, @NonNull TextView exoDuration,
      @NonNull ImageView exoFfwd, @NonNull ImageView exoHeart,
      @NonNull ProgressView exoHeartLoading, @NonNull ImageView exoPause,
      @NonNull ImageView exoPlay, @NonNull TextView exoPosition, @NonNull SeekBar exoProgress,
      @NonNull ImageView exoQualitySelector, @NonNull ImageView exoRew,
      @NonNull SeekBar exoVolume, @NonNull ImageView exoVolumeIcon,
      @NonNull FrameLayout leftPanelClickable, @NonNull FrameLayout rightPanelClickable) {
    this.rootView = rootView;
    this.exoAspectBookmark = exoAspectBookmark;
    this.exoAspectRatio = exoAspectRatio;
    this.exoBookmarkLoading = exoBookmarkLoading;
    this.exoBottomController = exoBottomController;
    this.exoController = exoController;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoHeart = exoHeart;
    this.exoHeartLoading = exoHeartLoading;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoQualitySelector = exoQualitySelector;
    this.exoRew = exoRew;
    this.exoVolume = exoVolume;
    this.exoVolumeIcon = exoVolumeIcon;
    this.leftPanelClickable = leftPanelClickable;
    this.rightPanelClickable = rightPanelClickable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the caller adds it to a container.
   */
  @NonNull
  public static PlayerSectionPanelControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSectionPanelControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from the parent
    // while leaving the add to the next step; callers that pass attachToParent as true must supply
    // a parent.
    View root = inflater.inflate(R.layout.player_section_panel_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation is shared with bind, so an inflated layout that lacks a required view fails here
    // in the same way.
    return bind(root);
  }

  @NonNull
  public static PlayerSectionPanelControlBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the first id, in this order,
    // that was not found, and the error message reports it.
    int id;
    // Each break leaves this labeled block at the first missing view, which skips construction and
    // falls through to the throw below.
    missingId: {
      id = R.id.exo_aspect_bookmark;
      // findViewById searches the whole subtree and the assignment casts its result, so a view
      // with this id but another type throws ClassCastException rather than returning null.
      ImageView exoAspectBookmark = rootView.findViewById(id);
      if (exoAspectBookmark == null) {
        break missingId;
      }

      id = R.id.exo_aspect_ratio;
      ImageView exoAspectRatio = rootView.findViewById(id);
      if (exoAspectRatio == null) {
        break missingId;
      }

      id = R.id.exo_bookmark_loading;
      ProgressView exoBookmarkLoading = rootView.findViewById(id);
      if (exoBookmarkLoading == null) {
        break missingId;
      }

      id = R.id.exo_bottom_controller;
      LinearLayout exoBottomController = rootView.findViewById(id);
      if (exoBottomController == null) {
        break missingId;
      }

      // No lookup or null check is made here, because the root itself is the controller; the cast
      // throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout exoController = (RelativeLayout) rootView;

      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageView exoFfwd = rootView.findViewById(id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_heart;
      ImageView exoHeart = rootView.findViewById(id);
      if (exoHeart == null) {
        break missingId;
      }

      id = R.id.exo_heart_loading;
      ProgressView exoHeartLoading = rootView.findViewById(id);
      if (exoHeartLoading == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      SeekBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_quality_selector;
      ImageView exoQualitySelector = rootView.findViewById(id);
      if (exoQualitySelector == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageView exoRew = rootView.findViewById(id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_volume;
      SeekBar exoVolume = rootView.findViewById(id);
      if (exoVolume == null) {
        break missingId;
      }

      id = R.id.exo_volume_icon;
      ImageView exoVolumeIcon = rootView.findViewById(id);
      if (exoVolumeIcon == null) {
        break missingId;
      }

      id = R.id.left_panel_clickable;
      FrameLayout leftPanelClickable = rootView.findViewById(id);
      if (leftPanelClickable == null) {
        break missingId;
      }

      id = R.id.right_panel_clickable;
      FrameLayout rightPanelClickable = rootView.findViewById(id);
      if (rightPanelClickable == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; rootView is cast again to fill
      // the private root field.
      return new PlayerSectionPanelControlBinding((RelativeLayout) rootView, exoAspectBookmark,
          exoAspectRatio, exoBookmarkLoading, exoBottomController, exoController, exoDuration,
          exoFfwd, exoHeart, exoHeartLoading, exoPause, exoPlay, exoPosition, exoProgress,
          exoQualitySelector, exoRew, exoVolume, exoVolumeIcon, leftPanelClickable,
          rightPanelClickable);
    }
    // Example: if exo_heart is absent, id still equals R.id.exo_heart, and the message ends with
    // that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
