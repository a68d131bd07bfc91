/*
 * Gives typed access to the views of the item_card_view layout: the root and six named children,
 * each held as a final field. The two inflate methods create the layout and then call bind, and
 * bind is the only code that calls the private constructor. So every instance has been checked by
 * bind to hold all seven views. An instance keeps references into one view tree and never
 * reassigns them.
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

public final class ItemCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout RelTitle;

  @NonNull
  public final RelativeLayout click;

  /**
   * This is the same object as rootView, because bind takes it from the cast root rather than from
   * an ID lookup.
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

  private ItemCardViewBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout RelTitle,
      @NonNull RelativeLayout click, @NonNull ConstraintLayout clickable,
      @NonNull ImageView imgBackground, @NonNull ImageView imgBackground2,
      @NonNull ImageView imgForeground, @NonNull TextViewIranYekan txt) {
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
  public static ItemCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from any parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while false
    // stops it attaching. The explicit addView below does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.Rel_title;
      RelativeLayout RelTitle = rootView.findViewById(id);
      if (RelTitle == null) {
        break missingId;
      }

      id = R.id.click;
      RelativeLayout click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is cast, so a root that is not a ConstraintLayout
      // throws ClassCastException before the later IDs are checked.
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

      return new ItemCardViewBinding((ConstraintLayout) rootView, RelTitle, click, clickable,
          imgBackground, imgBackground2, imgForeground, txt);
    }
    // Reached only by a break, so id still holds the ID whose lookup returned null. For example,
    // if img_background is absent, its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
