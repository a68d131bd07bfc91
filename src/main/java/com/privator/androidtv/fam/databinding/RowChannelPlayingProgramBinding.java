/*
 * Binds the row layout for a channel's playing program to typed fields. The root is a
 * RelativeLayout holding an ImageView, two TextViewIranYekan views, an inner RelativeLayout and a
 * 16:9 image view. The inflate overloads end in bind, which looks up five children in a fixed
 * order and throws on the first one that is absent. The root itself fills the sixth field, so
 * getRoot() and rootFocuseChannelPlayingProgram return the same object.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.AspectRatioImageView_16_9;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

public final class RowChannelPlayingProgramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextViewIranYekan itemTitle;

  @NonNull
  public final TextViewIranYekan itemTitleProgram;

  @NonNull
  public final RelativeLayout playerViewEPG;

  @NonNull
  public final AspectRatioImageView_16_9 programIv;

  /**
   * This is the same object as rootView, because bind assigns it from the root cast and not from a
   * lookup, so this field can never be the missing one.
   */
  @NonNull
  public final RelativeLayout rootFocuseChannelPlayingProgram;

  private RowChannelPlayingProgramBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImage, @NonNull TextViewIranYekan itemTitle,
      @NonNull TextViewIranYekan itemTitleProgram, @NonNull RelativeLayout playerViewEPG,
      @NonNull AspectRatioImageView_16_9 programIv,
      @NonNull RelativeLayout rootFocuseChannelPlayingProgram) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.itemTitleProgram = itemTitleProgram;
    this.playerViewEPG = playerViewEPG;
    this.programIv = programIv;
    this.rootFocuseChannelPlayingProgram = rootFocuseChannelPlayingProgram;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChannelPlayingProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChannelPlayingProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params; a true flag then calls
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_channel_playing_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChannelPlayingProgramBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the failing ID in id. For example,
    // if itemImage and itemTitle are found but itemTitleProgram is not, the break happens with id
    // equal to R.id.itemTitleProgram, and the later lookups never run.
    missingId: {
      id = R.id.itemImage;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextViewIranYekan itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.itemTitleProgram;
      TextViewIranYekan itemTitleProgram = rootView.findViewById(id);
      if (itemTitleProgram == null) {
        break missingId;
      }

      id = R.id.playerViewEPG;
      RelativeLayout playerViewEPG = rootView.findViewById(id);
      if (playerViewEPG == null) {
        break missingId;
      }

      // The resource ID is program_iv while the field is programIv; the lookup goes by the
      // resource ID.
      id = R.id.program_iv;
      AspectRatioImageView_16_9 programIv = rootView.findViewById(id);
      if (programIv == null) {
        break missingId;
      }

      // The root is reused here instead of searched for, since findViewById on a view can match
      // the view itself.
      RelativeLayout rootFocuseChannelPlayingProgram = (RelativeLayout) rootView;

      return new RowChannelPlayingProgramBinding((RelativeLayout) rootView, itemImage, itemTitle,
          itemTitleProgram, playerViewEPG, programIv, rootFocuseChannelPlayingProgram);
    }
    // Only reached through a break; resolves the ID to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
