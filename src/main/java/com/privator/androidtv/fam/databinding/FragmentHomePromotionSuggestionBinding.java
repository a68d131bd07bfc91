/*
 * Gives typed access to the fragment_home_promotion_suggestion layout: a ConstraintLayout root
 * with a footer frame, a ProgressView and a QuadFocusRecyclerView named rv. The inflate overloads
 * inflate the layout and pass it to bind. bind resolves the three children in the order footer,
 * loading, rv, and either returns a fully populated holder or throws naming the first ID that was
 * not found.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.QuadFocusRecyclerView;
import com.rey.material.widget.ProgressView;

public final class FragmentHomePromotionSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final ProgressView loading;

  @NonNull
  public final QuadFocusRecyclerView rv;

  private FragmentHomePromotionSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout footer, @NonNull ProgressView loading,
      @NonNull QuadFocusRecyclerView rv) {
    this.rootView = rootView;
    this.footer = footer;
    this.loading = loading;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePromotionSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePromotionSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided by the flag below rather than by the inflater; a true flag needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_home_promotion_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePromotionSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the catch-all exception after the block always
    // names the failed view. For example, with footer and loading present but rv absent, id equals
    // R.id.rv when the break fires.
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
      QuadFocusRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentHomePromotionSuggestionBinding((ConstraintLayout) rootView, footer,
          loading, rv);
    }
    // getResourceName converts the failed ID to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
