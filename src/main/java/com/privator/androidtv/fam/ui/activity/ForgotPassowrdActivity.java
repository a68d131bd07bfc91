/*
 * Lets a user request a password reset by mobile number, with the field prefilled from the
 * intent's mobileNumber extra. Submit checks the number in requestNewPassword, shows the loading
 * view and sends the number through the unencrypted API service, with this activity as callback.
 * onResponse then opens VerifyCodeActivity for the code step or shows the server's message, and
 * callApiAgain lets the error handler send the same request again.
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
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ForgotPasswordOutput;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.util.AppToast;
import com.privator.androidtv.fam.util.ErrorHandler;
import com.privator.androidtv.fam.util.NumberTranslator;

import retrofit2.Call;
import retrofit2.Response;

public class ForgotPassowrdActivity extends BaseUiActivity implements View.OnClickListener, retrofit2.Callback<ForgotPasswordOutput>, ErrorHandler.CallbackErrorHandler {

    @BindView(R.id.btn_submit)
    View btnRequestPass;

    @BindView(R.id.btn_cancel)
    View btnCancel;

    @BindView(R.id.txt_mobile)
    EditText txtMobile;

    @BindView(R.id.loading)
    View loading;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        ButterKnife.bind(this);

        String mobNumber = getIntent().getStringExtra("mobileNumber");
        txtMobile.setText(mobNumber);

        btnRequestPass.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                requestNewPassword();
                break;
            case R.id.btn_cancel:
                onBackPressed();
                break;
        }
    }

    private void requestActivateCode() {
    }

    /**
     * Checks run in order: empty, fewer than 10 characters (counted before the
     * NumberTranslator.toEnglish call), then a number not starting with "09". Each failure shows
     * its own toast and sends nothing; "0912345678" passes all three.
     */
    public void requestNewPassword() {
        String mobile = txtMobile.getText().toString();
        if (mobile.length() == 0) {
            AppToast.makeText(this, getString(R.string.fill_all_fields), Toast.LENGTH_SHORT).show();
            return;
        }

        if (mobile.length() < 10) {
            AppToast.makeText(this, getString(R.string.empty_username), Toast.LENGTH_SHORT).show();
            return;
        }
        mobile = NumberTranslator.toEnglish(mobile);
        if (!mobile.startsWith("09")) {
            AppToast.makeText(this, getString(R.string.mobile_is_incorrect), Toast.LENGTH_SHORT).show();
            return;
        }

        //request to server
        showLoading();
        AppController.getNotEncryptedRestApiService().forgotPassword(mobile, this);
    }

    @Override
    public void onResponse(Call<ForgotPasswordOutput> call, Response<ForgotPasswordOutput> response) {
        dismissLoading();
        // Success needs both HTTP 200 and a body status code 200. The extras tell
        // VerifyCodeActivity which screen it came from, and the field text is translated again for
        // the username.
        if (response.code() == 200) {
            //response success
            if (response.body().getStatusCode() == 200) {
                AppToast.makeTextForResponse(this, response);
                Intent intent = new Intent(this,VerifyCodeActivity.class);
                intent.putExtra("INTENT_PREVIOUS_CLASS",ForgotPassowrdActivity.class.getSimpleName());
                intent.putExtra("INTENT_USERNAME",NumberTranslator.toEnglish(txtMobile.getText().toString()));
                startActivity(intent);
            }else {
                //response code fail but response success
                AppToast.makeTextForResponse(this,response);
            }
        } else {
            //response fail
            AppToast.makeTextForResponse(this,response);
        }
    }

    @Override
    public void onFailure(Call<ForgotPasswordOutput> call, Throwable t) {
        // On a network failure it hides the loading view and shows the generic request-failed
        // text.
        dismissLoading();
        AppToast.makeText(this, getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void callApiAgain(Object o) {
        requestNewPassword();
    }
}
