/*
 * Gives typed access to the fragment_home_contact_us layout: a FrameLayout root with a send button
 * frame, a PercentRelativeLayout container, a footer, two ProgressViews and four EditTextIranYekan
 * fields, each with its own TextInputLayout. Both inflate overloads end in bind. bind checks all
 * twelve children in a fixed order and either returns a fully populated holder or throws naming
 * the first missing ID. Every public field is final and is set once in the private constructor, so
 * a holder never has null views.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.edittext.EditTextIranYekan;
import com.google.android.material.textfield.TextInputLayout;
import com.rey.material.widget.ProgressView;

public final class FragmentHomeContactUsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout, not a Button; any click handling must be set on this frame.
   */
  @NonNull
  public final FrameLayout btnSendMessage;

  @NonNull
  public final PercentRelativeLayout container;

  @NonNull
  public final TextInputLayout emailContainer;

  @NonNull
  public final FrameLayout footer;

  /**
   * loading and loadingContainer are both ProgressView and are separate views with separate IDs.
   */
  @NonNull
  public final ProgressView loading;

  @NonNull
  public final ProgressView loadingContainer;

  @NonNull
  public final TextInputLayout mobileContainer;

  @NonNull
  public final TextInputLayout nameContainer;

  @NonNull
  public final EditTextIranYekan txtEmail;

  @NonNull
  public final EditTextIranYekan txtMessage;

  @NonNull
  public final EditTextIranYekan txtMobile;

  @NonNull
  public final EditTextIranYekan txtName;

  private FragmentHomeContactUsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnSendMessage, @NonNull PercentRelativeLayout container,
      @NonNull TextInputLayout emailContainer, @NonNull FrameLayout footer,
      @NonNull ProgressView loading, @NonNull ProgressView loadingContainer,
      @NonNull TextInputLayout mobileContainer, @NonNull TextInputLayout nameContainer,
      @NonNull EditTextIranYekan txtEmail, @NonNull EditTextIranYekan txtMessage,
      @NonNull EditTextIranYekan txtMobile, @NonNull EditTextIranYekan txtName) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.container = container;
    this.emailContainer = emailContainer;
    this.footer = footer;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.mobileContainer = mobileContainer;
    this.nameContainer = nameContainer;
    this.txtEmail = txtEmail;
    this.txtMessage = txtMessage;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and applied manually below, so a caller passing true
    // must also pass a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_home_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeContactUsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works like a goto: each null result breaks out with id still set to the
    // failed lookup. For example, if txt_email is absent, the first eight lookups succeed, id
    // equals R.id.txt_email, and the exception names a resource ending in id/txt_email.
    missingId: {
      id = R.id.btn_send_message;
      FrameLayout btnSendMessage = rootView.findViewById(id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.container;
      PercentRelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.email_container;
      TextInputLayout emailContainer = rootView.findViewById(id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.footer;
      FrameLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      // The two ProgressView lookups use different IDs; swapping them would bind each field to the
      // other spinner without any error.
      id = R.id.loading;
      ProgressView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_container;
      ProgressView loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.mobile_container;
      TextInputLayout mobileContainer = rootView.findViewById(id);
      if (mobileContainer == null) {
        break missingId;
      }

      id = R.id.name_container;
      TextInputLayout nameContainer = rootView.findViewById(id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.txt_email;
      EditTextIranYekan txtEmail = rootView.findViewById(id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_message;
      EditTextIranYekan txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_mobile;
      EditTextIranYekan txtMobile = rootView.findViewById(id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txt_name;
      EditTextIranYekan txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // Only reached when all twelve lookups returned non-null. The root cast fails with
      // ClassCastException if the layout root is not a FrameLayout.
      return new FragmentHomeContactUsBinding((FrameLayout) rootView, btnSendMessage, container,
          emailContainer, footer, loading, loadingContainer, mobileContainer, nameContainer,
          txtEmail, txtMessage, txtMobile, txtName);
    }
    // Resource names come back in package:type/entry form, so the message shows the XML ID rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
