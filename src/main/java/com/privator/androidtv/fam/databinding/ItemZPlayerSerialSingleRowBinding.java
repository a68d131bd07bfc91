/*
 * Binds the item_z_player_serial_single_row layout to typed fields: a LinearLayout root, an
 * ImageView and a TextViewIranYekan found by ID, and item1, which is the root itself. bind fails
 * with a NullPointerException naming the first ID it cannot find.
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

public final class ItemZPlayerSerialSingleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final TextViewIranYekan txt;

  private ItemZPlayerSerialSingleRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout item1, @NonNull TextViewIranYekan txt) {
    this.rootView = rootView;
    this.img = img;
    this.item1 = item1;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZPlayerSerialSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZPlayerSerialSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It happens below with addView, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_z_player_serial_single_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZPlayerSerialSingleRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A null from either lookup jumps past the return, so id then names the missing view.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // item1 is taken from the root rather than looked up, so item1 and getRoot() return the same
      // view; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout item1 = (LinearLayout) rootView;

      id = R.id.txt;
      TextViewIranYekan txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      return new ItemZPlayerSerialSingleRowBinding((LinearLayout) rootView, img, item1, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
