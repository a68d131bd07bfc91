/*
 * Binds the row_player_exo_quality layout, a LinearLayout root holding a RadioButton and a
 * TextViewIranYekan, to final fields. Both inflate overloads inflate the layout and hand the
 * result to bind, which checks rid_quality first and then txt_quality, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

public final class RowPlayerExoQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton ridQuality;

  @NonNull
  public final TextViewIranYekan txtQuality;

  private RowPlayerExoQualityBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton ridQuality, @NonNull TextViewIranYekan txtQuality) {
    this.rootView = rootView;
    this.ridQuality = ridQuality;
    this.txtQuality = txtQuality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlayerExoQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlayerExoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; parent only supplies layout
    // params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.row_player_exo_quality, parent, false);
    // A true attachToParent needs a non-null parent, and the attach happens before bind checks the
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlayerExoQualityBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message when it is missing.
    int id;
    missingId: {
      id = R.id.rid_quality;
      RadioButton ridQuality = rootView.findViewById(R.id.rid_quality);
      if (ridQuality == null) {
        break missingId;
      }

      id = R.id.txt_quality;
      TextViewIranYekan txtQuality = rootView.findViewById(R.id.txt_quality);
      if (txtQuality == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be the LinearLayout root of this layout;
      // passing a child view fails with ClassCastException.
      return new RowPlayerExoQualityBinding((LinearLayout) rootView, ridQuality, txtQuality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
