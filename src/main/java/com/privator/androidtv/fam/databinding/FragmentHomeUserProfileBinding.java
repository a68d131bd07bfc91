/*
 * Wraps the fragment_home_user_profile layout: a FrameLayout root, a footer, and three
 * LinearLayout menu entries for profile details, favorites and exit. inflate builds the tree and
 * passes it to bind, which finds each child by ID and keeps it in a final field. container and
 * rootView are the same root object. Callers get either a binding with every view present or an
 * exception.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;

public final class FragmentHomeUserProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final LinearLayout menuExit;

  @NonNull
  public final LinearLayout menuFavorites;

  @NonNull
  public final LinearLayout menuProfileDetails;

  private FragmentHomeUserProfileBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull FrameLayout footer, @NonNull LinearLayout menuExit,
      @NonNull LinearLayout menuFavorites, @NonNull LinearLayout menuProfileDetails) {
    this.rootView = rootView;
    this.container = container;
    this.footer = footer;
    this.menuExit = menuExit;
    this.menuFavorites = menuFavorites;
    this.menuProfileDetails = menuProfileDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps the parent's layout params, while the addView
    // below decides whether the root is attached.
    View root = inflater.inflate(R.layout.fragment_home_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeUserProfileBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a FrameLayout fails with a
    // ClassCastException even if every child exists.
    FrameLayout container = (FrameLayout) rootView;

    // Tracks the ID being looked up, in the order footer, menu_exit, menu_favorites,
    // menu_profile_details. A break leaves it on the first one missing, which the throw then names
    // by its resource name.
    int id;
    missingId: {
      id = R.id.footer;
      FrameLayout footer = rootView.findViewById(R.id.footer);
      if (footer == null) {
        break missingId;
      }

      id = R.id.menu_exit;
      LinearLayout menuExit = rootView.findViewById(R.id.menu_exit);
      if (menuExit == null) {
        break missingId;
      }

      id = R.id.menu_favorites;
      LinearLayout menuFavorites = rootView.findViewById(R.id.menu_favorites);
      if (menuFavorites == null) {
        break missingId;
      }

      id = R.id.menu_profile_details;
      LinearLayout menuProfileDetails = rootView.findViewById(R.id.menu_profile_details);
      if (menuProfileDetails == null) {
        break missingId;
      }

      return new FragmentHomeUserProfileBinding((FrameLayout) rootView, container, footer, menuExit,
          menuFavorites, menuProfileDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
