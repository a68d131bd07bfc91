/*
 * Binds the player_channel_right_main_panel layout, a LinearLayout root, to five numbered groups
 * of views, each made of an ImageView, a LinearLayout and a TextViewIranYekan. Fields with the
 * same number come from IDs with the same number, for example img_item3, item3 and txt_item3. bind
 * looks all fifteen children up by ID and builds the holder only if every one is found. The first
 * null ends the lookups and is reported by name in a NullPointerException.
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

public final class PlayerChannelRightMainPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItem1;

  @NonNull
  public final ImageView imgItem2;

  @NonNull
  public final ImageView imgItem3;

  @NonNull
  public final ImageView imgItem4;

  @NonNull
  public final ImageView imgItem5;

  /**
   * item1 to item5 are looked up by ID like the other children, not taken from the root.
   */
  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final LinearLayout item4;

  @NonNull
  public final LinearLayout item5;

  @NonNull
  public final TextViewIranYekan txtItem1;

  @NonNull
  public final TextViewIranYekan txtItem2;

  @NonNull
  public final TextViewIranYekan txtItem3;

  @NonNull
  public final TextViewIranYekan txtItem4;

  @NonNull
  public final TextViewIranYekan txtItem5;

  /**
   * Private. bind is the only path that builds an instance, and it passes all sixteen views
   * already checked non-null.
   */
  private PlayerChannelRightMainPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItem1, @NonNull ImageView imgItem2, @NonNull ImageView imgItem3,
      @NonNull ImageView imgItem4, @NonNull ImageView imgItem5, @NonNull LinearLayout item1,
      @NonNull LinearLayout item2, @NonNull LinearLayout item3, @NonNull LinearLayout item4,
      @NonNull LinearLayout item5, @NonNull TextViewIranYekan txtItem1,
      @NonNull TextViewIranYekan txtItem2, @NonNull TextViewIranYekan txtItem3,
      @NonNull TextViewIranYekan txtItem4, @NonNull TextViewIranYekan txtItem5) {
    this.rootView = rootView;
    this.imgItem1 = imgItem1;
    this.imgItem2 = imgItem2;
    this.imgItem3 = imgItem3;
    this.imgItem4 = imgItem4;
    this.imgItem5 = imgItem5;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.txtItem1 = txtItem1;
    this.txtItem2 = txtItem2;
    this.txtItem3 = txtItem3;
    this.txtItem4 = txtItem4;
    this.txtItem5 = txtItem5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerChannelRightMainPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerChannelRightMainPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView rather than by the inflater, so attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.player_channel_right_main_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerChannelRightMainPanelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups go by kind, not by slot: the five images first, then the five item layouts, then the
    // five texts. So if item2 and img_item4 are both absent, img_item4 is reported, because every
    // img_item ID is checked before any item ID.
    missingId: {
      id = R.id.img_item1;
      ImageView imgItem1 = rootView.findViewById(id);
      if (imgItem1 == null) {
        break missingId;
      }

      id = R.id.img_item2;
      ImageView imgItem2 = rootView.findViewById(id);
      if (imgItem2 == null) {
        break missingId;
      }

      id = R.id.img_item3;
      ImageView imgItem3 = rootView.findViewById(id);
      if (imgItem3 == null) {
        break missingId;
      }

      id = R.id.img_item4;
      ImageView imgItem4 = rootView.findViewById(id);
      if (imgItem4 == null) {
        break missingId;
      }

      id = R.id.img_item5;
      ImageView imgItem5 = rootView.findViewById(id);
      if (imgItem5 == null) {
        break missingId;
      }

      // From here on a break can only name an item or txt_item ID, since all five img_item lookups
      // succeeded.
      id = R.id.item1;
      LinearLayout item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      LinearLayout item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      LinearLayout item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      LinearLayout item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      LinearLayout item5 = rootView.findViewById(id);
      if (item5 == null) {
        break missingId;
      }

      // A missing text view is reported only once all ten image and item lookups have succeeded.
      id = R.id.txt_item1;
      TextViewIranYekan txtItem1 = rootView.findViewById(id);
      if (txtItem1 == null) {
        break missingId;
      }

      id = R.id.txt_item2;
      TextViewIranYekan txtItem2 = rootView.findViewById(id);
      if (txtItem2 == null) {
        break missingId;
      }

      id = R.id.txt_item3;
      TextViewIranYekan txtItem3 = rootView.findViewById(id);
      if (txtItem3 == null) {
        break missingId;
      }

      id = R.id.txt_item4;
      TextViewIranYekan txtItem4 = rootView.findViewById(id);
      if (txtItem4 == null) {
        break missingId;
      }

      id = R.id.txt_item5;
      TextViewIranYekan txtItem5 = rootView.findViewById(id);
      if (txtItem5 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, and it
      // runs only after all fifteen lookups succeed.
      return new PlayerChannelRightMainPanelBinding((LinearLayout) rootView, imgItem1, imgItem2,
          imgItem3, imgItem4, imgItem5, item1, item2, item3, item4, item5, txtItem1, txtItem2,
          txtItem3, txtItem4, txtItem5);
    }
    // id still holds the ID of the lookup that returned null, and getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
