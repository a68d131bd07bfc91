/*
 * Gives typed access to the item_card_view_series layout: a ConstraintLayout root with four
 * TextViewIranYekan views and an ImageView. The inflate methods create the tree and call bind.
 * bind looks the five children up in a fixed order and stops at the first one missing. The private
 * constructor runs only after every lookup succeeds, so each field refers to a view in the same
 * inflated tree.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

public final class ItemCardViewSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewIranYekan btnMoreVodSeasonItem;

  @NonNull
  public final TextViewIranYekan btnPlayVodSeasonItem;

  @NonNull
  public final TextViewIranYekan expandTextView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextViewIranYekan txt;

  private ItemCardViewSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewIranYekan btnMoreVodSeasonItem,
      @NonNull TextViewIranYekan btnPlayVodSeasonItem, @NonNull TextViewIranYekan expandTextView,
      @NonNull ImageView img, @NonNull TextViewIranYekan txt) {
    this.rootView = rootView;
    this.btnMoreVodSeasonItem = btnMoreVodSeasonItem;
    this.btnPlayVodSeasonItem = btnPlayVodSeasonItem;
    this.expandTextView = expandTextView;
    this.img = img;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardViewSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardViewSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; addView below attaches on request, so true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_card_view_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardViewSeriesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_more_vod_season_item;
      // Assignment casts the generic findViewById result, so a view with this ID that is not a
      // TextViewIranYekan throws ClassCastException instead of being reported missing.
      TextViewIranYekan btnMoreVodSeasonItem = rootView.findViewById(id);
      if (btnMoreVodSeasonItem == null) {
        break missingId;
      }

      id = R.id.btn_play_vod_season_item;
      TextViewIranYekan btnPlayVodSeasonItem = rootView.findViewById(id);
      if (btnPlayVodSeasonItem == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      TextViewIranYekan expandTextView = rootView.findViewById(id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt;
      TextViewIranYekan txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed.
      return new ItemCardViewSeriesBinding((ConstraintLayout) rootView, btnMoreVodSeasonItem,
          btnPlayVodSeasonItem, expandTextView, img, txt);
    }
    // The lookup order decides the message. For example, if expand_text_view and img are both
    // absent, only expand_text_view is named, since its break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
