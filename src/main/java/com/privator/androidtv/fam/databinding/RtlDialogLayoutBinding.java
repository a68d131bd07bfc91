/*
 * Holds references for the rtl_dialog_layout layout: the RelativeLayout root and one
 * TextViewIranYekan under the id txt_Name, whose capital N the field name txtName does not keep.
 * Both inflate methods lead into bind. bind returns a binding when that view exists and otherwise
 * throws a NullPointerException naming txt_Name.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

public final class RtlDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewIranYekan txtName;

  private RtlDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewIranYekan txtName) {
    this.rootView = rootView;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtlDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtlDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; a requested attach is done
    // by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.rtl_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtlDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message when it is missing.
    int id;
    missingId: {
      id = R.id.txt_Name;
      TextViewIranYekan txtName = rootView.findViewById(R.id.txt_Name);
      if (txtName == null) {
        break missingId;
      }

      // rootView must be this layout's RelativeLayout root, or the cast throws ClassCastException.
      return new RtlDialogLayoutBinding((RelativeLayout) rootView, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
