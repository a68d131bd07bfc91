/*
 * Binds the main layout, R.layout.activity_main, to its header and body containers and to the root
 * LinearLayout. inflate creates the tree and passes its root to bind. bind requires both
 * FrameLayouts to exist and throws naming the first absent id.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout body;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final LinearLayout mainRoot;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout body,
      @NonNull FrameLayout header, @NonNull LinearLayout mainRoot) {
    this.rootView = rootView;
    this.body = body;
    this.header = header;
    this.mainRoot = mainRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand keeps the layout root as the value bind casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // body is checked before header, so when both are missing the error names body.
      id = R.id.body;
      FrameLayout body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // mainRoot is the root view itself rather than a lookup by id, so it needs no null check.
      // mainRoot and getRoot() are the same object.
      LinearLayout mainRoot = (LinearLayout) rootView;

      return new ActivityMainBinding((LinearLayout) rootView, body, header, mainRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
