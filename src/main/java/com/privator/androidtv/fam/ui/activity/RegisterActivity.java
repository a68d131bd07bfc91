/*
 * Collects a mobile number and a password entered twice, checks them locally, then sends one of
 * two unencrypted requests. Which request is sent is fixed once in onCreate by the
 * INTENT_TYPE_TASK extra. In sign-up mode the invitation code is sent along, and success opens
 * VerifyCodeActivity with the mobile and password. In password-change mode the mobile field is
 * locked, and success restarts LoginActivity on a fresh task with the new credentials. A loading
 * view is shown before each request and dismissed in each response and failure callback.
 */
package com.privator.androidtv.fam.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.base.BaseOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.RegisterOutput;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.util.AppToast;
import com.privator.androidtv.fam.util.NumberTranslator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-up (opened from LoginActivity): mobile, password and invitation code, then the SMS code in
 * VerifyCodeActivity. Opened from VerifyCodeActivity after a forgotten password
 * (INTENT_TYPE_TASK = ForgotPassowrdActivity), it sets the new password of that mobile instead.
 */
public class RegisterActivity extends BaseUiActivity implements View.OnClickListener {

    /**
     * Extra key for the screen's mode. If its value equals ForgotPassowrdActivity's simple name,
     * the screen changes a password; any other value, or none, means sign-up.
     */
    public static final String INTENT_TYPE_TASK = "INTENT_TYPE_TASK";

    @BindView(R.id.txt_mobile)
    EditText txtMobile;
    @BindView(R.id.txt_password)
    EditText txtPassowrd;
    @BindView(R.id.txt_confirm_password)
    EditText txtConfirmPassword;
    @BindView(R.id.txt_invitation_code)
    EditText txtInvitationCode;
    @BindView(R.id.container_invitaion_code)
    FrameLayout container_invitaionCode;
    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.btn_cancel)
    View btnCancel;
    @BindView(R.id.btn_register)
    View btnRegister;
    @BindView(R.id.btn_request_new_password)
    View btnForgetChangePass;
    @BindView(R.id.img_logo)
    ImageView imgLogo;

    /**
     * Set once in onCreate. It decides which button is visible and which request submit sends.
     */
    private boolean isPasswordChange;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        // Pre-fills the mobile from the login screen's username extra; with no extra the field
        // shows empty.
        txtMobile.setText(getIntent().getStringExtra(LoginActivity.INTENT_USERNAME));
        isPasswordChange = ForgotPassowrdActivity.class.getSimpleName().equals(getIntent().getStringExtra(INTENT_TYPE_TASK));
        // The mobile of a password change is the one whose code was just checked.
        txtMobile.setEnabled(!isPasswordChange);
        // Sign-up shows the invitation code and the register button. Password change shows only
        // the request-new-password button.
        container_invitaionCode.setVisibility(isPasswordChange ? View.GONE : View.VISIBLE);
        btnRegister.setVisibility(isPasswordChange ? View.GONE : View.VISIBLE);
        btnForgetChangePass.setVisibility(isPasswordChange ? View.VISIBLE : View.GONE);

        btnRegister.setOnClickListener(this);
        btnForgetChangePass.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_register:
            // Both buttons share submit, which picks the request by isPasswordChange, not by which
            // button was pressed.
            case R.id.btn_request_new_password:
                submit();
                break;
            case R.id.btn_cancel:
                onBackPressed();
                break;
        }
    }

    /**
     * The same checks as the login and forgotten-password screens, on the text after digit
     * conversion.
     */
    private void submit() {
        // The converted text is what gets both checked and sent.
        final String mobile = NumberTranslator.toEnglish(txtMobile.getText().toString());
        final String password = NumberTranslator.toEnglish(txtPassowrd.getText().toString());
        String confirm = NumberTranslator.toEnglish(txtConfirmPassword.getText().toString());
        // Checks run in order and stop at the first failure, each with its own toast. For example,
        // "0912345678" (10 characters) fails the length check before the prefix is looked at.
        // "08123456789" passes the length check but fails the "09" prefix check.
        if (mobile.length() == 0 || password.length() == 0 || confirm.length() == 0) {
            AppToast.makeText(this, getString(R.string.fill_all_fields), Toast.LENGTH_SHORT).show();
            return;
        }
        if (mobile.length() != 11) {
            AppToast.makeText(this, getString(R.string.mobile_is_short), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!mobile.startsWith("09")) {
            AppToast.makeText(this, getString(R.string.mobile_is_incorrect), Toast.LENGTH_SHORT).show();
            return;
        }
        // The password is only required to be non-empty and to match its confirmation; its length
        // is not checked.
        if (!password.equals(confirm)) {
            AppToast.makeText(this, getString(R.string.password_not_match), Toast.LENGTH_SHORT).show();
            return;
        }
        // The loading view appears only after every check passes. Each callback below dismisses
        // it.
        showLoading();
        if (isPasswordChange)
            changePassword(mobile, password);
        else
            register(mobile, password);
    }

    private void register(final String mobile, final String password) {
        // The invitation code is read and converted here but not checked, so it may be empty.
        AppController.getNotEncryptedRestApiService().registerUser(mobile, password,
                NumberTranslator.toEnglish(txtInvitationCode.getText().toString()), new Callback<RegisterOutput>() {
                    @Override
                    public void onResponse(Call<RegisterOutput> call, Response<RegisterOutput> response) {
                        dismissLoading();
                        // The response's toast is shown whatever the outcome. Moving on needs both
                        // HTTP success and a body status from 200 to 299: for example, 201 moves
                        // on and 409 stays here.
                        AppToast.makeTextForResponse(RegisterActivity.this, response);
                        if (response.isSuccessful() && response.body().getStatusCode() >= 200 && response.body().getStatusCode() < 300) {
                            Intent intent = new Intent(RegisterActivity.this, VerifyCodeActivity.class);
                            // The mobile and password are passed on to the code screen, and the
                            // previous-class extra names this screen as the one that opened it.
                            intent.putExtra(VerifyCodeActivity.INTENT_USERNAME, mobile);
                            intent.putExtra(VerifyCodeActivity.INTENT_PASSWORD, password);
                            intent.putExtra(VerifyCodeActivity.INTENT_PREVIOUS_CLASS, RegisterActivity.class.getSimpleName());
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(Call<RegisterOutput> call, Throwable t) {
                        dismissLoading();
                        AppToast.makeText(RegisterActivity.this, getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * On success the login screen signs in with the new password, as after a registration.
     */
    private void changePassword(final String mobile, final String password) {
        AppController.getNotEncryptedRestApiService().forgetPasswordChange(mobile, password, new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                dismissLoading();
                // The reply is parsed as a BaseOutput from the body on HTTP success, or from the
                // error body otherwise, so the server's message is shown in both cases. Any read
                // or parse failure leaves output null.
                BaseOutput output = null;
                try {
                    output = new Gson().fromJson(response.isSuccessful() ? response.body().toString()
                            : response.errorBody().string(), BaseOutput.class);
                } catch (Throwable ignored) {
                }
                if (output == null) {
                    AppToast.makeText(RegisterActivity.this, getString(R.string.request_not_successful), Toast.LENGTH_SHORT).show();
                    return;
                }
                AppToast.makeText(RegisterActivity.this, output.getMessage(), Toast.LENGTH_SHORT).show();
                // Unlike register, this needs a status of exactly 200. For example, 201 shows the
                // message but stays here.
                if (response.isSuccessful() && output.getStatusCode() == 200) {
                    Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                    intent.putExtra(LoginActivity.INTENT_USERNAME, mobile);
                    intent.putExtra(LoginActivity.INTENT_PASSWORD, password);
                    intent.putExtra(LoginActivity.INTENT_FORGET_PASS_FLAG, true);
                    // NEW_TASK with CLEAR_TASK removes this screen and the ones before it from the
                    // task, so Back from the login screen cannot return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                dismissLoading();
                AppToast.makeText(RegisterActivity.this, getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
