/*
 * Binds the activity_web_browser layout, whose root is a FrameLayout holding a ProgressView and an
 * AdvancedWebView. The inflate overloads produce the tree and delegate to bind. bind requires both
 * children and throws naming the first absent one, so a successfully built binding always has both
 * fields set.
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
import com.rey.material.widget.ProgressView;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityWebBrowserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final AdvancedWebView webview;

  private ActivityWebBrowserBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressView progressView, @NonNull AdvancedWebView webview) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root is detached and has no container-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately through addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_web_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBrowserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // progress_view is checked before webview. If both are absent, the message names
    // progress_view.
    missingId: {
      id = R.id.progress_view;
      ProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.webview;
      AdvancedWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a FrameLayout. This cast is the only check of the root's type and runs
      // after both lookups succeed.
      return new ActivityWebBrowserBinding((FrameLayout) rootView, progressView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
