/*
 * Gives typed access to the item_card_view_more layout: a CardView root with a clickable
 * RelativeLayout and an ImageView inside. The inflate methods create the tree and call bind. bind
 * looks up both children and builds the instance only when both are found.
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

public final class ItemCardViewMoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout clickable;

  @NonNull
  public final ImageView img;

  private ItemCardViewMoreBinding(@NonNull CardView rootView, @NonNull RelativeLayout clickable,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.clickable = clickable;
    this.img = img;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does when asked, so a null parent must come
    // with false.
    View root = inflater.inflate(R.layout.item_card_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardViewMoreBinding bind(@NonNull View rootView) {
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

      // The CardView cast happens after both lookups, so a wrongly typed root throws
      // ClassCastException only once the children have been found.
      return new ItemCardViewMoreBinding((CardView) rootView, clickable, img);
    }
    // id is R.id.clickable or R.id.img, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
