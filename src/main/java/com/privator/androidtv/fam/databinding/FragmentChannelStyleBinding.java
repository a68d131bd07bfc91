/*
 * Binds a ConstraintLayout root that contains a RecyclerView with the categoryList ID. Both
 * inflate overloads create the view from the layout and delegate to bind. bind looks up the list
 * and either builds the instance or throws with the missing ID in the message.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;

public final class FragmentChannelStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null on every instance, because bind throws before construction if the lookup fails.
   */
  @NonNull
  public final RecyclerView categoryList;

  private FragmentChannelStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryList) {
    this.rootView = rootView;
    this.categoryList = categoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the root is added to parent through addView only when attachToParent
    // is true, so parent may be null only when not attaching.
    View root = inflater.inflate(R.layout.fragment_channel_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelStyleBinding bind(@NonNull View rootView) {
    // Look up the required child; leave the block if it is missing.
    int id;
    // Only one child is checked, so whenever the block is left, id is R.id.categoryList.
    missingId: {
      id = R.id.categoryList;
      RecyclerView categoryList = rootView.findViewById(id);
      if (categoryList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentChannelStyleBinding((ConstraintLayout) rootView, categoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
