/*
 * Holds typed references to the views of a play-or-record dialog: a RelativeLayout root with three
 * FrameLayout buttons, an image, a progress view and a text view. Callers get an instance from
 * either inflate overload, which inflates the dialog layout and passes the root to bind, or they
 * call bind directly on a view tree inflated elsewhere. bind resolves all six children by ID
 * before the private constructor runs, so every public field of an existing instance is non-null
 * and fixed for its lifetime.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;
import com.rey.material.widget.ProgressView;

public final class DialogCustomPlayOrRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnCancel;

  @NonNull
  public final FrameLayout btnPlay;

  @NonNull
  public final FrameLayout btnRecord;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ProgressView loading;

  @NonNull
  public final TextViewIranYekan txt;

  /**
   * Only bind calls this, and only after every argument has passed its null check; that is what
   * keeps the NonNull fields honest.
   */
  private DialogCustomPlayOrRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnCancel, @NonNull FrameLayout btnPlay, @NonNull FrameLayout btnRecord,
      @NonNull ImageView img, @NonNull ProgressView loading, @NonNull TextViewIranYekan txt) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPlay = btnPlay;
    this.btnRecord = btnRecord;
    this.img = img;
    this.loading = loading;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomPlayOrRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when attaching, so parent only supplies
   * layout parameters and the root is added by hand afterwards; with attachToParent true, parent
   * must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogCustomPlayOrRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_play_or_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomPlayOrRecordBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block at the first one that is missing.
    int id;
    // id always holds the ID looked up last, so after a break it names the first missing child;
    // for example, if btn_play is absent, btnCancel is found, id becomes R.id.btn_play, the break
    // fires, and the later IDs are never checked.
    missingId: {
      id = R.id.btn_cancel;
      FrameLayout btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_play;
      FrameLayout btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_record;
      FrameLayout btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.txt;
      TextViewIranYekan txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only once all children are found, and it throws
      // ClassCastException for any other root type.
      return new DialogCustomPlayOrRecordBinding((RelativeLayout) rootView, btnCancel, btnPlay,
          btnRecord, img, loading, txt);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
