/*
 * Gives typed access to the fragment_home_notification_view layout: a FrameLayout root with a
 * footer, a ProgressView, a LinearLayout text container and four TextViewIranYekan labels for
 * message label, date, message and title. Both inflate overloads end in bind. bind reuses the root
 * as the container field and then looks up the other seven children in order. It returns a holder
 * only if every lookup succeeds, and otherwise throws naming the first ID that returned null.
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
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;
import com.rey.material.widget.ProgressView;

public final class FragmentHomeNotificationViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, so changing the container changes the root itself.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final TextViewIranYekan lblMessage;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextViewIranYekan txtDate;

  @NonNull
  public final TextViewIranYekan txtMessage;

  @NonNull
  public final TextViewIranYekan txtTitle;

  private FragmentHomeNotificationViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull FrameLayout footer,
      @NonNull TextViewIranYekan lblMessage, @NonNull ProgressView progressView,
      @NonNull LinearLayout textContainer, @NonNull TextViewIranYekan txtDate,
      @NonNull TextViewIranYekan txtMessage, @NonNull TextViewIranYekan txtTitle) {
    this.rootView = rootView;
    this.container = container;
    this.footer = footer;
    this.lblMessage = lblMessage;
    this.progressView = progressView;
    this.textContainer = textContainer;
    this.txtDate = txtDate;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the parent only supplies layout
    // parameters unless the caller asks to attach, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home_notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNotificationViewBinding bind(@NonNull View rootView) {
    int id;
    // The container cast inside the block runs before any lookup, so a root that is not a
    // FrameLayout fails with ClassCastException before any missing-view check.
    missingId: {
      // The root view doubles as the container.
      FrameLayout container = (FrameLayout) rootView;

      // From here on, id tracks the current lookup so the exception after the block can name it.
      // For example, if lbl_message is absent, footer has already been found, id equals
      // R.id.lbl_message, and txt_date through txt_title are never looked up.
      id = R.id.footer;
      FrameLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.lbl_message;
      TextViewIranYekan lblMessage = rootView.findViewById(id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextViewIranYekan txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextViewIranYekan txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewIranYekan txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; that cast cannot fail once the
      // container cast above has succeeded.
      return new FragmentHomeNotificationViewBinding((FrameLayout) rootView, container, footer,
          lblMessage, progressView, textContainer, txtDate, txtMessage, txtTitle);
    }
    // Only reachable through a break, since the block otherwise returns; getResourceName produces
    // the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
