/*
 * Binds the row_player_suggestion layout, whose RelativeLayout root holds an ImageView under img
 * and a TextViewIranYekan under txt. Callers use either inflate overload or pass an existing view
 * to bind. bind checks img before txt, so if both are missing the exception names img. The
 * references are final for the life of the binding.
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

public final class RowPlayerSuggestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextViewIranYekan txt;

  private RowPlayerSuggestionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextViewIranYekan txt) {
    this.rootView = rootView;
    this.img = img;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlayerSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlayerSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root; parent only provides
    // layout params, and a requested attach happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_player_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlayerSuggestionBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message when it is missing.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt;
      TextViewIranYekan txt = rootView.findViewById(R.id.txt);
      if (txt == null) {
        break missingId;
      }

      // Because of the cast, bind accepts only this layout's RelativeLayout root, not one of its
      // children.
      return new RowPlayerSuggestionBinding((RelativeLayout) rootView, img, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
