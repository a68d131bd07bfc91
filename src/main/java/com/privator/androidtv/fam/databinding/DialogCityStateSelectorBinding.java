/*
 * Binds the dialog_city_state_selector layout. The root is a RelativeLayout that is also exposed
 * as dialogContainer, and it contains a RecyclerView and a title TextViewIranYekan. The inflate
 * overloads produce the tree, and bind resolves the two children by id, throwing with the resource
 * name of the first one missing.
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

public final class DialogCityStateSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root. bind takes it from the cast root rather than from an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout dialogContainer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextViewIranYekan txtTitle;

  private DialogCityStateSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogContainer, @NonNull RecyclerView rv,
      @NonNull TextViewIranYekan txtTitle) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.rv = rv;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityStateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityStateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView runs on the parent, so a null parent is not allowed in
    // that case.
    View root = inflater.inflate(R.layout.dialog_city_state_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityStateSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is assigned. A root that is not a
      // RelativeLayout therefore throws a ClassCastException at once, before either child is
      // checked.
      RelativeLayout dialogContainer = (RelativeLayout) rootView;

      // rv is checked before txt_title. If both are absent, the error names rv.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewIranYekan txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogCityStateSelectorBinding((RelativeLayout) rootView, dialogContainer, rv,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
