/*
 * Binds a FrameLayout root together with a FrameLayout found by the footer ID. inflate builds the
 * view tree from the layout and passes it to bind. bind looks up the footer and throws with the ID
 * in the message if it is absent.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;

public final class FragmentHomeAboutUsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by ID rather than taken from the root; findViewById also checks the view it is called
   * on, so this is the root itself when the root carries the footer ID.
   */
  @NonNull
  public final FrameLayout footer;

  private FragmentHomeAboutUsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout footer) {
    this.rootView = rootView;
    this.footer = footer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; with attachToParent true the root is added through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAboutUsBinding bind(@NonNull View rootView) {
    // Look up the required child; leave the block if it is missing.
    int id;
    // Only one ID is checked, so whenever the block is left, the message names footer.
    missingId: {
      id = R.id.footer;
      FrameLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentHomeAboutUsBinding((FrameLayout) rootView, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
