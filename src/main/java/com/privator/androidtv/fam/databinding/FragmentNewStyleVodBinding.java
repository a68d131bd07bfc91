/*
 * Binds the fragment_new_style_vod layout to the same three child fields as
 * FragmentNewStyleBinding: footer, progressView and rootFragmentRel under a FrameLayout root.
 * inflate reads the layout resource and defers to bind. bind resolves the children in that order,
 * stops at the first null lookup and throws a NullPointerException whose message carries the
 * resource name.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.rey.material.widget.ProgressView;

public final class FragmentNewStyleVodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RelativeLayout rootFragmentRel;

  /**
   * Private, so every instance comes from bind and holds only views that lookup actually found.
   */
  private FragmentNewStyleVodBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout footer,
      @NonNull ProgressView progressView, @NonNull RelativeLayout rootFragmentRel) {
    this.rootView = rootView;
    this.footer = footer;
    this.progressView = progressView;
    this.rootFragmentRel = rootFragmentRel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewStyleVodBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the inflated root gets no layout params from one and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewStyleVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_style_vod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewStyleVodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footer;
      FrameLayout footer = (FrameLayout) rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      // If progress_view is absent, id already holds R.id.progress_view when the break jumps out,
      // and that name appears in the message.
      id = R.id.progress_view;
      ProgressView progressView = (ProgressView) rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.root_fragment_rel;
      RelativeLayout rootFragmentRel = (RelativeLayout) rootView.findViewById(id);
      if (rootFragmentRel == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a FrameLayout throws ClassCastException here, after all
      // children were found.
      return new FragmentNewStyleVodBinding((FrameLayout) rootView, footer, progressView,
          rootFragmentRel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
