/*
 * Inflates or wraps player_z_content_details_panel and exposes its ImageView img and the two
 * TextViewIranYekan views txtTitle and txtDescription beside the RelativeLayout root. Both inflate
 * overloads funnel into bind, which looks each view up under the root before the private
 * constructor stores them. Callers therefore get either a binding whose four references are all
 * set, or an exception.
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
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

public final class PlayerZContentDetailsPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextViewIranYekan txtDescription;

  @NonNull
  public final TextViewIranYekan txtTitle;

  private PlayerZContentDetailsPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img, @NonNull TextViewIranYekan txtDescription,
      @NonNull TextViewIranYekan txtTitle) {
    this.rootView = rootView;
    this.img = img;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerZContentDetailsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerZContentDetailsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, with parent only supplying layout params, and is added to
    // parent afterwards when asked. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.player_z_content_details_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerZContentDetailsPanelBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run img, then txt_description, then txt_title. If both description and title are
    // missing, id still holds txt_description when the break fires, so only that name is reported.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextViewIranYekan txtDescription = (TextViewIranYekan) rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewIranYekan txtTitle = (TextViewIranYekan) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new PlayerZContentDetailsPanelBinding((RelativeLayout) rootView, img, txtDescription,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
