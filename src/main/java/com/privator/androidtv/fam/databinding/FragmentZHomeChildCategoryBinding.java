/*
 * Binds the fragment_z_home_child_category layout, rooted in a LinearLayout, to a
 * QuadFocusRecyclerView and two text views. inflate creates the hierarchy, optionally adds it to a
 * parent, and passes it to bind. bind resolves recyclerview, txt_counter and txt_name in order,
 * casting each to its custom type. A null result breaks out with id still set, and the method
 * throws an exception naming that ID.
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
import com.privator.androidtv.fam.ui.custom.view.QuadFocusRecyclerView;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

public final class FragmentZHomeChildCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom QuadFocusRecyclerView, so a plain RecyclerView with this ID would fail the
   * cast in bind with ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final QuadFocusRecyclerView recyclerview;

  @NonNull
  public final TextViewIranYekan txtCounter;

  @NonNull
  public final TextViewIranYekan txtName;

  private FragmentZHomeChildCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull QuadFocusRecyclerView recyclerview, @NonNull TextViewIranYekan txtCounter,
      @NonNull TextViewIranYekan txtName) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.txtCounter = txtCounter;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZHomeChildCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZHomeChildCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own view; with attach true the inflater would
    // return the parent instead, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_z_home_child_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZHomeChildCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview;
      QuadFocusRecyclerView recyclerview = (QuadFocusRecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only when recyclerview exists; a missing counter leaves id at R.id.txt_counter for
      // the message.
      id = R.id.txt_counter;
      TextViewIranYekan txtCounter = (TextViewIranYekan) rootView.findViewById(id);
      if (txtCounter == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextViewIranYekan txtName = (TextViewIranYekan) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      return new FragmentZHomeChildCategoryBinding((LinearLayout) rootView, recyclerview,
          txtCounter, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
