/*
 * Holds typed references to fifteen child views of player_z_left_items_container in three groups
 * of five, numbered 0 to 4: ImageViews imgItem0 to imgItem4, LinearLayouts item0 to item4 and
 * TextViewIranYekan views txtItem0 to txtItem4, all under a LinearLayout root. Both inflate
 * overloads create the view tree and pass it to bind, which resolves all fifteen child views
 * before the private constructor stores them. The fields are final and public, so callers read
 * them directly. A binding object is never built with any of them null.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

public final class PlayerZLeftItemsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItem0;

  @NonNull
  public final ImageView imgItem1;

  @NonNull
  public final ImageView imgItem2;

  @NonNull
  public final ImageView imgItem3;

  @NonNull
  public final ImageView imgItem4;

  @NonNull
  public final LinearLayout item0;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final LinearLayout item4;

  @NonNull
  public final TextViewIranYekan txtItem0;

  @NonNull
  public final TextViewIranYekan txtItem1;

  @NonNull
  public final TextViewIranYekan txtItem2;

  @NonNull
  public final TextViewIranYekan txtItem3;

  @NonNull
  public final TextViewIranYekan txtItem4;

  /**
   * Takes the views in the same order bind looks them up: images, then containers, then texts. The
   * arguments are positional and use only three types, so swapping two of the same type would
   * compile and wire a field to the wrong view.
   */
  private PlayerZLeftItemsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItem0, @NonNull ImageView imgItem1, @NonNull ImageView imgItem2,
      @NonNull ImageView imgItem3, @NonNull ImageView imgItem4, @NonNull LinearLayout item0,
      @NonNull LinearLayout item1, @NonNull LinearLayout item2, @NonNull LinearLayout item3,
      @NonNull LinearLayout item4, @NonNull TextViewIranYekan txtItem0,
      @NonNull TextViewIranYekan txtItem1, @NonNull TextViewIranYekan txtItem2,
      @NonNull TextViewIranYekan txtItem3, @NonNull TextViewIranYekan txtItem4) {
    this.rootView = rootView;
    this.imgItem0 = imgItem0;
    this.imgItem1 = imgItem1;
    this.imgItem2 = imgItem2;
    this.imgItem3 = imgItem3;
    this.imgItem4 = imgItem4;
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.txtItem0 = txtItem0;
    this.txtItem1 = txtItem1;
    this.txtItem2 = txtItem2;
    this.txtItem3 = txtItem3;
    this.txtItem4 = txtItem4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerZLeftItemsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerZLeftItemsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params, and is added to
    // parent once below if attachToParent is true. In that case parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.player_z_left_items_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerZLeftItemsContainerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first miss, so the order images, containers, texts decides which id is
    // reported. If img_item3 and txt_item0 are both absent, the message names img_item3, because
    // the break comes before txt_item0 is tried.
    missingId: {
      id = R.id.img_item0;
      ImageView imgItem0 = (ImageView) rootView.findViewById(id);
      if (imgItem0 == null) {
        break missingId;
      }

      id = R.id.img_item1;
      ImageView imgItem1 = (ImageView) rootView.findViewById(id);
      if (imgItem1 == null) {
        break missingId;
      }

      id = R.id.img_item2;
      ImageView imgItem2 = (ImageView) rootView.findViewById(id);
      if (imgItem2 == null) {
        break missingId;
      }

      id = R.id.img_item3;
      ImageView imgItem3 = (ImageView) rootView.findViewById(id);
      if (imgItem3 == null) {
        break missingId;
      }

      id = R.id.img_item4;
      ImageView imgItem4 = (ImageView) rootView.findViewById(id);
      if (imgItem4 == null) {
        break missingId;
      }

      // item0 to item4 are cast to LinearLayout. A view with one of these ids but of another type
      // throws ClassCastException rather than the missing-view error.
      id = R.id.item0;
      LinearLayout item0 = (LinearLayout) rootView.findViewById(id);
      if (item0 == null) {
        break missingId;
      }

      id = R.id.item1;
      LinearLayout item1 = (LinearLayout) rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      LinearLayout item2 = (LinearLayout) rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      LinearLayout item3 = (LinearLayout) rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      LinearLayout item4 = (LinearLayout) rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      // If only txt_item2 is missing, twelve lookups succeed first, and id is left holding
      // txt_item2 when the block is left.
      id = R.id.txt_item0;
      TextViewIranYekan txtItem0 = (TextViewIranYekan) rootView.findViewById(id);
      if (txtItem0 == null) {
        break missingId;
      }

      id = R.id.txt_item1;
      TextViewIranYekan txtItem1 = (TextViewIranYekan) rootView.findViewById(id);
      if (txtItem1 == null) {
        break missingId;
      }

      id = R.id.txt_item2;
      TextViewIranYekan txtItem2 = (TextViewIranYekan) rootView.findViewById(id);
      if (txtItem2 == null) {
        break missingId;
      }

      id = R.id.txt_item3;
      TextViewIranYekan txtItem3 = (TextViewIranYekan) rootView.findViewById(id);
      if (txtItem3 == null) {
        break missingId;
      }

      id = R.id.txt_item4;
      TextViewIranYekan txtItem4 = (TextViewIranYekan) rootView.findViewById(id);
      if (txtItem4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type. The cast fails only if
      // the layout's root is another type.
      return new PlayerZLeftItemsContainerBinding((LinearLayout) rootView, imgItem0, imgItem1,
          imgItem2, imgItem3, imgItem4, item0, item1, item2, item3, item4, txtItem0, txtItem1,
          txtItem2, txtItem3, txtItem4);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
