/*
 * Wraps one inflated profile-details layout and holds direct references to its 37 child views, so
 * callers reach them without their own lookups. The static inflate overloads build the view tree
 * from R.layout.fragment_home_user_profile_details and pass its root to bind. bind finds each
 * required child by id, stops at the first one missing, and otherwise passes the root and every
 * child to the private constructor. The object keeps no state besides these final references, and
 * nothing in it changes after construction.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.RoundedImageView;
import com.privator.androidtv.fam.ui.custom.view.edittext.EditTextIranYekan;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;
import com.google.android.material.textfield.TextInputLayout;
import com.rey.material.widget.ProgressView;

/**
 * Instances can only be made through bind, directly or via inflate, so any instance holds every
 * listed view from the same tree and none of its fields is ever null.
 */
public final class FragmentHomeUserProfileDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object that was passed
   * to bind, already cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These TextInputLayout fields are separate objects from the txt fields further down; the code
   * here does not link any container to any text field.
   */
  @NonNull
  public final TextInputLayout addressContainer;

  @NonNull
  public final TextInputLayout adslServiceContainer;

  @NonNull
  public final TextInputLayout adslSpeedContainer;

  /**
   * All five btn fields are typed as FrameLayout rather than Button, so callers get only
   * FrameLayout and View methods on them unless they cast.
   */
  @NonNull
  public final FrameLayout btnChangeCity;

  @NonNull
  public final FrameLayout btnChangeParental;

  @NonNull
  public final FrameLayout btnChangePassword;

  @NonNull
  public final FrameLayout btnChangeState;

  @NonNull
  public final FrameLayout btnSubmit;

  /**
   * Three independent CheckBox references; this class neither reads nor sets their checked state.
   */
  @NonNull
  public final CheckBox chkReceiveEmail;

  @NonNull
  public final CheckBox chkReceiveNews;

  @NonNull
  public final CheckBox chkReceiveSms;

  @NonNull
  public final TextInputLayout cityCotainer;

  /**
   * A ScrollView found by id under the root, distinct from rootView itself; scrolling content must
   * be reached through this field, not through getRoot.
   */
  @NonNull
  public final ScrollView container;

  @NonNull
  public final TextInputLayout degreeContainer;

  @NonNull
  public final TextInputLayout emailContainer;

  @NonNull
  public final RoundedImageView imgUserProfile;

  @NonNull
  public final TextInputLayout jobContainer;

  @NonNull
  public final TextInputLayout lastNameContainer;

  /**
   * ProgressView comes from the com.rey.material widget library, not from the Android framework.
   */
  @NonNull
  public final ProgressView loading;

  @NonNull
  public final TextInputLayout meliCodeContainer;

  @NonNull
  public final TextInputLayout phoneContainer;

  @NonNull
  public final TextInputLayout serviceTypeCotainer;

  @NonNull
  public final TextInputLayout stateCotainer;

  @NonNull
  public final EditTextIranYekan txtAddress;

  @NonNull
  public final EditTextIranYekan txtAdslService;

  @NonNull
  public final EditTextIranYekan txtAdslSpeed;

  @NonNull
  public final EditTextIranYekan txtCity;

  @NonNull
  public final EditTextIranYekan txtDegree;

  @NonNull
  public final EditTextIranYekan txtEmail;

  /**
   * txtError is a TextViewIranYekan, not an editable field, and the id txt_error is also looked up
   * by the pin-code binding.
   */
  @NonNull
  public final TextViewIranYekan txtError;

  /**
   * Unlike the other name fields, such as txtLastName, this one is a TextViewIranYekan, so
   * EditTextIranYekan methods cannot be called on it.
   */
  @NonNull
  public final TextViewIranYekan txtFirstName;

  @NonNull
  public final EditTextIranYekan txtJob;

  @NonNull
  public final EditTextIranYekan txtLastName;

  @NonNull
  public final EditTextIranYekan txtMeliCode;

  @NonNull
  public final EditTextIranYekan txtPhone;

  @NonNull
  public final EditTextIranYekan txtServiceType;

  @NonNull
  public final EditTextIranYekan txtState;

  private FragmentHomeUserProfileDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout addressContainer, @NonNull TextInputLayout adslServiceContainer,
      @NonNull TextInputLayout adslSpeedContainer, @NonNull FrameLayout btnChangeCity,
      @NonNull FrameLayout btnChangeParental, @NonNull FrameLayout btnChangePassword,
      @NonNull FrameLayout btnChangeState, @NonNull FrameLayout btnSubmit,
      @NonNull CheckBox chkReceiveEmail, @NonNull CheckBox chkReceiveNews,
      @NonNull CheckBox chkReceiveSms, @NonNull TextInputLayout cityCotainer,
      @NonNull ScrollView container, @NonNull TextInputLayout degreeContainer,
      @NonNull TextInputLayout emailContainer, @NonNull RoundedImageView imgUserProfile,
      @NonNull TextInputLayout jobContainer, @NonNull TextInputLayout lastNameContainer,
      @NonNull ProgressView loading, @NonNull TextInputLayout meliCodeContainer,
      @NonNull TextInputLayout phoneContainer, @NonNull TextInputLayout serviceTypeCotainer,
      @NonNull TextInputLayout stateCotainer, @NonNull EditTextIranYekan txtAddress,
      @NonNull EditTextIranYekan txtAdslService, @NonNull EditTextIranYekan txtAdslSpeed,
      @NonNull EditTextIranYekan txtCity, @NonNull EditTextIranYekan txtDegree,
      @NonNull EditTextIranYekan txtEmail, @NonNull TextViewIranYekan txtError,
      @NonNull TextViewIranYekan txtFirstName, @NonNull EditTextIranYekan txtJob,
      @NonNull EditTextIranYekan txtLastName, @NonNull EditTextIranYekan txtMeliCode,
      @NonNull EditTextIranYekan txtPhone, @NonNull EditTextIranYekan txtServiceType,
      @NonNull EditTextIranYekan txtState) {
    // Plain reference assignments: the binding shares the live views with the tree, so changes
    // through a field show on screen.
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.adslServiceContainer = adslServiceContainer;
    this.adslSpeedContainer = adslSpeedContainer;
    this.btnChangeCity = btnChangeCity;
    this.btnChangeParental = btnChangeParental;
    this.btnChangePassword = btnChangePassword;
    this.btnChangeState = btnChangeState;
    this.btnSubmit = btnSubmit;
    this.chkReceiveEmail = chkReceiveEmail;
    this.chkReceiveNews = chkReceiveNews;
    this.chkReceiveSms = chkReceiveSms;
    this.cityCotainer = cityCotainer;
    this.container = container;
    this.degreeContainer = degreeContainer;
    this.emailContainer = emailContainer;
    this.imgUserProfile = imgUserProfile;
    this.jobContainer = jobContainer;
    this.lastNameContainer = lastNameContainer;
    this.loading = loading;
    this.meliCodeContainer = meliCodeContainer;
    this.phoneContainer = phoneContainer;
    this.serviceTypeCotainer = serviceTypeCotainer;
    this.stateCotainer = stateCotainer;
    this.txtAddress = txtAddress;
    this.txtAdslService = txtAdslService;
    this.txtAdslSpeed = txtAdslSpeed;
    this.txtCity = txtCity;
    this.txtDegree = txtDegree;
    this.txtEmail = txtEmail;
    this.txtError = txtError;
    this.txtFirstName = txtFirstName;
    this.txtJob = txtJob;
    this.txtLastName = txtLastName;
    this.txtMeliCode = txtMeliCode;
    this.txtPhone = txtPhone;
    this.txtServiceType = txtServiceType;
    this.txtState = txtState;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root gets no layout
   * params from a parent; the caller places it later, for example by returning it from a fragment.
   */
  @NonNull
  public static FragmentHomeUserProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent argument may be null only when attachToParent is false, because attaching calls
   * addView on it.
   */
  @NonNull
  public static FragmentHomeUserProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater lets the parent supply layout params without attaching, so the
    // layout's root, not the parent, becomes the root of this binding.
    View root = inflater.inflate(R.layout.fragment_home_user_profile_details, parent, false);
    // Attaching is done here by hand after inflation, which keeps the root as the value bound
    // below in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the lookups happen in the inflated tree whether or
    // not it is now in the parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated root, for example from a fragment's view, and throws instead of
   * returning null when a required child is absent.
   */
  @NonNull
  public static FragmentHomeUserProfileDetailsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block; the last looked-up id names it in the error.
    int id;
    // A break jumps past the return to the throw below, with id still holding the id that failed.
    missingId: {
      // Lookups run in field order; if both address_container and txt_state are missing, only
      // address_container is reported, since the first null breaks out.
      id = R.id.address_container;
      TextInputLayout addressContainer = rootView.findViewById(id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.adsl_service_container;
      TextInputLayout adslServiceContainer = rootView.findViewById(id);
      if (adslServiceContainer == null) {
        break missingId;
      }

      id = R.id.adsl_speed_container;
      TextInputLayout adslSpeedContainer = rootView.findViewById(id);
      if (adslSpeedContainer == null) {
        break missingId;
      }

      id = R.id.btn_change_city;
      FrameLayout btnChangeCity = rootView.findViewById(id);
      if (btnChangeCity == null) {
        break missingId;
      }

      id = R.id.btn_change_parental;
      FrameLayout btnChangeParental = rootView.findViewById(id);
      if (btnChangeParental == null) {
        break missingId;
      }

      id = R.id.btn_change_password;
      FrameLayout btnChangePassword = rootView.findViewById(id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btn_change_state;
      FrameLayout btnChangeState = rootView.findViewById(id);
      if (btnChangeState == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      FrameLayout btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chk_receive_email;
      CheckBox chkReceiveEmail = rootView.findViewById(id);
      if (chkReceiveEmail == null) {
        break missingId;
      }

      id = R.id.chk_receive_news;
      CheckBox chkReceiveNews = rootView.findViewById(id);
      if (chkReceiveNews == null) {
        break missingId;
      }

      id = R.id.chk_receive_sms;
      CheckBox chkReceiveSms = rootView.findViewById(id);
      if (chkReceiveSms == null) {
        break missingId;
      }

      id = R.id.city_cotainer;
      TextInputLayout cityCotainer = rootView.findViewById(id);
      if (cityCotainer == null) {
        break missingId;
      }

      // R.id.container is also looked up by the favorites binding, where it must be a
      // LinearLayout; here the same id must resolve to a ScrollView.
      id = R.id.container;
      ScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.degree_container;
      TextInputLayout degreeContainer = rootView.findViewById(id);
      if (degreeContainer == null) {
        break missingId;
      }

      id = R.id.email_container;
      TextInputLayout emailContainer = rootView.findViewById(id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.img_user_profile;
      RoundedImageView imgUserProfile = rootView.findViewById(id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.job_container;
      TextInputLayout jobContainer = rootView.findViewById(id);
      if (jobContainer == null) {
        break missingId;
      }

      id = R.id.last_name_container;
      TextInputLayout lastNameContainer = rootView.findViewById(id);
      if (lastNameContainer == null) {
        break missingId;
      }

      // R.id.loading is shared with the pin-code and favorites bindings; each layout supplies its
      // own ProgressView under it.
      id = R.id.loading;
      ProgressView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.meli_code_container;
      TextInputLayout meliCodeContainer = rootView.findViewById(id);
      if (meliCodeContainer == null) {
        break missingId;
      }

      id = R.id.phone_container;
      TextInputLayout phoneContainer = rootView.findViewById(id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.service_type_cotainer;
      TextInputLayout serviceTypeCotainer = rootView.findViewById(id);
      if (serviceTypeCotainer == null) {
        break missingId;
      }

      id = R.id.state_cotainer;
      TextInputLayout stateCotainer = rootView.findViewById(id);
      if (stateCotainer == null) {
        break missingId;
      }

      id = R.id.txt_address;
      EditTextIranYekan txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_adsl_service;
      EditTextIranYekan txtAdslService = rootView.findViewById(id);
      if (txtAdslService == null) {
        break missingId;
      }

      id = R.id.txt_adsl_speed;
      EditTextIranYekan txtAdslSpeed = rootView.findViewById(id);
      if (txtAdslSpeed == null) {
        break missingId;
      }

      id = R.id.txt_city;
      EditTextIranYekan txtCity = rootView.findViewById(id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_degree;
      EditTextIranYekan txtDegree = rootView.findViewById(id);
      if (txtDegree == null) {
        break missingId;
      }

      id = R.id.txt_email;
      EditTextIranYekan txtEmail = rootView.findViewById(id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextViewIranYekan txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_first_name;
      TextViewIranYekan txtFirstName = rootView.findViewById(id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txt_job;
      EditTextIranYekan txtJob = rootView.findViewById(id);
      if (txtJob == null) {
        break missingId;
      }

      id = R.id.txt_last_name;
      EditTextIranYekan txtLastName = rootView.findViewById(id);
      if (txtLastName == null) {
        break missingId;
      }

      id = R.id.txt_meli_code;
      EditTextIranYekan txtMeliCode = rootView.findViewById(id);
      if (txtMeliCode == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      EditTextIranYekan txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_service_type;
      EditTextIranYekan txtServiceType = rootView.findViewById(id);
      if (txtServiceType == null) {
        break missingId;
      }

      id = R.id.txt_state;
      EditTextIranYekan txtState = rootView.findViewById(id);
      if (txtState == null) {
        break missingId;
      }

      // The root itself is cast, not found by id, so a root that is not a RelativeLayout fails
      // with a ClassCastException even after every child was found.
      return new FragmentHomeUserProfileDetailsBinding((RelativeLayout) rootView, addressContainer,
          adslServiceContainer, adslSpeedContainer, btnChangeCity, btnChangeParental,
          btnChangePassword, btnChangeState, btnSubmit, chkReceiveEmail, chkReceiveNews,
          chkReceiveSms, cityCotainer, container, degreeContainer, emailContainer, imgUserProfile,
          jobContainer, lastNameContainer, loading, meliCodeContainer, phoneContainer,
          serviceTypeCotainer, stateCotainer, txtAddress, txtAdslService, txtAdslSpeed, txtCity,
          txtDegree, txtEmail, txtError, txtFirstName, txtJob, txtLastName, txtMeliCode, txtPhone,
          txtServiceType, txtState);
    }
    // getResourceName gives the full resource name, of the form package:id/entry, so a missing
    // txt_state ends the message with id/txt_state.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching a narrower exception will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
