/*
 * Binds a cover layout whose root is itself an ImageView, so no child lookups happen. bind checks
 * the root for null and casts it, storing the same view both as the root and as itemImage.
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

public final class RowNewStyleCoverBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * This is the same object returned by getRoot(), so changes through either reference affect one
   * view.
   */
  @NonNull
  public final ImageView itemImage;

  private RowNewStyleCoverBinding(@NonNull ImageView rootView, @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewStyleCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewStyleCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false here; a true flag calls addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_new_style_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewStyleCoverBinding bind(@NonNull View rootView) {
    // This check runs despite @NonNull because the annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not an ImageView.
    ImageView itemImage = (ImageView) rootView;

    return new RowNewStyleCoverBinding((ImageView) rootView, itemImage);
  }
}
