/*
 * Holds typed references to the fourteen day text views of the section_epg_select_date layout,
 * whose root is a LinearLayout. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind. Both paths end in bind, which looks up every
 * day view by id and only then builds the instance through the private constructor. Every
 * reference is final and non-null, and getRoot returns the root that was bound.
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
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

public final class SectionEpgSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The day fields are set by the constructor from bind's lookups of R.id.day0 through R.id.day13,
   * and each field name matches its id.
   */
  @NonNull
  public final TextViewIranYekan day0;

  @NonNull
  public final TextViewIranYekan day1;

  @NonNull
  public final TextViewIranYekan day10;

  @NonNull
  public final TextViewIranYekan day11;

  @NonNull
  public final TextViewIranYekan day12;

  @NonNull
  public final TextViewIranYekan day13;

  @NonNull
  public final TextViewIranYekan day2;

  @NonNull
  public final TextViewIranYekan day3;

  @NonNull
  public final TextViewIranYekan day4;

  @NonNull
  public final TextViewIranYekan day5;

  @NonNull
  public final TextViewIranYekan day6;

  @NonNull
  public final TextViewIranYekan day7;

  @NonNull
  public final TextViewIranYekan day8;

  @NonNull
  public final TextViewIranYekan day9;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Parameters follow
   * bind's lookup order, which sorts the ids as text, so day10 comes before day2.
   */
  private SectionEpgSelectDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewIranYekan day0, @NonNull TextViewIranYekan day1,
      @NonNull TextViewIranYekan day10, @NonNull TextViewIranYekan day11,
      @NonNull TextViewIranYekan day12, @NonNull TextViewIranYekan day13,
      @NonNull TextViewIranYekan day2, @NonNull TextViewIranYekan day3,
      @NonNull TextViewIranYekan day4, @NonNull TextViewIranYekan day5,
      @NonNull TextViewIranYekan day6, @NonNull TextViewIranYekan day7,
      @NonNull TextViewIranYekan day8, @NonNull TextViewIranYekan day9) {
    this.rootView = rootView;
    this.day0 = day0;
    this.day1 = day1;
    this.day10 = day10;
    this.day11 = day11;
    this.day12 = day12;
    this.day13 = day13;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.day8 = day8;
    this.day9 = day9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionEpgSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionEpgSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately so that the returned root is the inflated view itself rather than the
    // parent. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.section_epg_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionEpgSelectDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path, with id
    // still holding the id that failed. Ids are checked in the order written, so if both day2 and
    // day9 are missing, only day2 is reported.
    missingId: {
      id = R.id.day0;
      TextViewIranYekan day0 = rootView.findViewById(id);
      if (day0 == null) {
        break missingId;
      }

      id = R.id.day1;
      TextViewIranYekan day1 = rootView.findViewById(id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day10;
      TextViewIranYekan day10 = rootView.findViewById(id);
      if (day10 == null) {
        break missingId;
      }

      id = R.id.day11;
      TextViewIranYekan day11 = rootView.findViewById(id);
      if (day11 == null) {
        break missingId;
      }

      id = R.id.day12;
      TextViewIranYekan day12 = rootView.findViewById(id);
      if (day12 == null) {
        break missingId;
      }

      id = R.id.day13;
      TextViewIranYekan day13 = rootView.findViewById(id);
      if (day13 == null) {
        break missingId;
      }

      id = R.id.day2;
      TextViewIranYekan day2 = rootView.findViewById(id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      TextViewIranYekan day3 = rootView.findViewById(id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day4;
      TextViewIranYekan day4 = rootView.findViewById(id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day5;
      TextViewIranYekan day5 = rootView.findViewById(id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day6;
      TextViewIranYekan day6 = rootView.findViewById(id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day7;
      TextViewIranYekan day7 = rootView.findViewById(id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.day8;
      TextViewIranYekan day8 = rootView.findViewById(id);
      if (day8 == null) {
        break missingId;
      }

      id = R.id.day9;
      TextViewIranYekan day9 = rootView.findViewById(id);
      if (day9 == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups succeed, so a missing day view is reported
      // before a wrong root type.
      return new SectionEpgSelectDateBinding((LinearLayout) rootView, day0, day1, day10, day11,
          day12, day13, day2, day3, day4, day5, day6, day7, day8, day9);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in :id/day2 when
    // day2 is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
