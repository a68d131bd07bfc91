/*
 * Parental code prompt as a plain Fragment placed in the activity's content container. show adds
 * one instance tracked in a static field and does nothing while that field is set; dismiss removes
 * it and clears the field. No lifecycle hook touches the field. setCancelable stores the
 * cancelable flag in the arguments and in a field that gates outside-tap dismissal. The submit and
 * reply flow matches EnterParentalDialog, with an extra null check on the activity.
 */
package com.privator.androidtv.fam.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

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

public class EnterParentalDialogBack extends Fragment implements View.OnClickListener, Callback<CheckParentalLockOutput> {

    private static final String ARGUMENT_IS_CANCELABLE = "ARGUMENT_IS_CANCELABLE";
    private static final String EMPTY_PARENTAL_CODE = "رمز نمیتواند خالی باشد";
    private static final String FAILED_REQUEST = "مشکلی در ارتباط با سرور پیش آمد.";
    /**
     * Set only by show and cleared only by dismiss.
     */
    private static EnterParentalDialogBack fragmentDialog;
    boolean isCancelable;
    View viewRoot;
    @BindView(R.id.txt_password) TextView txtPassword;
    @BindView(R.id.btn_submit) View btnSubmit;
    @BindView(R.id.btn_cancel) View btnCancel;
    @BindView(R.id.loading) View loading;
    @BindView(R.id.dialog_container) View dialogContainer;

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
            fragmentDialog = new EnterParentalDialogBack();
            // Goes into the Bundle the constructor created, so the flag outlives view recreation.
            fragmentDialog.setCancelable(isCancelable);
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, fragmentDialog, fragmentDialog.getClass().getSimpleName())
                    .commit();
        }
    }

    public static void dismiss(AppCompatActivity activity) {
        if (fragmentDialog != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            // Finds the fragment that show added, by the same tag, in the given activity's
            // manager.
            Fragment current = manager.findFragmentByTag(EnterParentalDialogBack.class.getSimpleName());
            // The tracked instance is removed only while it belongs to this activity's manager.
            if (current == null && fragmentDialog.getFragmentManager() == manager)
                current = fragmentDialog;
            // If neither lookup finds it, no transaction is made, but the field is still cleared
            // so a later show starts fresh.
            if (current != null)
                manager.beginTransaction()
                        .remove(current)
                        .commit();
            fragmentDialog = null;
        }
    }

    /**
     * Ensures getArguments() is never null for setCancelable and onCreateView.
     */
    public EnterParentalDialogBack() {
        if (getArguments() == null)
            setArguments(new Bundle());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewRoot = inflater.inflate(R.layout.dialog_custom_enter_parental, container, false);
        ButterKnife.bind(this, viewRoot);

        // Defaults to cancelable when no flag was stored; read again on each view creation.
        isCancelable = getArguments().getBoolean(ARGUMENT_IS_CANCELABLE, true);

        viewRoot.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        dialogContainer.setOnClickListener(this);

        return viewRoot;
    }

    /**
     * Fragment has no cancelable flag of its own. This one writes the flag to the arguments, which
     * persist across recreation, and to the field onClick reads, holding the Bundle's lock while
     * it writes.
     */
    void setCancelable(boolean cancelable) {
        synchronized (getArguments()) {
            getArguments().putBoolean(ARGUMENT_IS_CANCELABLE, cancelable);
        }
        isCancelable = cancelable;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                if (getActivity() != null) {
                    // The removal is only scheduled, so getActivity() still returns the host for
                    // the cancel callback.
                    dismiss((AppCompatActivity) getActivity());
                    if (getActivity() instanceof OnParentalAction) {
                        ((OnParentalAction) getActivity()).onCancelEnterParentalDialog();
                    }
                }
                break;


            case R.id.btn_submit:
                checkParental();
                break;

            case R.id.fill_view_container:
                // An outside tap dismisses only when cancelable, then reports a cancel.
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
     * Empty input shows EMPTY_PARENTAL_CODE and sends nothing. Otherwise the spinner replaces both
     * buttons and the field stays disabled until a callback below runs.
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
     * The controls are restored first. An HTTP success reports correct or wrong, from the body's
     * check status, to a host that implements OnParentalAction; a non-2xx status shows
     * FAILED_REQUEST.
     */
    @Override
    public void onResponse(Call<CheckParentalLockOutput> call, Response<CheckParentalLockOutput> response) {
        loading.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.VISIBLE);
        txtPassword.setEnabled(true);
        if (response.isSuccessful()) {
            if (getActivity() != null && getActivity() instanceof OnParentalAction) {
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
     * A transport or parsing failure unlocks the form and shows FAILED_REQUEST without notifying
     * the activity.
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
