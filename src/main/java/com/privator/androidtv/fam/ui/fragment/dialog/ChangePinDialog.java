/*
 * Dialog that asks for a new password twice. When both entries are non-empty and equal, it sends
 * the password through the encrypted REST service, with this dialog as the Retrofit callback.
 * While the request runs, a loading view replaces the submit button. Either callback restores the
 * two, shows a toast and closes the dialog.
 */
package com.privator.androidtv.fam.ui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.simpleExtendedClasses.ChangeProfileOutput;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.util.AppToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePinDialog extends DialogFragment implements View.OnClickListener , Callback<ChangeProfileOutput> {

    EditText txtPass1 , txtPass2;
    View btnSubmit;
    View loading;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_change_pin_code);
        dialog.setCancelable(true);

        txtPass1 = dialog.findViewById(R.id.txt_password);
        txtPass2 = dialog.findViewById(R.id.txt_password2);
        btnSubmit = dialog.findViewById(R.id.btn_submit);
        loading = dialog.findViewById(R.id.loading);
        // Only the submit button gets a listener, and onClick dispatches on its view id.
        btnSubmit.setOnClickListener(this);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.btn_submit:
                changeParentalLock();
                break;
        }
    }

    private void changeParentalLock()
    {
        String pass1 = txtPass1.getText().toString();
        String pass2 = txtPass2.getText().toString();
        // If either field is empty, the method stops here with a toast and leaves both fields as
        // typed.
        if(pass1.length() == 0 || pass2.length() == 0)
        {
            AppToast.makeText(getContext() , "رمز نمیتواند خالی باشد" , Toast.LENGTH_SHORT).show();
        } else {
            // Both fields are cleared before the comparison, so a mismatch makes the user type
            // both passwords again.
            txtPass1.setText("");
          txtPass2.setText("");
            if(!pass1.equals(pass2)){
                AppToast.makeText(getContext() , "هردو رمز باید یکسان باشند" , Toast.LENGTH_SHORT).show();
            } else {
                // Hiding the button while the request is pending stops a second submit until a
                // callback arrives.
                loading.setVisibility(View.VISIBLE);
                btnSubmit.setVisibility(View.GONE);
                AppController.getEncryptedRestApiService().ChangeProfilePassowrd(pass1, this);
            }
        }
    }

    @Override
    public void onResponse(Call<ChangeProfileOutput> call, Response<ChangeProfileOutput> response) {
        AppToast.makeTextForResponse(getContext() , response);
        loading.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
        // getDialog() returns null once the fragment is detached, so the cancel is guarded. Both a
        // success and an error response close the dialog after the toast.
        try {
            getDialog().cancel();
        } catch (Throwable ignore){}
    }

    @Override
    public void onFailure(Call<ChangeProfileOutput> call, Throwable t) {
        // A network or conversion failure also closes the dialog, after a generic failure toast.
        AppToast.makeText(getContext() , getString(R.string.request_failed) , Toast.LENGTH_SHORT).show();
        loading.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
        try {
            getDialog().cancel();
        } catch (Throwable ignore){}
    }
}
