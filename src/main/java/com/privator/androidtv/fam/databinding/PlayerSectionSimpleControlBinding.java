/*
 * Binds the player_section_simple_control layout to typed fields for the player's control bar. The
 * inflate overloads create the view tree and pass its root to bind. bind resolves fourteen
 * children by id in a fixed order and throws on the first one that is absent. If every child is
 * found, it builds the binding through the private constructor. The root is cast to RelativeLayout
 * and reused as exoController, and exoPlay and exoPause are typed as ImageButton rather than
 * ImageView. This layout carries no bookmark or side-panel views.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
 * Only bind creates instances, since the constructor is private; callers must go through bind or
 * inflate.
 */
public final class PlayerSectionSimpleControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exoAspectRatio;

  @NonNull
  public final LinearLayout exoBottomController;

  /**
   * Filled with the root view itself rather than a looked-up child, so it is identical to
   * getRoot().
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

  /**
   * Typed as ImageButton, so the layout's exo_pause view must be an ImageButton or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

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

  /**
   * Assigns fields only; bind has already rejected any missing view before calling this.
   */
  private PlayerSectionSimpleControlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exoAspectRatio, @NonNull LinearLayout exoBottomController,
      @NonNull RelativeLayout exoController, @NonNull TextView exoDuration,
      @NonNull ImageView exoFfwd, @NonNull ImageView exoHeart,
      @NonNull ProgressView exoHeartLoading, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull TextView exoPosition, @NonNull SeekBar exoProgress,
      @NonNull ImageView exoQualitySelector, @NonNull ImageView exoRew,
      @NonNull SeekBar exoVolume, @NonNull ImageView exoVolumeIcon) {
    this.rootView = rootView;
    this.exoAspectRatio = exoAspectRatio;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSectionSimpleControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no LayoutParams from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSectionSimpleControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for LayoutParams; adding the view happens
    // separately, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.player_section_simple_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSectionSimpleControlBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so that after a break it names the first missing
    // view.
    int id;
    // A break from this block skips the constructor call and reaches the throw; normal completion
    // returns before it.
    missingId: {
      id = R.id.exo_aspect_ratio;
      ImageView exoAspectRatio = rootView.findViewById(id);
      if (exoAspectRatio == null) {
        break missingId;
      }

      id = R.id.exo_bottom_controller;
      LinearLayout exoBottomController = rootView.findViewById(id);
      if (exoBottomController == null) {
        break missingId;
      }

      // Taken without lookup or null check; the cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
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
      ImageButton exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = rootView.findViewById(id);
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

      // Reached only when every one of the fourteen lookups succeeded.
      return new PlayerSectionSimpleControlBinding((RelativeLayout) rootView, exoAspectRatio,
          exoBottomController, exoController, exoDuration, exoFfwd, exoHeart, exoHeartLoading,
          exoPause, exoPlay, exoPosition, exoProgress, exoQualitySelector, exoRew, exoVolume,
          exoVolumeIcon);
    }
    // The int id is converted to its resource name for the message; for example, a missing
    // exo_volume yields that entry's full name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
