/*
 * Gives typed access to the item_card_view_loading layout, whose root is a RelativeLayout from the
 * rey material library that contains a ProgressView. Inflation runs through bind, and bind alone
 * calls the private constructor. Only one ID lookup can fail.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.rey.material.widget.ProgressView;
import com.rey.material.widget.RelativeLayout;

public final class ItemCardViewLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by ID.
   */
  @NonNull
  public final RelativeLayout rootChannelItem;

  @NonNull
  public final ProgressView starsLoading;

  private ItemCardViewLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootChannelItem, @NonNull ProgressView starsLoading) {
    this.rootView = rootView;
    this.rootChannelItem = rootChannelItem;
    this.starsLoading = starsLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached by the addView below if asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardViewLoadingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast needs the rey RelativeLayout, not the android.widget one, so a root of any other
      // class throws ClassCastException.
      RelativeLayout rootChannelItem = (RelativeLayout) rootView;

      id = R.id.stars_loading;
      ProgressView starsLoading = rootView.findViewById(id);
      if (starsLoading == null) {
        break missingId;
      }

      return new ItemCardViewLoadingBinding((RelativeLayout) rootView, rootChannelItem,
          starsLoading);
    }
    // stars_loading is the only ID set before a break, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
