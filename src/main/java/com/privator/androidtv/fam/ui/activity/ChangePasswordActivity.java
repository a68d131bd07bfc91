/*
 * Screen where the signed-in user changes their password. The submit button or the editor action
 * on the confirmation field runs changePass. It checks the three fields locally, shows the loading
 * dialog and sends the old and new password through the encrypted API service, with this activity
 * as the callback. onResponse and onFailure hide the dialog again and report the outcome in a
 * toast. The screen closes only on a zero error code.
 */
package com.privator.androidtv.fam.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ChangePasswordOutput;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.CustomSharePreference;
import com.privator.androidtv.fam.util.AppToast;
import com.privator.androidtv.fam.util.NumberTranslator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends BaseUiActivity implements TextView.OnEditorActionListener, View.OnClickListener, Callback<ChangePasswordOutput> {

    @BindView(R.id.btn_submit)
    View btnSubmit;
    @BindView(R.id.btn_cancel)
    View btnCancel;
    @BindView(R.id.txt_new_password)
    EditText txtNewPass;
    @BindView(R.id.txt_new_password_confirm)
    EditText txtNewPass2;
    @BindView(R.id.txt_current_password)
    EditText txtOldPass;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_pass);
        ButterKnife.bind(this);


        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        txtNewPass2.setOnEditorActionListener(this);


    }


    /**
     * Stops silently when no username is stored, and with a toast when any field is empty or the
     * two new entries differ; only after these checks is the request sent.
     */
    private void changePass() {


        final String newPass = txtNewPass.getText().toString();
        final String newPass2 = txtNewPass2.getText().toString();
        final String oldPass = txtOldPass.getText().toString();
        final String username = CustomSharePreference.getValueString(this, "PREFERENCE_STORAGE_USER_PROFILE",
                "PREFERENCE_USERNAME", "");

        if (username.length() == 0)
            return;

        if (newPass.length() == 0 || newPass2.length() == 0 || oldPass.length() == 0) {

            AppToast.makeText(this, getString(R.string.fill_all_fields), Toast.LENGTH_SHORT).show();
            return;

        }

        // The match check compares the translated forms, so the two entries only need to agree
        // after NumberTranslator.toEnglish, and those forms are what get sent.
        final String newPassEn = NumberTranslator.toEnglish(newPass);
        final String newPassEn2 = NumberTranslator.toEnglish(newPass2);
        final String oldPassEn = NumberTranslator.toEnglish(oldPass);

        if (!newPassEn.equals(newPassEn2)) {

            AppToast.makeText(this, getString(R.string.password_not_match), Toast.LENGTH_SHORT).show();
            return;

        }


        // The loading dialog stays up until onResponse or onFailure dismisses it.
        showLoading();
        AppController.getEncryptedRestApiService().changePassword(oldPassEn, newPassEn, this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_submit:
                changePass();
                break;

            case R.id.btn_cancel:
                onBackPressed();
                break;

        }
    }

    @Override
    public void onResponse(Call<ChangePasswordOutput> call, Response<ChangePasswordOutput> response) {


        dismissLoading();

        if (response.isSuccessful()) {

            // A successful HTTP status with an empty body still gets a fallback toast instead of
            // reading through a null body.
            if (response.body() != null)
                AppToast.makeText(this, response.body().getResponseItems().getResponseStatus().getMessage(), Toast.LENGTH_SHORT).show();
            else
                AppToast.makeText(this, "اطلاعات دریافتی نامشخص", Toast.LENGTH_SHORT).show();

            // Only error code 0 closes the screen; any other code leaves the form open after
            // showing the server message.
            if (response.body() != null && response.body().getResponseItems().getResponseStatus().getErrorCode() == 0)
                onBackPressed();


        } else {

            AppToast.makeText(this, getString(R.string.request_not_successful), Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public void onFailure(Call<ChangePasswordOutput> call, Throwable t) {

        dismissLoading();
        AppToast.makeText(this, getString(R.string.request_failed), Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // A null event comes from an IME action; for hardware keys only ACTION_DOWN counts, so a
        // single key press does not submit twice on key down and key up.
        if (txtNewPass2.getId() == v.getId() && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {


            changePass();

            return true;

        }

        return false;
    }
}
