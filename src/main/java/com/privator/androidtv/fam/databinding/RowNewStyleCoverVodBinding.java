/*
 * Binds the VOD cover layout, whose root is itself an ImageView, without searching for children.
 * bind rejects a null root, casts it, and uses that one view both as the root and as itemImage.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;

public final class RowNewStyleCoverVodBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * This refers to the same view as rootView; bind passes the single cast view to both constructor
   * parameters.
   */
  @NonNull
  public final ImageView itemImage;

  private RowNewStyleCoverVodBinding(@NonNull ImageView rootView, @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewStyleCoverVodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewStyleCoverVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; a true flag triggers addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_new_style_cover_vod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewStyleCoverVodBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because @NonNull is not checked at runtime; a null root
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    ImageView itemImage = (ImageView) rootView;

    return new RowNewStyleCoverVodBinding((ImageView) rootView, itemImage);
  }
}
