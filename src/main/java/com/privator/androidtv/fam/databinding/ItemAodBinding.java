/*
 * Binds the item_aod layout, a CardView root containing a clickable RelativeLayout, an ImageView
 * and a text view. The inflate methods create the card and pass it to bind. bind requires
 * clickable, img and txt in that order, and throws, naming the first one not found, before any
 * binding is created.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

public final class ItemAodBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A child found by ID and separate from the card root, so listeners set on it and on getRoot()
   * apply to different views.
   */
  @NonNull
  public final RelativeLayout clickable;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextViewIranYekan txt;

  private ItemAodBinding(@NonNull CardView rootView, @NonNull RelativeLayout clickable,
      @NonNull ImageView img, @NonNull TextViewIranYekan txt) {
    this.rootView = rootView;
    this.clickable = clickable;
    this.img = img;
    this.txt = txt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation keeps root as the card itself, while the parent, when given, still
    // supplies its layout params to the card.
    View root = inflater.inflate(R.layout.item_aod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clickable;
      RelativeLayout clickable = (RelativeLayout) rootView.findViewById(id);
      if (clickable == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt;
      TextViewIranYekan txt = (TextViewIranYekan) rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The cast to CardView happens last, so a root of another type fails with ClassCastException
      // only after all three children are found.
      return new ItemAodBinding((CardView) rootView, clickable, img, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
