/*
 * Screen where the user enters a verification code for a username passed in the launching intent.
 * The code can be typed and submitted, and a resend can be requested on demand or automatically at
 * startup. Submission goes through checkCode to the unencrypted REST service with this activity as
 * the callback, so the result arrives in onResponse. On a 2xx status, onResponse hands control to
 * detectNextSession, which picks the next screen from the name of the screen that opened this one.
 * The username, password and previous-screen name read in onCreate are the state every later
 * request and navigation uses, and login authenticates with those credentials before saving the
 * token and profile and opening the starter screen.
 */
package com.privator.androidtv.fam.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ResendCodeOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ValidateCodeOutput;
import com.privator.androidtv.fam.api.model.output.simpleExtendedClasses.UserProfileOutput;
import com.privator.androidtv.fam.api.security.Authenticator;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.CustomSharePreference;
import com.privator.androidtv.fam.app.TokenStorage;
import com.privator.androidtv.fam.util.AppToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the Retrofit callback for code validation and as the click listener for all three
 * buttons, so both results and clicks are routed through the methods below.
 */
public class VerifyCodeActivity extends BaseUiActivity implements Callback<ValidateCodeOutput>, View.OnClickListener {



    @BindView(R.id.txt_verify_code)
    EditText txtVerifyCode;
    @BindView(R.id.btn_send_again)
    View btnResendCode;
    @BindView(R.id.btn_submit)
    View btnSubmit;
    @BindView(R.id.btn_cancel)
    View btnCancel;

    /**
     * Intent extra keys: callers put the username, password, previous screen's simple class name
     * and a resend flag under these, and detectNextSession reuses the username and password keys
     * when forwarding.
     */
    public final static String INTENT_GET_SMS_AGAIN = "INTENT_GET_SMS_AGAIN";
    public final static String INTENT_USERNAME = "INTENT_USERNAME";
    public final static String INTENT_PASSWORD = "INTENT_PASSWORD";
    public final static String INTENT_PREVIOUS_CLASS = "INTENT_PREVIOUS_CLASS";
    /**
     * Read once in onCreate; when prevClassName is null, no navigation follows a valid code.
     */
    String username, password, prevClassName;

    private static final String FILTER_SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED";
    private static final int REQUEST_SMS_PERMISSION_CODE = 10;

    private boolean isReceiverSmsVerificationRegistered = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_code);
        // Binding must happen before the listeners are attached below, otherwise the button fields
        // are still null.
        ButterKnife.bind(this);
        username = getIntent().getStringExtra(INTENT_USERNAME);
        password = getIntent().getStringExtra(INTENT_PASSWORD);
        prevClassName = getIntent().getStringExtra(INTENT_PREVIOUS_CLASS);


        // When the opener asks for it, a fresh code is requested as soon as the screen appears;
        // the loading indicator is dismissed in both callbacks, whether the request succeeds or
        // fails.
        if (getIntent().getBooleanExtra(INTENT_GET_SMS_AGAIN, false)) {
            showLoading();
            AppController.getNotEncryptedRestApiService().requestSendValidationCodeAgain(username,
                    new Callback<ResendCodeOutput>() {
                        @Override
                        public void onResponse(Call<ResendCodeOutput> call, Response<ResendCodeOutput> response) {
                            dismissLoading();
                            AppToast.makeTextForResponse(VerifyCodeActivity.this, response);
                        }

                        @Override
                        public void onFailure(Call<ResendCodeOutput> call, Throwable t) {
                            dismissLoading();
                            AppToast.makeText(VerifyCodeActivity.this, getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
                        }
                    });
        }

        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnResendCode.setOnClickListener(this);

        // Without a username, neither validation nor resend can address an account, so the screen
        // closes.
        if (username == null || username.length() == 0)
            finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onStop() {
        super.onStop();

    }


    /**
     * Shows the loading indicator, which onResponse or onFailure dismisses when validation
     * completes.
     */
    private void checkCode(String code) {
        showLoading();
        AppController.getNotEncryptedRestApiService().validateEnterCode(code, username, this);
    }


    @Override
    public void onResponse(Call<ValidateCodeOutput> call, Response<ValidateCodeOutput> response) {
        dismissLoading();
        AppToast.makeTextForResponse(this, response);
        // Both the HTTP status and the status code inside the body must be in 200..299; for
        // example, HTTP 200 with a body status of 400 shows the toast but stays on this screen.
        if (response.isSuccessful() && response.body().getStatusCode() < 300 && response.body().getStatusCode() >= 200)
            detectNextSession();
        // The field is cleared after every response, successful or not, so a rejected code must be
        // retyped.
        txtVerifyCode.setText("");
    }


    /**
     * Chooses the next screen by comparing prevClassName with simple class names; any other value,
     * or null, leaves the user here.
     */
    private void detectNextSession() {

        if (prevClassName != null) {
            if (prevClassName.equals(RegisterActivity.class.getSimpleName())) {

                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra(INTENT_USERNAME, username);
                intent.putExtra(INTENT_PASSWORD, password);
                // Clearing the task removes this screen and the registration flow from the back
                // stack, so Back from login cannot return to them.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            if (prevClassName.equals(ForgotPassowrdActivity.class.getSimpleName())) {

                Intent intent = new Intent(this, RegisterActivity.class);
                intent.putExtra(INTENT_USERNAME, username);
                intent.putExtra(INTENT_PASSWORD, password);
                // Tells the registration screen which flow it was opened from; unlike the branch
                // above, the task is kept, so this screen remains underneath.
                intent.putExtra("INTENT_TYPE_TASK", prevClassName);

                startActivity(intent);
            }
        }
    }

    /**
     * On a network or parsing failure only the indicator and a generic toast change; the typed
     * code is kept in the field.
     */
    @Override
    public void onFailure(Call<ValidateCodeOutput> call, Throwable t) {
        dismissLoading();
        AppToast.makeText(this, getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_submit:
                processTxtVerifyCode();
                break;

            case R.id.btn_cancel:
                // Cancel behaves exactly like the system Back key.
                onBackPressed();
                break;

            case R.id.btn_send_again:
                sendVerificationCodeAgain();
                break;
        }
    }


    /**
     * Same request as the startup resend in onCreate, here triggered by the resend button.
     */
    private void sendVerificationCodeAgain() {
        showLoading();
        AppController.getNotEncryptedRestApiService().requestSendValidationCodeAgain(username,
                new Callback<ResendCodeOutput>() {
                    @Override
                    public void onResponse(Call<ResendCodeOutput> call, Response<ResendCodeOutput> response) {
                        dismissLoading();
                        AppToast.makeTextForResponse(VerifyCodeActivity.this, response);
                    }

                    @Override
                    public void onFailure(Call<ResendCodeOutput> call, Throwable t) {
                        dismissLoading();
                        AppToast.makeText(VerifyCodeActivity.this, getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
                    }
                });
    }


    private void processTxtVerifyCode() {
        String code = txtVerifyCode.getText().toString();
        // An empty field is rejected locally so no request is sent; whitespace-only input is still
        // submitted.
        if (code.length() == 0) {
            AppToast.makeText(this, getString(R.string.verification_code_is_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        checkCode(code);
    }


    /**
     * Extracts a code from an SMS body split on single spaces. Each word made entirely of 4 to 8
     * digits scores one hit and becomes the candidate code, with the last such word winning, and
     * each of the two fixed keywords scores one hit. Example: a message containing both keywords
     * and the word 482913 scores 3 hits with code 482913 and is submitted; a message with only the
     * number scores 1 and is ignored.
     */
    private void processSmsVerifyCode(String senderNum, String message) {


        String[] words = message.split(" ");
        int hits = 0;
        String code = "";

        for (int i = 0; i < words.length; i++) {

            // Tries lengths 8 down to 4 and stops at the first exact match, so a digit word counts
            // at most once; a 9-digit or 3-digit word never matches.
            for (int j = 8; j >= 4; j--) {
                if (words[i].matches("\\d{" + j + "}")) {
                    hits++;
                    code = words[i];
                    break;
                }
            }

            // Keyword matches are whole-word only; a keyword joined to punctuation in the same
            // word does not count.
            if (words[i].equalsIgnoreCase("فام"))
                hits++;

            if (words[i].equalsIgnoreCase("فعالسازی"))
                hits++;
        }

        // Requires at least three hits and a found code; with no digit word, code stays empty and
        // fails the length check.
        if (hits < 3 || code.length() < 4)
            return;


        // Shows the extracted code in the field before submitting it, so the user sees what was
        // sent.
        txtVerifyCode.setText(code);
        checkCode(code);

    }


    /**
     * Logs in with the username and password from the intent, using a token built by
     * Authenticator; any outcome other than a successful login with a non-empty access token
     * either leaves the screen as it is or returns to the login screen.
     */
    public void login() {

        showLoading();
        Authenticator authenticator = new Authenticator(username, password);
        String token = authenticator.getLoginToken(this);
        AppController.getRestApiService()
                .login(token)
                .enqueue(new Callback<UserProfileOutput>() {
                    @Override
                    public void onResponse(Call<UserProfileOutput> call, Response<UserProfileOutput> response) {
                        dismissLoading();
                        if (response.isSuccessful()) {
                            // A body message containing this phrase, compared in lower case, or
                            // equal to NOK marks rejected credentials; the user is sent back to a
                            // fresh login task with a toast.
                            if (response.body().getMessage().toLowerCase().contains("tokken not valid")) {
                                AppToast.makeText(VerifyCodeActivity.this, "نام کاربری یا گذرواژه صحیح نمی باشد.", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(VerifyCodeActivity.this, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            } else {
                                if (response.body().getMessage().equalsIgnoreCase("NOK")) {
                                    AppToast.makeText(VerifyCodeActivity.this, "نام کاربری یا گذرواژه صحیح نمی باشد", Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(VerifyCodeActivity.this, LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                } else {
                                    if (response.isSuccessful()) {
                                        // Only a non-empty access token counts as a successful
                                        // login; an empty one dismisses the indicator and does
                                        // nothing else.
                                        if (response.body().getResponseItems().getAccessToken().length() > 0) {
                                            UserProfileOutput loginResponse = response.body();
                                            // The token is handed to the REST layer first, then
                                            // persisted.
                                            AppController.makeEncryptedRestApiService(loginResponse.getResponseItems().getAccessToken());

                                            // Any error while persisting the token is ignored, so
                                            // the profile is still saved and the starter screen
                                            // still opens.
                                            try {
                                                TokenStorage.saveToken(VerifyCodeActivity.this, loginResponse.getResponseItems().getAccessToken());
                                            } catch (Throwable e) {

                                            }

                                            // Profile fields go into the named preference store
                                            // under fixed keys; the username stored is the one
                                            // from the intent, not from the response.
                                            CustomSharePreference.save(VerifyCodeActivity.this, "PREFERENCE_STORAGE_USER_PROFILE", "PREFERENCE_USER_FULL_NAME", loginResponse.getResponseItems().getUseFullName());
                                            CustomSharePreference.save(VerifyCodeActivity.this, "PREFERENCE_STORAGE_USER_PROFILE", "PREFERENCE_USER_PIC_LINK", loginResponse.getResponseItems().getUserProfilePcitureLink());
                                            CustomSharePreference.save(VerifyCodeActivity.this, "PREFERENCE_STORAGE_USER_PROFILE", "PREFERENCE_USERNAME", username);

                                            // Clearing the task makes the starter screen the new
                                            // root, so Back cannot return to verification.
                                            Intent intent = new Intent(VerifyCodeActivity.this, StarterActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                        }
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<UserProfileOutput> call, Throwable t) {
                        dismissLoading();
                        AppToast.makeText(VerifyCodeActivity.this, getString(R.string.request_failed), Toast.LENGTH_SHORT).show();

                        // On network failure the user is also returned to the login screen, after
                        // the error toast.
                        Intent intent = new Intent(VerifyCodeActivity.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                });
    }

}
