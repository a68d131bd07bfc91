/*
 * Binds the activity_view_all layout. The view tree comes either from inflation or from the
 * caller, then bind looks up five required children by id and keeps them, along with the root, in
 * final fields. Both inflate overloads end in bind, so a layout missing any of these ids fails the
 * same way whichever entry point is used.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;
import com.rey.material.widget.ProgressView;

public final class ActivityViewAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final ProgressView loading;

  @NonNull
  public final RecyclerView rv;

  /**
   * This field is typed as a plain View, so any view class under the splitor id satisfies the
   * lookup.
   */
  @NonNull
  public final View splitor;

  @NonNull
  public final TextViewIranYekan txt;

  private ActivityViewAllBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout footer,
      @NonNull ProgressView loading, @NonNull RecyclerView rv, @NonNull View splitor,
      @NonNull TextViewIranYekan txt) {
    this.rootView = rootView;
    this.footer = footer;
    this.loading = loading;
    this.rv = rv;
    this.splitor = splitor;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and no attachment. The returned root is left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given with attachToParent false only shapes the root's layout parameters. With
    // attachToParent true, a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The order is footer, loading, rv, splitor, txt. The first one not found is the one named in
    // the exception.
    missingId: {
      id = R.id.footer;
      FrameLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.splitor;
      View splitor = rootView.findViewById(id);
      if (splitor == null) {
        break missingId;
      }

      id = R.id.txt;
      TextViewIranYekan txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. It runs only after all five lookups succeed, so a
      // missing view is reported before a wrong root type.
      return new ActivityViewAllBinding((RelativeLayout) rootView, footer, loading, rv, splitor,
          txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
