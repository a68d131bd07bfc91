/*
 * Binds a LinearLayout root holding four image views, img1 to img4, and four text views, txt1 to
 * txt4. The inflate overloads create the view tree from the layout and pass it to bind. bind
 * checks all eight children and only then constructs the binding, so every field on an instance is
 * non-null.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

public final class FragmentGuideHandlerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each numbered field comes from the ID of the same name, for example img3 from R.id.img3; bind
   * links no image to any text view.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final TextViewIranYekan txt1;

  @NonNull
  public final TextViewIranYekan txt2;

  @NonNull
  public final TextViewIranYekan txt3;

  @NonNull
  public final TextViewIranYekan txt4;

  /**
   * Only bind calls this, after all eight lookups have succeeded.
   */
  private FragmentGuideHandlerBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull TextViewIranYekan txt1, @NonNull TextViewIranYekan txt2,
      @NonNull TextViewIranYekan txt3, @NonNull TextViewIranYekan txt4) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; addView happens only when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_guide_handler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideHandlerBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block at the first one that is missing.
    int id;
    // All four images are checked before any text view, so if img4 and txt1 are both missing, the
    // exception names img4 and txt1 is never looked up.
    missingId: {
      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextViewIranYekan txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextViewIranYekan txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextViewIranYekan txt3 = rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextViewIranYekan txt4 = rootView.findViewById(id);
      if (txt4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, and only after all eight
      // children are found.
      return new FragmentGuideHandlerBinding((LinearLayout) rootView, img1, img2, img3, img4, txt1,
          txt2, txt3, txt4);
    }
    // getResourceName converts the failing ID into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
