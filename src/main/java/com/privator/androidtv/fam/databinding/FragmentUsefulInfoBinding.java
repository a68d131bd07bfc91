/*
 * Binds the fragment_useful_info layout, a FrameLayout holding one required RecyclerView. inflate
 * creates the tree and calls bind. bind finds rv by ID and returns the binding, or throws an
 * exception naming the ID when rv is absent.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;

public final class FragmentUsefulInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentUsefulInfoBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsefulInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsefulInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added with addView afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_useful_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsefulInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is assigned inside the call so the error path after the block can report it; with a
      // single lookup, id can only be R.id.rv there.
      RecyclerView rv = (RecyclerView) rootView.findViewById(id = R.id.rv);
      if (rv == null) {
        break missingId;
      }

      return new FragmentUsefulInfoBinding((FrameLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
