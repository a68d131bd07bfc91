/*
 * Binds a TV info row layout to typed fields. The root is a PercentRelativeLayout holding an
 * ImageView and four TextViewIranYekan views. Both inflate overloads end in bind. bind looks up
 * the five children in a fixed order and throws a NullPointerException naming the first ID that is
 * missing.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

public final class RowNewStyleInfoTvBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * This is found by the resource ID img_current_program_preview; the snake_case IDs map to the
   * camelCase fields.
   */
  @NonNull
  public final ImageView imgCurrentProgramPreview;

  @NonNull
  public final TextViewIranYekan txtCurrentProgramDescription;

  @NonNull
  public final TextViewIranYekan txtCurrentProgramName;

  @NonNull
  public final TextViewIranYekan txtDescription;

  @NonNull
  public final TextViewIranYekan txtTitle;

  private RowNewStyleInfoTvBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageView imgCurrentProgramPreview,
      @NonNull TextViewIranYekan txtCurrentProgramDescription,
      @NonNull TextViewIranYekan txtCurrentProgramName, @NonNull TextViewIranYekan txtDescription,
      @NonNull TextViewIranYekan txtTitle) {
    this.rootView = rootView;
    this.imgCurrentProgramPreview = imgCurrentProgramPreview;
    this.txtCurrentProgramDescription = txtCurrentProgramDescription;
    this.txtCurrentProgramName = txtCurrentProgramName;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewStyleInfoTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewStyleInfoTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false; the addView call below handles a true flag and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_new_style_info_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewStyleInfoTvBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps the ID of the last attempted lookup in id. If
    // txt_current_program_name is missing, the first two lookups succeed, the third breaks, and
    // the message names txt_current_program_name.
    missingId: {
      id = R.id.img_current_program_preview;
      ImageView imgCurrentProgramPreview = rootView.findViewById(id);
      if (imgCurrentProgramPreview == null) {
        break missingId;
      }

      id = R.id.txt_current_program_description;
      TextViewIranYekan txtCurrentProgramDescription = rootView.findViewById(id);
      if (txtCurrentProgramDescription == null) {
        break missingId;
      }

      id = R.id.txt_current_program_name;
      TextViewIranYekan txtCurrentProgramName = rootView.findViewById(id);
      if (txtCurrentProgramName == null) {
        break missingId;
      }

      // txt_description and txt_title are the same R.id names used by the AOD info binding. Each
      // search is limited to this rootView, so the two layouts do not clash.
      id = R.id.txt_description;
      TextViewIranYekan txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewIranYekan txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the layout root is not a
      // PercentRelativeLayout.
      return new RowNewStyleInfoTvBinding((PercentRelativeLayout) rootView, imgCurrentProgramPreview,
          txtCurrentProgramDescription, txtCurrentProgramName, txtDescription, txtTitle);
    }
    // Turns the numeric ID into its resource name so the exception names the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
