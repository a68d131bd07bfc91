/*
 * Wraps the row_player_quality_selector layout: a RelativeLayout root with one TextViewIranYekan
 * under the id txt. inflate builds the view tree and passes it to bind, which looks up that single
 * child. bind returns a binding holding both references or throws a NullPointerException carrying
 * the full resource name of txt.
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

public final class RowPlayerQualitySelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewIranYekan txt;

  private RowPlayerQualitySelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewIranYekan txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlayerQualitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params unless attachToParent is true, in which case
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static RowPlayerQualitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_player_quality_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlayerQualitySelectorBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message when it is missing.
    int id;
    missingId: {
      id = R.id.txt;
      TextViewIranYekan txt = rootView.findViewById(R.id.txt);
      if (txt == null) {
        break missingId;
      }

      // Reached only when txt was found; the cast requires rootView to be a RelativeLayout.
      return new RowPlayerQualitySelectorBinding((RelativeLayout) rootView, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
