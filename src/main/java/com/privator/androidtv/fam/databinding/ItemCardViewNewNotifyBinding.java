/*
 * Gives typed access to the item_card_view_new_notify layout: a LinearLayout root, a category
 * title text view and a RecyclerView. The inflate methods create the tree and pass it to bind.
 * bind checks the title and then the list, and the private constructor runs only when both are
 * found. Its fields are final references into that one tree.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

public final class ItemCardViewNewNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewIranYekan categoryname;

  @NonNull
  public final RecyclerView recyclerview;

  private ItemCardViewNewNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewIranYekan categoryname, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.categoryname = categoryname;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardViewNewNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardViewNewNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the addView below attaches it if asked, which fails
    // with a null parent.
    View root = inflater.inflate(R.layout.item_card_view_new_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardViewNewNotifyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.categoryname;
      TextViewIranYekan categoryname = rootView.findViewById(id);
      if (categoryname == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // Reached only if categoryname was found, so at most one missing ID is ever reported.
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The LinearLayout cast is done last, so a wrongly typed root surfaces as ClassCastException
      // after both lookups pass.
      return new ItemCardViewNewNotifyBinding((LinearLayout) rootView, categoryname, recyclerview);
    }
    // id holds categoryname or recyclerview, whichever was set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
