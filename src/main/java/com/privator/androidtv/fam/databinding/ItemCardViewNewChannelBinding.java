/*
 * Gives typed access to the item_card_view_new_channel layout: a RelativeLayout root with a
 * category title, a second text view, a RecyclerView, a plain View and an inner RelativeLayout.
 * The inflate methods create the tree and hand it to bind. bind looks up the five children in a
 * fixed order and stops at the first one not found. The private constructor runs only after all
 * five are found.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

public final class ItemCardViewNewChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewIranYekan categoryname;

  @NonNull
  public final TextViewIranYekan moreBtn;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed only as View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout view1;

  private ItemCardViewNewChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewIranYekan categoryname, @NonNull TextViewIranYekan moreBtn,
      @NonNull RecyclerView recyclerview, @NonNull View view, @NonNull RelativeLayout view1) {
    this.rootView = rootView;
    this.categoryname = categoryname;
    this.moreBtn = moreBtn;
    this.recyclerview = recyclerview;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardViewNewChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardViewNewChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the addView below does it on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_view_new_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardViewNewChannelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.categoryname;
      TextViewIranYekan categoryname = rootView.findViewById(id);
      if (categoryname == null) {
        break missingId;
      }

      id = R.id.more_btn;
      TextViewIranYekan moreBtn = rootView.findViewById(id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.view;
      // Unlike the other lookups, this one cannot fail with ClassCastException, because the
      // declared type is View.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      RelativeLayout view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after all five children are found.
      return new ItemCardViewNewChannelBinding((RelativeLayout) rootView, categoryname, moreBtn,
          recyclerview, view, view1);
    }
    // The order of lookups decides which ID is reported. For example, with both more_btn and view1
    // absent, the message names more_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
