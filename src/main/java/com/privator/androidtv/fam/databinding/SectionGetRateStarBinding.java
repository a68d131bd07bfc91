/*
 * Holds typed references to the ten LinearLayout rows named rate1 to rate10 inside the
 * section_get_rate_star layout, whose root is also a LinearLayout. Both inflate methods end in
 * bind, which finds each row by id. The private constructor is reached only after all ten rows are
 * found. The resulting object keeps final, non-null references, and getRoot returns the bound
 * root.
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

public final class SectionGetRateStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rate1;

  @NonNull
  public final LinearLayout rate10;

  @NonNull
  public final LinearLayout rate2;

  @NonNull
  public final LinearLayout rate3;

  @NonNull
  public final LinearLayout rate4;

  @NonNull
  public final LinearLayout rate5;

  @NonNull
  public final LinearLayout rate6;

  @NonNull
  public final LinearLayout rate7;

  @NonNull
  public final LinearLayout rate8;

  @NonNull
  public final LinearLayout rate9;

  /**
   * Parameter order follows the text order of the ids, so rate10 sits between rate1 and rate2.
   */
  private SectionGetRateStarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rate1,
      @NonNull LinearLayout rate10, @NonNull LinearLayout rate2, @NonNull LinearLayout rate3,
      @NonNull LinearLayout rate4, @NonNull LinearLayout rate5, @NonNull LinearLayout rate6,
      @NonNull LinearLayout rate7, @NonNull LinearLayout rate8, @NonNull LinearLayout rate9) {
    this.rootView = rootView;
    this.rate1 = rate1;
    this.rate10 = rate10;
    this.rate2 = rate2;
    this.rate3 = rate3;
    this.rate4 = rate4;
    this.rate5 = rate5;
    this.rate6 = rate6;
    this.rate7 = rate7;
    this.rate8 = rate8;
    this.rate9 = rate9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionGetRateStarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams are built for the root, and it is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionGetRateStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the return value as the inflated root rather than the
    // parent. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.section_get_rate_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionGetRateStarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed findViewById breaks out of the block with id left at the failing id. Lookups run
    // rate1, rate10, rate2 and on to rate9, so a layout missing both rate3 and rate10 reports
    // rate10.
    missingId: {
      id = R.id.rate1;
      LinearLayout rate1 = rootView.findViewById(id);
      if (rate1 == null) {
        break missingId;
      }

      id = R.id.rate10;
      LinearLayout rate10 = rootView.findViewById(id);
      if (rate10 == null) {
        break missingId;
      }

      id = R.id.rate2;
      LinearLayout rate2 = rootView.findViewById(id);
      if (rate2 == null) {
        break missingId;
      }

      id = R.id.rate3;
      LinearLayout rate3 = rootView.findViewById(id);
      if (rate3 == null) {
        break missingId;
      }

      id = R.id.rate4;
      LinearLayout rate4 = rootView.findViewById(id);
      if (rate4 == null) {
        break missingId;
      }

      id = R.id.rate5;
      LinearLayout rate5 = rootView.findViewById(id);
      if (rate5 == null) {
        break missingId;
      }

      id = R.id.rate6;
      LinearLayout rate6 = rootView.findViewById(id);
      if (rate6 == null) {
        break missingId;
      }

      id = R.id.rate7;
      LinearLayout rate7 = rootView.findViewById(id);
      if (rate7 == null) {
        break missingId;
      }

      id = R.id.rate8;
      LinearLayout rate8 = rootView.findViewById(id);
      if (rate8 == null) {
        break missingId;
      }

      id = R.id.rate9;
      LinearLayout rate9 = rootView.findViewById(id);
      if (rate9 == null) {
        break missingId;
      }

      // The root cast is reached only after all ten lookups succeed, so a missing row is reported
      // before a wrong root type.
      return new SectionGetRateStarBinding((LinearLayout) rootView, rate1, rate10, rate2, rate3,
          rate4, rate5, rate6, rate7, rate8, rate9);
    }
    // The id is turned into its resource name so that the exception text names the view instead of
    // giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
