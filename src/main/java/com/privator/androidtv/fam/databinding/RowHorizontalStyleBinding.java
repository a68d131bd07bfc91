/*
 * Binds a horizontal row layout, a LinearLayout holding a RecyclerView and a TextViewIranYekan, to
 * typed fields. The inflate overloads end in bind. bind finds rv first and then txt, and throws a
 * NullPointerException that names whichever of the two is missing first.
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

public final class RowHorizontalStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextViewIranYekan txt;

  private RowHorizontalStyleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextViewIranYekan txt) {
    this.rootView = rootView;
    this.rv = rv;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHorizontalStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHorizontalStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the flag is handled by the addView call below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_horizontal_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHorizontalStyleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup that last ran. If rv is missing, the message names rv
    // even when txt is also absent, because the break skips the txt lookup.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.txt;
      TextViewIranYekan txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the inflated root has another type.
      return new RowHorizontalStyleBinding((LinearLayout) rootView, rv, txt);
    }
    // getResourceName gives the package:type/entry form of the ID, which makes the failure
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
