/*
 * Gives typed access to the item_card_view_focus layout: the root and the same six child views as
 * the plain card binding, in the same order. Inflating goes through bind, which checks each view
 * and throws if one is missing. bind is the only code that calls the private constructor, so no
 * instance can hold a null view. All fields are final references into a single inflated tree.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

public final class ItemCardViewFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout RelTitle;

  @NonNull
  public final RelativeLayout click;

  /**
   * Holds the root view under a second name; bind assigns the cast root here instead of searching
   * for an ID.
   */
  @NonNull
  public final ConstraintLayout clickable;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgBackground2;

  @NonNull
  public final ImageView imgForeground;

  @NonNull
  public final TextViewIranYekan txt;

  private ItemCardViewFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout RelTitle, @NonNull RelativeLayout click,
      @NonNull ConstraintLayout clickable, @NonNull ImageView imgBackground,
      @NonNull ImageView imgBackground2, @NonNull ImageView imgForeground,
      @NonNull TextViewIranYekan txt) {
    this.rootView = rootView;
    this.RelTitle = RelTitle;
    this.click = click;
    this.clickable = clickable;
    this.imgBackground = imgBackground;
    this.imgBackground2 = imgBackground2;
    this.imgForeground = imgForeground;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardViewFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardViewFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below rather than to the inflater. The parent still
    // supplies layout params, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_card_view_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardViewFocusBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.Rel_title;
      // findViewById is generic, so the result is cast to the declared type on assignment. A view
      // with this ID but of another class throws ClassCastException rather than taking the break
      // path.
      RelativeLayout RelTitle = rootView.findViewById(id);
      if (RelTitle == null) {
        break missingId;
      }

      id = R.id.click;
      RelativeLayout click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout clickable = (ConstraintLayout) rootView;

      id = R.id.img_background;
      ImageView imgBackground = rootView.findViewById(id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_background2;
      ImageView imgBackground2 = rootView.findViewById(id);
      if (imgBackground2 == null) {
        break missingId;
      }

      id = R.id.img_foreground;
      ImageView imgForeground = rootView.findViewById(id);
      if (imgForeground == null) {
        break missingId;
      }

      id = R.id.txt;
      TextViewIranYekan txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      return new ItemCardViewFocusBinding((ConstraintLayout) rootView, RelTitle, click, clickable,
          imgBackground, imgBackground2, imgForeground, txt);
    }
    // id holds the last value set before the break, which is the ID that was not found. It is
    // turned into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
