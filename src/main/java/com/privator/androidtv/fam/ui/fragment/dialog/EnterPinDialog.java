/*
 * Parental-PIN dialog that passes the entered PIN through EncryptionManager.encryptBase64 and
 * sends it to one of three server calls, chosen by the action field. It reports the outcome to a
 * ParentalCodeResponse listener as correct, incorrect or cancelled. The PIN can be submitted from
 * the button, the IME Go action or a D-pad or Enter key on the field. The class is the Retrofit
 * callback for all three request types, and onResponse tells them apart by the body's runtime
 * type. Failed requests are retried after 3 seconds while the shared attempt counter stays under
 * TOTAL_TRY.
 */
package com.privator.androidtv.fam.ui.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.AddParentalLockOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.CheckParentalLockOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.RemoveParentalLockOutput;
import com.privator.androidtv.fam.api.security.EncryptionManager;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.ui.activity.BaseUiActivity;
import com.privator.androidtv.fam.ui.util.ParentalCodeResponse;
import com.privator.androidtv.fam.util.AppToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnterPinDialog<T> extends DialogFragment implements View.OnClickListener , TextView.OnEditorActionListener, Callback<T> , DialogInterface.OnKeyListener , DialogInterface.OnShowListener
{

    /**
     * These are argument keys, read in checkParentalLock, for the content id and type sent with
     * add and remove requests. Missing keys fall back to -1 and an empty string.
     */
    public static final String CONTENT_TYPE = "CONTENT_TYPE";
    public static final String CONTENT_ID = "CONTENT_ID";

    public enum AvailableAction {
        CheckParentalCode,
        AddParentalLock,
        RemoveParentalLock,
    }

    /**
     * Upper bound on totalTried. The counter rises once per submit and once per retry scheduled
     * after a failure.
     */
    private static final int TOTAL_TRY = 3;

    EditText txtPinCode;
    View btnSubmit , btnCancel;
    TextView txtError;
    View loading;
    int totalTried = 0;

    AvailableAction action;
    ParentalCodeResponse response;
    /**
     * Read only in onCreateDialog, so setCustomCancelable has to be called before the dialog is
     * created. The action and response fields are read later, at submit and callback time.
     */
    boolean cancelable;

    public void setResponse(ParentalCodeResponse response) {
        this.response = response;
    }

    public void setAction(AvailableAction action) {
        this.action = action;
    }

    public void setCustomCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_enter_pin);
        try {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Throwable ignore){}
        // DialogFragment keeps its own cancelable flag and applies it to its dialog, so the
        // fragment and the dialog get the same value. A value of false also blocks dismissal by
        // touching outside the dialog.
        setCancelable(cancelable);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);


        txtPinCode= dialog.findViewById(R.id.txt_password);
        btnSubmit = dialog.findViewById(R.id.btn_submit);
        btnCancel = dialog.findViewById(R.id.btn_cancel);
        loading = dialog.findViewById(R.id.loading);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        txtPinCode.setOnEditorActionListener(this);
        dialog.setOnShowListener(this);

        txtPinCode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down is handled, so one press submits once. Other keys return false and
                // keep their normal handling.
                if(event.getAction() != KeyEvent.ACTION_DOWN) return false;
                switch (event.getKeyCode())
                {
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                    case KeyEvent.KEYCODE_NUMPAD_ENTER:
                    case KeyEvent.KEYCODE_ENTER:
                        checkParentalLock();
                        return true;
                }
                return false;
            }
        });
        // Not focusable until shown so the dialog keeps the activity's system UI visibility
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        return dialog;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_GO) {
            checkParentalLock();
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.btn_cancel:
                // Cancel only notifies the listener with the current action. This method does not
                // dismiss the dialog.
                cancel();
                break;
            case R.id.btn_submit:
                checkParentalLock();
                break;
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        try {
            getDialog().getWindow().getDecorView().setSystemUiVisibility(getActivity().getWindow().getDecorView().getSystemUiVisibility());
        } catch (Exception ignore){}
        try {
            // Clearing the flag set in onCreateDialog lets the PIN field take focus and key input
            // once the dialog is on screen.
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception ignore){}
    }

    private void checkParentalLock()
    {
        try {
            String pin = EncryptionManager.encryptBase64(txtPinCode.getText().toString());
            if (pin.length() == 0) {
                AppToast.makeText(getContext(), "رمز سرپرست نمی تواند خالی باشد.", Toast.LENGTH_SHORT).show();
                return;
            }
            // Every submit counts as an attempt. The field and buttons stay locked until a
            // callback or the over-limit branch restores them.
            totalTried++;
            txtPinCode.setEnabled(false);
            btnSubmit.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            loading.setVisibility(View.VISIBLE);

            int id = -1;
            String type = "";
            // Example with TOTAL_TRY 3. The first submit makes totalTried 1 and sends. A failure
            // raises it to 2, and the retry makes it 3, which still sends. A second failure finds
            // 3 not below 3 and reports incorrect. A submit that pushes the counter to 4 skips the
            // request and reports incorrect at once.
            if (totalTried <= TOTAL_TRY) {
                try {
                    // A missing arguments Bundle throws inside this guard, leaving id at -1 and
                    // type empty. CheckParentalCode does not use either value.
                    type = getArguments().getString(CONTENT_TYPE, "");
                    id = getArguments().getInt(CONTENT_ID, -1);
                } catch (Throwable ignore) {
                }
                if (action == AvailableAction.CheckParentalCode) {
                    // The cast compiles because T is erased, and at run time the same object
                    // serves all three request types.
                    AppController.getEncryptedRestApiService().checkParentalCode(pin, (Callback<CheckParentalLockOutput>) this);
                } else if (action == AvailableAction.AddParentalLock) {
                    AppController.getEncryptedRestApiService().addParentalCode(id, type, pin, (Callback<AddParentalLockOutput>) this);
                } else if (action == AvailableAction.RemoveParentalLock) {
                    AppController.getEncryptedRestApiService().removeParentalCode(id, type, pin, (Callback<RemoveParentalLockOutput>) this);
                }
            } else {
                codeIncorrected();
                btnSubmit.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
            }
        } catch (Throwable ignore){}
    }


    private void codeCorrected()
    {
        // Each step is null-guarded, so this runs even before a listener is set or the views are
        // bound.
        if(response != null) response.codeCorrect(action);
        if(txtPinCode != null)  txtPinCode.setEnabled(true);
        if(btnSubmit != null) btnSubmit.setEnabled(true);
    }

    private void codeIncorrected()
    {
        if(response != null) response.codeIncorrect(action);
        if(txtPinCode != null) txtPinCode.setEnabled(true);
        if(btnSubmit != null) btnSubmit.setEnabled(true);
    }

    private void cancel()
    {
        if(response != null) response.cancel(action);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> r) {
        // A 2xx response is final. The body's type picks which status flag decides correct or
        // incorrect. A body of none of the three types, or a null body, reports nothing but still
        // resets the UI.
        if(r.isSuccessful()){
            if(r.body() instanceof  CheckParentalLockOutput) {
                if (((CheckParentalLockOutput) r.body()).getCheckStatus().isChecked()) {
                    codeCorrected();
                } else {
                    codeIncorrected();
                }
            } else if(r.body() instanceof AddParentalLockOutput) {
                if(((AddParentalLockOutput) r.body()).getParentalStatus().getIsCorrect()){
                    codeCorrected();
                } else {
                    codeIncorrected();
                }
            } else if(r.body() instanceof RemoveParentalLockOutput) {
                if(((RemoveParentalLockOutput) r.body()).getParentalStatus().getIsCorrect()){
                    codeCorrected();
                } else {
                    codeIncorrected();
                }
            }
            // The field is cleared after every completed check, so the next attempt starts empty.
            txtPinCode.setEnabled(true);
            txtPinCode.setText("");
            btnSubmit.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.VISIBLE);
            loading.setVisibility(View.GONE);
        } else {
            // Non-2xx responses are retried like network failures and share the totalTried budget.
            if(totalTried < TOTAL_TRY) {
                totalTried++;
                // Retries run on the host activity's handler after 3000 ms, which requires the
                // host to be a BaseUiActivity. With no activity attached, no retry is posted and
                // the controls stay in their loading state.
                if(getActivity() != null) ((BaseUiActivity)getActivity()).getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkParentalLock();
                    }
                } , 3000);
            } else {
                codeIncorrected();
                txtPinCode.setEnabled(true);
                txtPinCode.setText("");
                btnSubmit.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Same rule as for an unsuccessful response: retry after 3000 ms while totalTried is under
        // TOTAL_TRY, otherwise report incorrect and restore the controls.
        if(totalTried < TOTAL_TRY) {
            totalTried++;
            if(getActivity() != null) ((BaseUiActivity)getActivity()).getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkParentalLock();
                }
            } , 3000);
        } else {
            codeIncorrected();
            txtPinCode.setEnabled(true);
            txtPinCode.setText("");
            btnSubmit.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.VISIBLE);
            loading.setVisibility(View.GONE);
        }
    }

    /**
     * Key-down events on the dialog go to the listener, and its return value decides whether the
     * key is consumed. Without a listener, and for key-up, the key is not consumed.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_DOWN) {
            if(response != null) return response.dialogDispatchKeyPressed(keyCode);
        }
        return false;
    }
}
