/*
 * Binds the section_header_menu_items layout, whose root is a RelativeLayout, to typed references
 * for sixteen views. These are two side buttons, a container, five item image views, a rounded
 * profile picture, five item text views, and date and time text views. Both inflate methods end in
 * bind, which resolves the ids in a fixed order and stops at the first one that has no view. The
 * private constructor runs only when all sixteen are found, so an instance never holds a null
 * reference, and getRoot returns the bound root.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.RoundedImageView;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

public final class SectionHeaderMenuItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView menuBtnLeft;

  @NonNull
  public final ImageView menuBtnRight;

  @NonNull
  public final RelativeLayout menuContainer;

  @NonNull
  public final ImageView menuItem1;

  @NonNull
  public final ImageView menuItem2;

  @NonNull
  public final ImageView menuItem3;

  @NonNull
  public final ImageView menuItem4;

  @NonNull
  public final ImageView menuItem5;

  /**
   * Because this field is a RoundedImageView, the view under menu_item_profile_pic must be of that
   * class. A plain ImageView there would make the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final RoundedImageView menuItemProfilePic;

  @NonNull
  public final TextViewIranYekan txtDate;

  @NonNull
  public final TextViewIranYekan txtItem1;

  @NonNull
  public final TextViewIranYekan txtItem2;

  @NonNull
  public final TextViewIranYekan txtItem3;

  @NonNull
  public final TextViewIranYekan txtItem4;

  @NonNull
  public final TextViewIranYekan txtItem5;

  @NonNull
  public final TextViewIranYekan txtTime;

  /**
   * Private, so only bind creates instances. Arguments follow bind's lookup order, from the menu
   * buttons through txt_time.
   */
  private SectionHeaderMenuItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView menuBtnLeft, @NonNull ImageView menuBtnRight,
      @NonNull RelativeLayout menuContainer, @NonNull ImageView menuItem1,
      @NonNull ImageView menuItem2, @NonNull ImageView menuItem3, @NonNull ImageView menuItem4,
      @NonNull ImageView menuItem5, @NonNull RoundedImageView menuItemProfilePic,
      @NonNull TextViewIranYekan txtDate, @NonNull TextViewIranYekan txtItem1,
      @NonNull TextViewIranYekan txtItem2, @NonNull TextViewIranYekan txtItem3,
      @NonNull TextViewIranYekan txtItem4, @NonNull TextViewIranYekan txtItem5,
      @NonNull TextViewIranYekan txtTime) {
    this.rootView = rootView;
    this.menuBtnLeft = menuBtnLeft;
    this.menuBtnRight = menuBtnRight;
    this.menuContainer = menuContainer;
    this.menuItem1 = menuItem1;
    this.menuItem2 = menuItem2;
    this.menuItem3 = menuItem3;
    this.menuItem4 = menuItem4;
    this.menuItem5 = menuItem5;
    this.menuItemProfilePic = menuItemProfilePic;
    this.txtDate = txtDate;
    this.txtItem1 = txtItem1;
    this.txtItem2 = txtItem2;
    this.txtItem3 = txtItem3;
    this.txtItem4 = txtItem4;
    this.txtItem5 = txtItem5;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeaderMenuItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams are built for the root, and it is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionHeaderMenuItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the return value as the inflated root rather than the parent. A
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.section_header_menu_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHeaderMenuItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id left at that view's id. Checks run from menu_btn_left
    // first to txt_time last, so if both menu_item_3 and txt_date are missing, the message names
    // menu_item_3.
    missingId: {
      id = R.id.menu_btn_left;
      ImageView menuBtnLeft = rootView.findViewById(id);
      if (menuBtnLeft == null) {
        break missingId;
      }

      id = R.id.menu_btn_right;
      ImageView menuBtnRight = rootView.findViewById(id);
      if (menuBtnRight == null) {
        break missingId;
      }

      id = R.id.menu_container;
      // The view is typed as RelativeLayout here, so the view with this id must be a
      // RelativeLayout or a subclass for the assignment to succeed.
      RelativeLayout menuContainer = rootView.findViewById(id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.menu_item_1;
      ImageView menuItem1 = rootView.findViewById(id);
      if (menuItem1 == null) {
        break missingId;
      }

      id = R.id.menu_item_2;
      ImageView menuItem2 = rootView.findViewById(id);
      if (menuItem2 == null) {
        break missingId;
      }

      id = R.id.menu_item_3;
      ImageView menuItem3 = rootView.findViewById(id);
      if (menuItem3 == null) {
        break missingId;
      }

      id = R.id.menu_item_4;
      ImageView menuItem4 = rootView.findViewById(id);
      if (menuItem4 == null) {
        break missingId;
      }

      id = R.id.menu_item_5;
      ImageView menuItem5 = rootView.findViewById(id);
      if (menuItem5 == null) {
        break missingId;
      }

      id = R.id.menu_item_profile_pic;
      RoundedImageView menuItemProfilePic = rootView.findViewById(id);
      if (menuItemProfilePic == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextViewIranYekan txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_item_1;
      TextViewIranYekan txtItem1 = rootView.findViewById(id);
      if (txtItem1 == null) {
        break missingId;
      }

      id = R.id.txt_item_2;
      TextViewIranYekan txtItem2 = rootView.findViewById(id);
      if (txtItem2 == null) {
        break missingId;
      }

      id = R.id.txt_item_3;
      TextViewIranYekan txtItem3 = rootView.findViewById(id);
      if (txtItem3 == null) {
        break missingId;
      }

      id = R.id.txt_item_4;
      TextViewIranYekan txtItem4 = rootView.findViewById(id);
      if (txtItem4 == null) {
        break missingId;
      }

      id = R.id.txt_item_5;
      TextViewIranYekan txtItem5 = rootView.findViewById(id);
      if (txtItem5 == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextViewIranYekan txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // The root cast comes only after all sixteen lookups succeed. A root that is not a
      // RelativeLayout then fails with a ClassCastException rather than with the missing-view
      // message.
      return new SectionHeaderMenuItemsBinding((RelativeLayout) rootView, menuBtnLeft, menuBtnRight,
          menuContainer, menuItem1, menuItem2, menuItem3, menuItem4, menuItem5, menuItemProfilePic,
          txtDate, txtItem1, txtItem2, txtItem3, txtItem4, txtItem5, txtTime);
    }
    // Resolving the resource name makes the exception name the missing view, for example one
    // ending in :id/txt_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
