/*
 * Binds the item_z_player_epg_single_row layout, a LinearLayout root, to eight typed child views:
 * two FrameLayout, two RelativeLayout, one ImageView and three TextViewIranYekan. Both inflate
 * overloads pass the inflated root to bind. bind looks every child up by ID in a fixed order and
 * builds the holder only when all eight are found; otherwise it throws naming the first one
 * missing. The fields are final, so a holder keeps the views it was bound with.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

public final class ItemZPlayerEpgSingleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnPlay;

  @NonNull
  public final FrameLayout btnRecord;

  @NonNull
  public final RelativeLayout clickable;

  @NonNull
  public final RelativeLayout containerDescription;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextViewIranYekan txtDescription;

  @NonNull
  public final TextViewIranYekan txtName;

  @NonNull
  public final TextViewIranYekan txtStartTime;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ItemZPlayerEpgSingleRowBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnPlay, @NonNull FrameLayout btnRecord,
      @NonNull RelativeLayout clickable, @NonNull RelativeLayout containerDescription,
      @NonNull ImageView img, @NonNull TextViewIranYekan txtDescription,
      @NonNull TextViewIranYekan txtName, @NonNull TextViewIranYekan txtStartTime) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnRecord = btnRecord;
    this.clickable = clickable;
    this.containerDescription = containerDescription;
    this.img = img;
    this.txtDescription = txtDescription;
    this.txtName = txtName;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZPlayerEpgSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZPlayerEpgSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for that parent without
    // adding the view. addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_z_player_epg_single_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZPlayerEpgSingleRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to it. For
    // example, if both btn_record and txt_name are absent, only btn_record is reported, since the
    // break happens before txt_name is looked up.
    missingId: {
      id = R.id.btn_play;
      FrameLayout btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_record;
      FrameLayout btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.clickable;
      RelativeLayout clickable = rootView.findViewById(id);
      if (clickable == null) {
        break missingId;
      }

      id = R.id.container_description;
      RelativeLayout containerDescription = rootView.findViewById(id);
      if (containerDescription == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextViewIranYekan txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextViewIranYekan txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_start_time;
      TextViewIranYekan txtStartTime = rootView.findViewById(id);
      if (txtStartTime == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemZPlayerEpgSingleRowBinding((LinearLayout) rootView, btnPlay, btnRecord,
          clickable, containerDescription, img, txtDescription, txtName, txtStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
