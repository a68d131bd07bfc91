/*
 * Binds the gallery layout, R.layout.activity_gallery, to four typed view references. Each inflate
 * overload inflates the layout and hands its root to bind. bind finds footer, both swipe images
 * and the ViewFlipper by id, and either returns a fully populated instance or throws on the first
 * one absent. The root must be a RelativeLayout.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final ImageView swipeLeft;

  @NonNull
  public final ImageView swipeRight;

  @NonNull
  public final ViewFlipper viewFlipper;

  private ActivityGalleryBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout footer,
      @NonNull ImageView swipeLeft, @NonNull ImageView swipeRight,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.footer = footer;
    this.swipeLeft = swipeLeft;
    this.swipeRight = swipeRight;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller is left to place getRoot() into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after inflating with false makes sure bind receives the layout root, not
    // the parent. A null parent with attachToParent true makes addView fail.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // The checks run top to bottom, so the error always names the earliest missing id in this
      // order.
      id = R.id.footer;
      FrameLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.swipe_left;
      ImageView swipeLeft = rootView.findViewById(id);
      if (swipeLeft == null) {
        break missingId;
      }

      id = R.id.swipe_right;
      ImageView swipeRight = rootView.findViewById(id);
      if (swipeRight == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout's root element is of
      // another type.
      return new ActivityGalleryBinding((RelativeLayout) rootView, footer, swipeLeft, swipeRight,
          viewFlipper);
    }
    // Turns the numeric id into its resource name so the exception points at the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
