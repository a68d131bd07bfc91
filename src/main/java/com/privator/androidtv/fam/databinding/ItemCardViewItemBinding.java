/*
 * Gives typed access to the item_card_view_item layout, whose root is a CardView holding a
 * clickable container, an image and a text view. Both inflate methods create the tree and pass it
 * to bind. bind checks the three children in order and calls the private constructor only when all
 * three exist.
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

public final class ItemCardViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout clickable;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextViewIranYekan txt;

  private ItemCardViewItemBinding(@NonNull CardView rootView, @NonNull RelativeLayout clickable,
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
  public static ItemCardViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and addView attaches it afterwards if asked.
    // attachToParent true therefore requires a parent.
    View root = inflater.inflate(R.layout.item_card_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardViewItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.clickable;
      RelativeLayout clickable = rootView.findViewById(id);
      if (clickable == null) {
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

      // The root is cast only here, after all lookups succeed, so a root that is not a CardView
      // throws ClassCastException even when every child is present.
      return new ItemCardViewItemBinding((CardView) rootView, clickable, img, txt);
    }
    // id names the lookup that failed, e.g. R.id.img if the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
