/*
 * Gives typed access to the item_card_view_new layout: a LinearLayout root holding a category
 * title text view and a RecyclerView. The inflate methods create the tree and then call bind. bind
 * checks the title first and the list second and builds the instance only if both exist. The
 * fields are final and are set once by the private constructor.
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

public final class ItemCardViewNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewIranYekan categoryname;

  @NonNull
  public final RecyclerView recyclerview;

  private ItemCardViewNewBinding(@NonNull LinearLayout rootView,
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
  public static ItemCardViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by addView below,
    // which throws if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.item_card_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardViewNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.categoryname;
      // A view with this ID that is not a TextViewIranYekan throws ClassCastException on
      // assignment instead of being reported as missing.
      TextViewIranYekan categoryname = rootView.findViewById(id);
      if (categoryname == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new ItemCardViewNewBinding((LinearLayout) rootView, categoryname, recyclerview);
    }
    // If the title is absent the recyclerview is never looked up, so the message always names the
    // first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
