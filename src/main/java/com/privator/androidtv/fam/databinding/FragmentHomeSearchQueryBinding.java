/*
 * Wraps the fragment_home_search_query layout, exposing a submit ImageView and an
 * EditTextIranYekan query field under a FrameLayout root. inflate builds the tree and passes it to
 * bind, which finds both children by ID and either returns a complete binding or throws.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.edittext.EditTextIranYekan;

public final class FragmentHomeSearchQueryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnSubmit;

  @NonNull
  public final EditTextIranYekan txtQuery;

  private FragmentHomeSearchQueryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnSubmit, @NonNull EditTextIranYekan txtQuery) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.txtQuery = txtQuery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_search_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchQueryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_submit, then txt_query, and id is set before each one, so a
    // break reports the first view that is absent.
    missingId: {
      id = R.id.btn_submit;
      ImageView btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.txt_query;
      EditTextIranYekan txtQuery = rootView.findViewById(R.id.txt_query);
      if (txtQuery == null) {
        break missingId;
      }

      // The root is cast only here, after both children were found, so a root that is not a
      // FrameLayout fails with a ClassCastException rather than the missing-view error.
      return new FragmentHomeSearchQueryBinding((FrameLayout) rootView, btnSubmit, txtQuery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
