/*
 * Binds a layout whose FrameLayout root is itself the footer view, exposing it through both
 * getRoot and the footer field. inflate creates the view tree and passes it to bind, which
 * performs no child lookup.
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

public final class FooterEpgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout footer;

  private FooterEpgBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout footer) {
    this.rootView = rootView;
    this.footer = footer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterEpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; addView runs only when attachToParent is true, so parent may be null
    // only when not attaching.
    View root = inflater.inflate(R.layout.footer_epg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterEpgBinding bind(@NonNull View rootView) {
    // Since there is no child to look up, this null check is the only explicit failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout footer = (FrameLayout) rootView;

    return new FooterEpgBinding((FrameLayout) rootView, footer);
  }
}
