/*
 * Binds a layout that holds a list, two image and text pairs, two further text views, a container
 * and a divider view, and exposes each through a typed field. The inflate overloads inflate the
 * tree and pass it to bind. bind looks up ten ids one by one and constructs the binding only when
 * all of them resolve. The first id that does not resolve is named in a NullPointerException, and
 * the remaining lookups are skipped.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

  /**
   * Holds only view references, and every one is non-null after bind succeeds.
   */
  public final class ActivitySubscriptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView androidQr;

  @NonNull
  public final TextViewIranYekan androidTxt;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final AppCompatImageView iosQr;

  @NonNull
  public final TextViewIranYekan iosTxt;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextViewIranYekan siteTxt;

  @NonNull
  public final TextViewIranYekan siteUrl;

  @NonNull
  public final TextViewIranYekan title;

  @NonNull
  public final View topLine;

  /**
   * Private, so bind is the only caller. Most parameters are TextViewIranYekan or
   * AppCompatImageView, so a swapped argument would compile; the call in bind must keep the same
   * order.
   */
  private ActivitySubscriptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView androidQr, @NonNull TextViewIranYekan androidTxt,
      @NonNull LinearLayout bottom, @NonNull AppCompatImageView iosQr,
      @NonNull TextViewIranYekan iosTxt, @NonNull RecyclerView rv,
      @NonNull TextViewIranYekan siteTxt, @NonNull TextViewIranYekan siteUrl,
      @NonNull TextViewIranYekan title, @NonNull View topLine) {
    this.rootView = rootView;
    this.androidQr = androidQr;
    this.androidTxt = androidTxt;
    this.bottom = bottom;
    this.iosQr = iosQr;
    this.iosTxt = iosTxt;
    this.rv = rv;
    this.siteTxt = siteTxt;
    this.siteUrl = siteUrl;
    this.title = title;
    this.topLine = topLine;
  }

  /**
   * Narrows the return type to RelativeLayout, the root type bind casts to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root while still taking
    // layout params from parent; bind therefore gets this layout's tree and not parent.
    View root = inflater.inflate(R.layout.activity_subscriptions, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Setting id before each lookup keeps the failing id available after a break, so the throw
    // below can name it.
    missingId: {
      // The ids in this layout are mixed-case names and are used exactly as declared.
      id = R.id.androidQr;
      AppCompatImageView androidQr = rootView.findViewById(id);
      if (androidQr == null) {
        break missingId;
      }

      id = R.id.androidTxt;
      TextViewIranYekan androidTxt = rootView.findViewById(id);
      if (androidTxt == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iosQr;
      AppCompatImageView iosQr = rootView.findViewById(id);
      if (iosQr == null) {
        break missingId;
      }

      id = R.id.iosTxt;
      TextViewIranYekan iosTxt = rootView.findViewById(id);
      if (iosTxt == null) {
        break missingId;
      }

      // R.id.rv is the same id constant that ActivitySeriesBinding looks up. The search stays
      // correct because findViewById only looks inside this root and its children.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.siteTxt;
      TextViewIranYekan siteTxt = rootView.findViewById(id);
      if (siteTxt == null) {
        break missingId;
      }

      id = R.id.siteUrl;
      TextViewIranYekan siteUrl = rootView.findViewById(id);
      if (siteUrl == null) {
        break missingId;
      }

      // title is a generic id name as well; the match is limited to this tree for the same reason.
      id = R.id.title;
      TextViewIranYekan title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivitySubscriptionsBinding((RelativeLayout) rootView, androidQr, androidTxt,
          bottom, iosQr, iosTxt, rv, siteTxt, siteUrl, title, topLine);
    }
    // Converts the numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
