/*
 * A plain Dialog version of the parental code prompt that shows the same layout in its own window.
 * onCreate requests swipe-to-dismiss, sets the layout, binds the views through
 * EnterParentalDialog2_ViewBinding and wires only the submit button. Submitting runs the same
 * empty check and encrypted request as the fragment versions. A reply unlocks the form and shows a
 * toast on failure; no outcome is passed on to OnParentalAction.
 */
package com.privator.androidtv.fam.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.CheckParentalLockOutput;
import com.privator.androidtv.fam.api.security.EncryptionManager;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.util.AppToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnterParentalDialog2 extends Dialog implements View.OnClickListener, Callback<CheckParentalLockOutput> {

    private static final String ARGUMENT_IS_CANCELABLE = "ARGUMENT_IS_CANCELABLE";
    private static final String EMPTY_PARENTAL_CODE = "رمز نمیتواند خالی باشد";
    private static final String FAILED_REQUEST = "مشکلی در ارتباط با سرور پیش آمد.";
    private static EnterParentalDialog2 fragmentDialog;
    View viewRoot;

    @BindView(R.id.txt_password) TextView txtPassword;
    @BindView(R.id.btn_submit) View btnSubmit;
    @BindView(R.id.btn_cancel) View btnCancel;
    @BindView(R.id.loading) View loading;
    @BindView(R.id.dialog_container) View dialogContainer;

    Context context;

    boolean isCancelable;

    public interface OnParentalAction {
        void onCancelEnterParentalDialog();

        void onCorrectParentalLock();

        void onWrongParentalLock();
    }

    public EnterParentalDialog2(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView.
        this.getWindow().requestFeature(Window.FEATURE_SWIPE_TO_DISMISS);

        setContentView(R.layout.dialog_custom_enter_parental);
        // Binding a Dialog finds views under its window's decor view, so it must follow
        // setContentView or the required lookups throw.
        ButterKnife.bind(this);
        btnSubmit.setOnClickListener(this);

        // Removes the decor view's default padding so the layout reaches the window edges.
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                checkParental();
                break;

            case R.id.fill_view_container:
                break;

        }
    }


    /**
     * Empty input shows EMPTY_PARENTAL_CODE and sends nothing. Otherwise the form stays locked,
     * with the spinner showing, until a callback below unlocks it.
     */
    private void checkParental() {
        String parentalStr = txtPassword.getText().toString();

        if (parentalStr.length() == 0) {
            AppToast.makeText(getContext(), EMPTY_PARENTAL_CODE, Toast.LENGTH_SHORT).show();
        } else {
            loading.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            txtPassword.setEnabled(false);
            AppController.getEncryptedRestApiService()
                    .checkParentalCode(EncryptionManager.
                            encryptBase64(parentalStr), this);
        }
    }

    /**
     * Every reply unlocks the form. Only a non-2xx status adds the FAILED_REQUEST toast, and the
     * body is not read.
     */
    @Override
    public void onResponse(Call<CheckParentalLockOutput> call, Response<CheckParentalLockOutput> response) {
        loading.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.VISIBLE);
        txtPassword.setEnabled(true);
        if (!response.isSuccessful()) {
            AppToast.makeText(getContext(), FAILED_REQUEST, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A transport or parsing failure unlocks the form and shows FAILED_REQUEST.
     */
    @Override
    public void onFailure(Call<CheckParentalLockOutput> call, Throwable t) {
        loading.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.VISIBLE);
        txtPassword.setEnabled(true);
        AppToast.makeText(getContext(), FAILED_REQUEST, Toast.LENGTH_SHORT).show();
    }
}
