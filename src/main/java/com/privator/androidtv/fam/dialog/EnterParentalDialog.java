/*
 * Prompts for the parental code and checks it with the server. The static show and dismiss methods
 * keep one tracked instance in a static field, and show does nothing while that field is set; they
 * add or remove the fragment in the activity's content container. onCreate and onDestroy keep the
 * field on the live instance. Submitting encrypts the code and sends it through the encrypted REST
 * service with this fragment as the Retrofit callback. The form stays locked until the reply, and
 * the result reaches the host activity through OnParentalAction.
 */
package com.privator.androidtv.fam.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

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

public class EnterParentalDialog extends DialogFragment implements View.OnClickListener, Callback<CheckParentalLockOutput> {

    private static final String ARGUMENT_IS_CANCELABLE = "ARGUMENT_IS_CANCELABLE";
    private static final String EMPTY_PARENTAL_CODE = "رمز نمیتواند خالی باشد";
    private static final String FAILED_REQUEST = "مشکلی در ارتباط با سرور پیش آمد.";
    /**
     * Non-null while an instance is tracked, which is what turns repeated show calls into no-ops.
     */
    private static EnterParentalDialog fragmentDialog;
    View viewRoot;

    @BindView(R.id.txt_password) TextView txtPassword;
    @BindView(R.id.btn_submit) View btnSubmit;
    @BindView(R.id.btn_cancel) View btnCancel;
    @BindView(R.id.loading) View loading;
    @BindView(R.id.dialog_container) View dialogContainer;

    boolean isCancelable;

    /**
     * The host activity implements this to learn the outcome; each call site checks the activity
     * type first, so a host without it gets no callbacks.
     */
    public interface OnParentalAction {
        void onCancelEnterParentalDialog();

        void onCorrectParentalLock();

        void onWrongParentalLock();
    }

    public static void show(AppCompatActivity activity) {
        show(activity, true);
    }

    public static void show(AppCompatActivity activity, boolean isCancelable) {
        if (fragmentDialog == null) {
            fragmentDialog = new EnterParentalDialog();
            fragmentDialog.setCancelable(isCancelable);
            // getArguments() is non-null because the constructor installs a Bundle, and the flag
            // kept there outlives recreation.
            fragmentDialog.getArguments().putBoolean(ARGUMENT_IS_CANCELABLE, isCancelable);
            // commit() runs later, but the static field is already set, so a second show in the
            // meantime is ignored.
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, fragmentDialog, fragmentDialog.getClass().getSimpleName())
                    .commit();
        }
    }

    public static void dismiss(AppCompatActivity activity) {
        if (fragmentDialog != null) {
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .remove(fragmentDialog)
                    .commit();
            // Cleared at once so the next show builds a fresh instance, even before the removal
            // runs.
            fragmentDialog = null;
        }
    }

    /**
     * Guarantees an arguments Bundle for show and onCreateView.
     */
    public EnterParentalDialog() {
        if (getArguments() == null)
            setArguments(new Bundle());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-registers an instance recreated by the framework so dismiss still reaches it.
        fragmentDialog = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the field only if it still points here, so a newer tracked instance is kept.
        if (fragmentDialog == this)
            fragmentDialog = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewRoot = inflater.inflate(R.layout.dialog_custom_enter_parental, container, false);
        ButterKnife.bind(this, viewRoot);

        // Read from the arguments, defaulting to the dialog's own flag when the key was never stored.
        isCancelable = getArguments().getBoolean(ARGUMENT_IS_CANCELABLE, isCancelable());

        viewRoot.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        dialogContainer.setOnClickListener(this);

        return viewRoot;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before content is set, and onCreateDialog runs before
        // the view is attached.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // dismiss only schedules the removal, so getActivity() still returns the host for
                // the cancel callback.
                if (getActivity() != null) {
                    dismiss((AppCompatActivity) getActivity());
                    if (getActivity() instanceof OnParentalAction) {
                        ((OnParentalAction) getActivity()).onCancelEnterParentalDialog();
                    }
                }
                break;


            case R.id.btn_submit:
                checkParental();
                break;

            // An outside tap closes the prompt only when it is cancelable, then reports a cancel
            // like the cancel button.
            case R.id.fill_view_container:
                if (isCancelable && getActivity() != null) {
                    dismiss((AppCompatActivity) getActivity());
                    if (getActivity() instanceof OnParentalAction) {
                        ((OnParentalAction) getActivity()).onCancelEnterParentalDialog();
                    }
                }
                break;

        }
    }


    /**
     * Empty input shows the EMPTY_PARENTAL_CODE toast and sends nothing. Otherwise the spinner
     * replaces both buttons and the field is disabled until onResponse or onFailure restores them.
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
     * Retrofit on Android delivers this on the main thread, so views may be touched. The controls
     * are restored in every case. An HTTP success picks the correct or wrong callback from the
     * body's check status, and a non-2xx status shows FAILED_REQUEST instead.
     */
    @Override
    public void onResponse(Call<CheckParentalLockOutput> call, Response<CheckParentalLockOutput> response) {
        loading.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.VISIBLE);
        txtPassword.setEnabled(true);
        if (response.isSuccessful()) {
            if (getActivity() instanceof OnParentalAction) {
                if (response.body().getCheckStatus().isChecked()) {
                    ((OnParentalAction) getActivity()).onCorrectParentalLock();
                } else {
                    ((OnParentalAction) getActivity()).onWrongParentalLock();
                }
            }
        } else {
            AppToast.makeText(getContext(), FAILED_REQUEST, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A network or parsing failure unlocks the form and shows FAILED_REQUEST without notifying the
     * activity.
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
