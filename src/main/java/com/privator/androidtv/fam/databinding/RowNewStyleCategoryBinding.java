/*
 * Binds the category row layout, a LinearLayout containing one TextViewIranYekan with ID
 * serialTitle. Both inflate overloads end in bind. bind performs the single lookup and either
 * builds the binding or throws a NullPointerException naming serialTitle.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

public final class RowNewStyleCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewIranYekan serialTitle;

  private RowNewStyleCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewIranYekan serialTitle) {
    this.rootView = rootView;
    this.serialTitle = serialTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewStyleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewStyleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed at false so only layout params come from the parent; a true flag
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_new_style_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewStyleCategoryBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always leaves id equal to R.id.serialTitle.
    missingId: {
      id = R.id.serialTitle;
      TextViewIranYekan serialTitle = rootView.findViewById(id);
      if (serialTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-LinearLayout root throws ClassCastException.
      return new RowNewStyleCategoryBinding((LinearLayout) rootView, serialTitle);
    }
    // Converts the ID to its resource name so the exception text shows the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
