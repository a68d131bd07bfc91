/*
 * Drives the sign-in screen: it binds the username and password fields and three buttons, checks
 * the entered mobile number and password, turns them into a login token through Authenticator and
 * sends it with a Retrofit call that reports back to this same activity as its Callback. A
 * successful reply stores profile details, the access token and the session, then opens
 * StarterActivity and closes this screen. An error reply is mapped from its status code to a
 * toast. If the starting intent carries both a username and a password, login starts at once from
 * onCreate.
 */
package com.privator.androidtv.fam.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.base.BaseOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ProfileOutput;
import com.privator.androidtv.fam.api.model.output.simpleExtendedClasses.UserProfileOutput;
import com.privator.androidtv.fam.api.model.structure.UserProfileResponse;
import com.privator.androidtv.fam.api.security.Authenticator;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.CustomSharePreference;
import com.privator.androidtv.fam.app.TokenStorage;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;
import com.privator.androidtv.fam.util.AppToast;
import com.privator.androidtv.fam.util.ErrorUtils;
import com.privator.androidtv.fam.util.NumberTranslator;
import com.privator.androidtv.fam.util.SystemHelper;
import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseUiActivity
        implements TextView.OnEditorActionListener, View.OnClickListener, Callback<UserProfileOutput> {

    /**
     * Intent extra keys; when both the username and password extras are present, onCreate fills
     * the two fields and calls login immediately.
     */
    public static final String INTENT_USERNAME = "INTENT_USERNAME";
    public static final String INTENT_PASSWORD = "INTENT_PASSWORD";
    public static final String INTENT_FORGET_PASS_FLAG = "INTENT_FORGET_PASS_FLAG";

    @BindView(R.id.btn_submit)
    View btnSubmit;
    @BindView(R.id.btn_register)
    View btnRegister;
    @BindView(R.id.btn_request_new_password)
    View btnForgetPassword;
    @BindView(R.id.txt_username)
    EditText txtUsername;
    @BindView(R.id.txt_password)
    EditText txtPassword;
    @BindView(R.id.txt_version)
    TextViewIranYekan lblVersionCode;
    @BindView(R.id.img_logo)
    ImageView imgLogo;

    /**
     * Latest credentials; username is also refreshed on every keystroke, so register and the
     * forgot-password screen pass on the typed number even before login has run.
     */
    String password;
    String username;
    /**
     * Read from the starting intent and forwarded to StarterActivity as IS_USER_LOGIN after a
     * successful login.
     */
    boolean forgetPassFlag = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must run before any bound field is used below; it fills the @BindView fields through
        // LoginActivity_ViewBinding.
        ButterKnife.bind(this);

        String versionName = SystemHelper.getCurrentVersion(this);
        lblVersionCode.setText(versionName);

        btnSubmit.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        btnForgetPassword.setOnClickListener(this);
        // Editor actions on the password field, such as the keyboard's done key, are routed into
        // onEditorAction.
        txtPassword.setOnEditorActionListener(this);

        if (getIntent().getStringExtra(INTENT_USERNAME) != null && getIntent().getStringExtra(INTENT_PASSWORD) != null) {
            txtUsername.setText(getIntent().getStringExtra(INTENT_USERNAME));
            txtPassword.setText(getIntent().getStringExtra(INTENT_PASSWORD));
            login();
        }

        // Read after the automatic login has started; login only enqueues the request, so
        // onResponse runs after this flag is set.
        forgetPassFlag = getIntent().getBooleanExtra(INTENT_FORGET_PASS_FLAG, false);

        // Keeps username in step with the field so register() and forgotPssword() see the current
        // text.
        txtUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                username = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Gives the username field the initial focus so input starts there.
        findViewById(R.id.txt_username).requestFocus();
    }

    /**
     * Reads both fields, rejects bad input with a toast, converts digits to English, then shows
     * the loading indicator and enqueues the call; the result arrives in onResponse or onFailure,
     * and both dismiss the loading indicator.
     */
    private void login() {

        username = txtUsername.getText().toString();
        password = txtPassword.getText().toString();

        /*---------------validations---------------*/
        if (username.length() == 0) {
            AppToast.makeText(this, R.string.empty_username, Toast.LENGTH_SHORT).show();
            return;
        }

        // The mobile number must be exactly 11 characters; a 10- or 12-character entry stops here
        // before any request is sent.
        if (username.length() != 11) {
            AppToast.makeText(this, R.string.mobile_is_short, Toast.LENGTH_SHORT).show();
            return;
        }
        if (username.length() == 0 || password.length() == 0) {
            AppToast.makeText(this, getString(R.string.fill_all_fields), Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.length() == 0) {
            AppToast.makeText(this, R.string.empty_password, Toast.LENGTH_SHORT).show();
            return;
        }
        /*-----------------------------------------------------------------*/

        //translating persian or arabic numbers to english
        username = NumberTranslator.toEnglish(username);
        password = NumberTranslator.toEnglish(password);

        // generate token

        Log.d("===", "username :" + username);

        showLoading();
        // The token is built from the translated credentials, and the request carries only this
        // token.
        String loginToken = new Authenticator(username, password).getLoginToken(this);

        Call<UserProfileOutput> call = AppController.getRestApiService().login(loginToken);

        // execute the call asynchronously.
        call.enqueue(this);
    }

    /**
     * Tags the caller with this class's simple name and passes the typed username, which stays
     * null if the field was never edited and login never ran.
     */
    private void register() {
        Intent registerActivity = new Intent(this, RegisterActivity.class);
        registerActivity.putExtra("INTENT_TYPE_TASK", LoginActivity.class.getSimpleName());
        registerActivity.putExtra(INTENT_USERNAME, username);
        startActivity(registerActivity);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id to the three bound buttons; clicks from any other view are
        // ignored.
        switch (view.getId()) {
            case R.id.btn_submit:
                login();
                break;

            case R.id.btn_register:
                register();
                break;

            case R.id.btn_request_new_password:
                forgotPssword();
                break;
        }
    }

    /**
     * Passes the current username under the key mobileNumber.
     */
    void forgotPssword() {
        Intent forgotPassword = new Intent(this, ForgotPassowrdActivity.class);
        forgotPassword.putExtra("mobileNumber", username);
        startActivity(forgotPassword);
    }

    @Override
    public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
        // Returning true after starting login marks the editor action as handled; false lets the
        // default handling run.
        if (txtPassword.getId() == view.getId() && keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            login();
            return true;
        }
        return false;
    }

    @Override
    public void onResponse(Call<UserProfileOutput> call, Response<UserProfileOutput> response) {
        dismissLoading();
        Log.d("===", "response code :" + response.code());
        Log.d("===", "response success :" + response.isSuccessful());
        Log.d("===", "response success :" + response.message());

        if (!response.isSuccessful()) {

            // A null result takes the generic-message branch and then falls through to reading the
            // raw error body.
            BaseOutput baseOutput = ErrorUtils.parseError(response);
            if (baseOutput != null) {

                switch (baseOutput.getStatusCode()) {
                    case 1020:
                        AppToast.makeText(this, "نام کاربری یا گذرواژه صحیح نیست", Toast.LENGTH_LONG).show();
                        return;

                    case 1030:
                        // Status 1030 clears the stored token and session before telling the user.
                        TokenStorage.clearToken(this);
                        TokenStorage.clearSession(this);
                        AppToast.makeText(this, "این شماره غیر فعال می باشد", Toast.LENGTH_SHORT).show();
                        return;

                    case 1034:
                        AppToast.makeText(this, "" + baseOutput.getMessage(), Toast.LENGTH_LONG).show();
                        return;
                }

            } else {
                AppToast.makeText(this, "خطای نامشخص", Toast.LENGTH_LONG).show();
            }

            //If status code is not one of known codes

            StringBuilder errorBodyBuilder = new StringBuilder();
            int charEr = -1;
            while (true) {
                try {
                    charEr = response.errorBody().charStream().read();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (charEr == -1) break;
                errorBodyBuilder.append((char) charEr);

            }

            try {
                // The collected text is parsed as BaseOutput; any failure while parsing or reading
                // its fields lands in the catch and shows a fixed toast.
                Gson gson = new Gson();
                BaseOutput res = gson.fromJson(errorBodyBuilder.toString(), BaseOutput.class);

                AppToast.makeText(this, res.getMessage(), Toast.LENGTH_SHORT).show();

                switch (res.getStatusCode()) {
                    // Status 1027 parses the same text again, this time as ProfileOutput, for
                    // handleMoreDeviceConnected.
                    case 1027:
                        //too many devices are connected
                        handleMoreDeviceConnected(gson.fromJson(errorBodyBuilder.toString(), ProfileOutput.class));
                        break;
                }

                return;

            } catch (Throwable t) {
                AppToast.makeText(this, "پاسخ نامناسب", Toast.LENGTH_SHORT).show();

            }
            return;
        }
        // Profile values go into the PREFERENCE_STORAGE_USER_PROFILE store; the username key gets
        // the translated value, while the phone key gets the raw field text.
        UserProfileResponse userProfileResponse = response.body().getResponseItems();
        CustomSharePreference.save(this, "PREFERENCE_STORAGE_USER_PROFILE", "PREFERENCE_USER_FULL_NAME", userProfileResponse.getUseFullName());
        CustomSharePreference.save(this, "PREFERENCE_STORAGE_USER_PROFILE", "PREFERENCE_USER_PIC_LINK", userProfileResponse.getUserProfilePcitureLink());
        CustomSharePreference.save(this, "PREFERENCE_STORAGE_USER_PROFILE", "PREFERENCE_USERNAME", username);
        CustomSharePreference.save(this, "PREFERENCE_STORAGE_USER_PROFILE", "PREFERENCE_USER_ID", userProfileResponse.getUserId());
        CustomSharePreference.save(this, "PREFERENCE_STORAGE_USER_PROFILE", "PREFERENCE_USER_PHONE", txtUsername.getText().toString());


        // Errors while saving the token or session are swallowed, so StarterActivity still opens.
        try {
            TokenStorage.saveToken(this, userProfileResponse.getAccessToken());
            TokenStorage.saveSession(this, userProfileResponse.getSession());
        } catch (Throwable t) {
        }
        Intent mainActivity = new Intent(this, StarterActivity.class);

        // IS_USER_LOGIN is true only when this screen was opened with INTENT_FORGET_PASS_FLAG set
        // to true.
        if (forgetPassFlag) {
            mainActivity.putExtra("IS_USER_LOGIN", true);
        } else {
            mainActivity.putExtra("IS_USER_LOGIN", false);
        }
        startActivity(mainActivity);
        // Finishing removes this screen from the back stack, so going back from StarterActivity
        // does not return here.
        finish();
    }

    @Override
    public void onFailure(Call<UserProfileOutput> call, Throwable t) {
        dismissLoading();
        showError(getString(R.string.request_failed));
    }

    /**
     * Shows a fixed long toast for status 1027.
     */
    void handleMoreDeviceConnected(ProfileOutput errorModel) {
        AppToast.makeText(this, "لطفاً از سایر حساب کاربری های خود خارج شده یا با پشتیبانی تماس بگیرید.", Toast.LENGTH_LONG).show();
    }

    private void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
