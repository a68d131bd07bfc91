/*
 * Lets the signed-in user view and edit their profile. Once the view is created, the fragment
 * requests the profile. The same instance is the callback for that request and for the later
 * update, and it tells the two replies apart by body type: a profile fills the form, while an
 * update reply only shows its message. City and state are held as numeric codes in cityCode and
 * stateCode and change only through CityStateSelectionDialog, whose choice arrives in
 * OnItemSelected. Submitting runs validate, sends the form and codes through updateProfile, and
 * shows a LoadingDialog that either callback dismisses.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.base.BaseOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ProfileOutput;
import com.privator.androidtv.fam.api.model.output.simpleExtendedClasses.ChangeProfileOutput;
import com.privator.androidtv.fam.api.model.structure.Profile;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.CustomSharePreference;
import com.privator.androidtv.fam.app.ImageManager;
import com.privator.androidtv.fam.dialog.LoadingDialog;
import com.privator.androidtv.fam.helper.CityState;
import com.privator.androidtv.fam.helper.CityState.City;
import com.privator.androidtv.fam.helper.CityStateSelectionDialog;
import com.privator.androidtv.fam.helper.ICityStateSelection;
import com.privator.androidtv.fam.ui.activity.ChangePasswordActivity;
import com.privator.androidtv.fam.ui.fragment.dialog.ChangePinDialog;
import com.privator.androidtv.fam.util.AppToast;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The type parameter lets one callback accept both ProfileOutput and ChangeProfileOutput replies;
 * the casts in loadData and updateProfile hand this instance to each request.
 */
public class FragmentHomeUserProfileShowDetails<T> extends FragmentHomeBase implements retrofit2.Callback<T>, View.OnClickListener, ICityStateSelection {

    View viewRoot;

    TextView txtUsername, txtError;
    CheckBox chkAllowSendNews, chkAllowSendEmail, chkAllowSendSms;
    EditText txtLastName, txtEmail, txtMeliCode, txtJob, txtAddress, txtPhone, txtDegree
        , txtAdslService, txtAdslSpeed, txtCity, txtState, txtServiceType, txtBirthdate;


    /**
     * loading, txtError and container are switched together; container becomes VISIBLE only after
     * a profile has been shown, which showLoadError relies on.
     */
    View loading, container, btnSubmit, btnChangePassword, btnChangeParentalLock, btnChangeState, btnChangeCity;


    ImageView imgUserProfile;
    private String allowSendSMS;
    /**
     * Codes of the current selection; updateProfile sends them and the selection dialogs open with
     * them.
     */
    int cityCode, stateCode;
    /**
     * Kept so OnItemSelected can dismiss the selection dialog that was opened last.
     */
    CityStateSelectionDialog dialog;
    /**
     * Non-null only while an update request is pending; both callbacks dismiss it and set it back
     * to null.
     */
    LoadingDialog loadingDialog = null;

    public FragmentHomeUserProfileShowDetails() {


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewRoot = inflater.inflate(R.layout.fragment_home_user_profile_details,
            container, false);
        findViews(viewRoot);
        // Disabled so city and state change only through the selection dialogs, which update the
        // codes and the text together.
        txtCity.setEnabled(false);
        txtState.setEnabled(false);
        return viewRoot;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();

    }

    private void findViews(View viewRoot) {
        txtUsername = viewRoot.findViewById(R.id.txt_first_name);
        txtLastName = viewRoot.findViewById(R.id.txt_last_name);
        txtEmail = viewRoot.findViewById(R.id.txt_email);
        txtMeliCode = viewRoot.findViewById(R.id.txt_meli_code);
        txtJob = viewRoot.findViewById(R.id.txt_job);
        txtAddress = viewRoot.findViewById(R.id.txt_address);
        txtDegree = viewRoot.findViewById(R.id.txt_degree);
        txtPhone = viewRoot.findViewById(R.id.txt_phone);
        txtAdslService = viewRoot.findViewById(R.id.txt_adsl_service);
        txtAdslSpeed = viewRoot.findViewById(R.id.txt_adsl_speed);
        txtCity = viewRoot.findViewById(R.id.txt_city);
        txtState = viewRoot.findViewById(R.id.txt_state);
        txtServiceType = viewRoot.findViewById(R.id.txt_service_type);

        chkAllowSendNews = viewRoot.findViewById(R.id.chk_receive_news);
        chkAllowSendEmail = viewRoot.findViewById(R.id.chk_receive_email);
        chkAllowSendSms = viewRoot.findViewById(R.id.chk_receive_sms);

        imgUserProfile = viewRoot.findViewById(R.id.img_user_profile);

        loading = viewRoot.findViewById(R.id.loading);
        txtError = viewRoot.findViewById(R.id.txt_error);
        container = viewRoot.findViewById(R.id.container);
        btnSubmit = viewRoot.findViewById(R.id.btn_submit);
        btnChangeParentalLock = viewRoot.findViewById(R.id.btn_change_parental);
        btnChangePassword = viewRoot.findViewById(R.id.btn_change_password);
        btnChangeState = viewRoot.findViewById(R.id.btn_change_state);
        btnChangeCity = viewRoot.findViewById(R.id.btn_change_city);
        // All five buttons route to onClick, which dispatches on the view id.
        btnSubmit.setOnClickListener(this);
        btnChangeParentalLock.setOnClickListener(this);
        btnChangePassword.setOnClickListener(this);
        btnChangeState.setOnClickListener(this);
        btnChangeCity.setOnClickListener(this);
    }

    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the form's layout space while loading; a container that
        // is not visible later tells showLoadError that the profile never loaded.
        container.setVisibility(View.INVISIBLE);
        txtError.setVisibility(View.GONE);
        // The cast lets this generic callback serve the profile request; onResponse picks the
        // profile branch by the body's runtime type.
        AppController.getEncryptedRestApiService().getUserProfile((Callback<ProfileOutput>) this);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A reply that arrives after the user left the screen has no context to show it in.
        if (!isAdded())
            return;
        if (loadingDialog != null) {
            try {
                // A failure while dismissing is ignored, so the reply is still processed.
                loadingDialog.dismissAllowingStateLoss();
            } catch (Throwable e) {
            }
            loadingDialog = null;
        }
        if (response.isSuccessful()) {
            // A ProfileOutput fills the form; a ChangeProfileOutput comes from updateProfile and
            // only shows its server message, leaving the edited form as it is.
            if (response.body() instanceof ProfileOutput) {
                loading.setVisibility(View.GONE);
                txtError.setVisibility(View.GONE);
                container.setVisibility(View.VISIBLE);
                Profile profile = ((ProfileOutput) response.body()).getProfile();
                txtUsername.setText("نام کاربری: " + profile.getUsername());
                txtLastName.setText(profile.getFullname());
                txtMeliCode.setText(profile.getMelliCode());
                txtEmail.setText(profile.getEmail());
                txtJob.setText(profile.getJob());
                txtAddress.setText(profile.getAddress());

                cityCode = profile.getCity();
                stateCode = profile.getState();
                // fall back to a default state and city when none is set
                if (stateCode == 0)
                    stateCode = 21;
                if (cityCode == 0)
                    cityCode = 119;

                // Linear scans of the CityState lists; a code with no match leaves that field's
                // text unchanged.
                List<CityState.City> cities = CityState.getCities(getContext());
                for (CityState.City city : cities) {
                    if (city.getId() == cityCode) {
                        txtCity.setText(city.getCitys());
                    }
                }
                List<CityState.State> states = CityState.getStates(getContext());
                for (CityState.State sr : states) {
                    if (sr.getCode() == stateCode) {
                        txtState.setText(sr.getStates());
                    }
                }

                txtDegree.setText(profile.getDegree());
                txtPhone.setText(profile.getPhone());
                txtAdslService.setText(profile.getAdslService());
                txtAdslSpeed.setText(profile.getAdslSpeed());
                txtServiceType.setText("OTT");
                chkAllowSendNews.setChecked(profile.getAllowSendNews());
                chkAllowSendEmail.setChecked(profile.getAllowSendEmail());

                chkAllowSendSms.setChecked(profile.getAllowSendSMS());

                txtLastName.requestFocus();

                // The picture link is read from preferences, not from the profile reply; with the
                // empty default, ImageManager is given an empty link.
                String img = CustomSharePreference.getValueString(getContext(), "PREFERENCE_STORAGE_USER_PROFILE", "PREFERENCE_USER_PIC_LINK", "");
                ImageManager.downloadImageFitCenter(getContext(), img, imgUserProfile);
            } else if (response.body() instanceof ChangeProfileOutput) {
                AppToast.makeText(getContext(), ((ChangeProfileOutput) response.body()).getMessage(), Toast.LENGTH_SHORT).show();
            }

        } else {
            try {
                // Reads the server's message from the error body; a null body or unparsable JSON
                // throws and falls back to the generic message below.
                BaseOutput output = new Gson().fromJson(response.errorBody().charStream(), BaseOutput.class);
                AppToast.makeText(getContext(), output.getMessage(), Toast.LENGTH_SHORT).show();
            } catch (Throwable e) {
                AppToast.makeText(getContext(), getContext().getString(R.string.request_not_successful), Toast.LENGTH_SHORT).show();
            }

            // Runs for both request kinds; showLoadError changes the screen only when the profile
            // was never shown.
            showLoadError();
        }
    }

    /**
     * Only a failed profile request replaces the spinner with the error text; after a failed
     * update the form stays, so the edits can be fixed and sent again.
     */
    private void showLoadError() {
        if (container.getVisibility() != View.VISIBLE) {
            loading.setVisibility(View.GONE);
            txtError.setVisibility(View.VISIBLE);
            container.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Dismisses the dialog and shows a toast; a failed profile request also shows the error
        // text in place of the spinner.
        showLoadError();
        if (loadingDialog != null) {
            try {
                loadingDialog.dismissAllowingStateLoss();
            } catch (Throwable e) {
            }
            loadingDialog = null;
        }

        AppToast.makeText(getContext(), "مشکلی در ارتباط با سرور به وجود آمده.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                updateProfile();
                break;
            case R.id.btn_change_state:
                // The state dialog opens with the current state; the city dialog is given both the
                // current state and city codes.
                dialog = new CityStateSelectionDialog(getContext(), stateCode,
                    this);
                dialog.show();
                break;
            case R.id.btn_change_city:
                dialog = new CityStateSelectionDialog(getContext(), stateCode,
                   cityCode ,this);
                dialog.show();
                break;
            case R.id.btn_change_password: {
                Intent myIntent = new Intent(getContext(), ChangePasswordActivity.class);
                getContext().startActivity(myIntent);
            }
            break;
            case R.id.btn_change_parental: {
                ChangePinDialog dialog=new ChangePinDialog();
                dialog.show(getChildFragmentManager(),"TAG");


            }

        }
    }

    /**
     * Email is required and must match Patterns.EMAIL_ADDRESS, so an empty field fails; the melli
     * code is optional and checked only when non-empty, and since toString never returns null the
     * null check always passes.
     */
    private boolean validate() {

        String email = txtEmail.getText().toString();
        String melliCode = txtMeliCode.getText().toString();

        //validate email
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            AppToast.makeText(getContext(), "ساختار ایمیل صحیح نمی باشد", Toast.LENGTH_SHORT).show();
            return false;
        }

        //validate code melli
        if (melliCode != null) {
            if (melliCode.length() > 0) {
                if (!validateMeliCode(melliCode)) {
                    AppToast.makeText(getContext(), "ساختار کد ملی صحیح نمی باشد", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Removes spaces, brackets, dashes, underscores and dots, pads 8- or 9-digit input with
     * leading zeros to 10 digits, and rejects other lengths, non-digits and the ten strings of one
     * repeated digit.
     */
    private boolean validateMeliCode(String value) {
        if (value == null)
            return false;

        value = value.replace(" ", "");
        value = value.replace(")", "");
        value = value.replace("(", "");
        value = value.replace("-", "");
        value = value.replace("_", "");
        value = value.replace(".", "");

        if (value.length() == 0) {
            return false;
        }

        if (value.length() == 8) {
            value = "00" + value;
        } else if (value.length() == 9) {
            value = "0" + value;
        } else if (value.length() != 10) {
            return false;
        }

        for (int i = 0; i < 10; i++) {
            if (value.charAt(i) < '0' || value.charAt(i) > '9')
                return false;
        }

        String[] invalidCodes = {"0000000000", "1111111111", "2222222222"
            , "3333333333", "4444444444", "5555555555"
            , "6666666666", "7777777777", "8888888888"
            , "9999999999"};

        for (int i = 0; i < 10; i++) {
            if (value.equalsIgnoreCase(invalidCodes[i]))
                return false;
        }

        // Weights the first nine digits 10 down to 2 and takes the sum mod 11; the tenth digit
        // must equal that remainder when it is below 2, otherwise 11 minus it. For 12345679,
        // padded to 0012345679, the sum is 8+14+18+20+20+18+14 = 112 and 112 mod 11 = 2, so the
        // last digit must be 11 - 2 = 9, which passes.
        int a = ((Integer.valueOf(String.valueOf(value.charAt(0)))) * 10) +
            ((Integer.valueOf(String.valueOf(value.charAt(1)))) * 9) +
            ((Integer.valueOf(String.valueOf(value.charAt(2)))) * 8) +
            ((Integer.valueOf(String.valueOf(value.charAt(3)))) * 7) +
            ((Integer.valueOf(String.valueOf(value.charAt(4)))) * 6) +
            ((Integer.valueOf(String.valueOf(value.charAt(5)))) * 5) +
            ((Integer.valueOf(String.valueOf(value.charAt(6)))) * 4) +
            ((Integer.valueOf(String.valueOf(value.charAt(7)))) * 3) +
            ((Integer.valueOf(String.valueOf(value.charAt(8)))) * 2);
        int b = Integer.valueOf(String.valueOf(value.charAt(9)));
        a = a % 11;
        if ((a < 2 && b == a) || (a >= 2 && (11 - a) == b))
            return true;

        return false;
    }

    private void updateProfile() {

        // Nothing is sent when validation fails, because validate has already shown the reason.
        if (!validate())
            return;

        // Sends the field text, checkbox states and current codes together with fixed literal
        // values; the cast routes the reply into onResponse.
        AppController.getEncryptedRestApiService().updateProfile(txtLastName.getText().toString(),
            txtEmail.getText().toString(), txtMeliCode.getText().toString(), true,
            0L, txtJob.getText().toString(), 20,
            txtDegree.getText().toString(), txtPhone.getText().toString(), txtAdslService.getText().toString(),
            txtAdslSpeed.getText().toString(), 0, 0,
            true, txtAddress.getText().toString(), chkAllowSendNews.isChecked(), chkAllowSendSms.isChecked(),
            chkAllowSendEmail.isChecked(), stateCode, cityCode, (Callback<ChangeProfileOutput>) this);
        // The dialog is shown after the request is queued and stays up until onResponse or
        // onFailure dismisses it.
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getChildFragmentManager(), "A");
    }

    @Override
    public void OnItemSelected(int id, String name, boolean isState) {
        // Dismisses through the field, that is, the dialog most recently opened from onClick.
        dialog.dismiss();
        if (isState) {
            txtState.setText(name);
            stateCode = id;
            // Picking a state replaces the city with that state's first city in list order, so a
            // state change never keeps the previous state's city; when the state has no city,
            // cityCode becomes 0 and the field is cleared.
            City city = getFirstCity(getContext(), id);
            if (city == null) {
                cityCode = 0;
                txtCity.setText("");
            } else {
                cityCode = city.getId();
                txtCity.setText(city.getCitys());
            }
        } else {
            cityCode = id;
            txtCity.setText(name);
        }


    }

    /**
     * Returns the first match in the order of CityState.getCities, or null when no city has this
     * state id.
     */
    public static City getFirstCity(Context context, int stateId) {
        List<City> cites = CityState.getCities(context);
        for (City city : cites) {
            if (city.getStateId() == stateId) {
                return city;
            }
        }
        return null;
    }
}
