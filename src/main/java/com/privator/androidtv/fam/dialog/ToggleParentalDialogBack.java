/*
 * Shows a full-screen password panel over an activity's content that adds or removes a parental
 * lock on one content item. Callers configure an instance through the setters, which write into
 * the arguments Bundle, and then pass it to the static show. onCreateView reads those arguments
 * back into fields. Submitting encrypts the typed password and sends an add or remove request,
 * chosen by isAddParental and tagged with a request id. onResponse and onFailure restore the
 * controls and report to the host activity when it implements OnToggleParentalAction, and a static
 * reference holds the shown instance so dismiss can remove it.
 */
package com.privator.androidtv.fam.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.AddParentalLockOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.RemoveParentalLockOutput;
import com.privator.androidtv.fam.api.security.EncryptionManager;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.util.AppToast;
import com.privator.androidtv.fam.util.CallbackWithId;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * T is the response body type; the add and remove replies are told apart by request id and
 * instanceof, not by T.
 */
public class ToggleParentalDialogBack<T> extends Fragment implements View.OnClickListener ,
        CallbackWithId.ICallbackWithId<T> {
    /**
     * Set true by show and false by dismiss.
     */
    public boolean isShowned = false;
    @BindView(R.id.txt_password)
    TextView txtPassword;
    @BindView(R.id.btn_submit)
    View btnSubmit;
    @BindView(R.id.btn_cancel)
    View btnCancel;
    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.dialog_container)
    View dialogContainer;
    /**
     * Copies of the argument values, filled in by onCreateView and by the setters.
     */
    boolean isCancelable;
    int contentId;
    String contentType;
    boolean isAddParental;

    /**
     * Toast texts for an empty password, a rejected password and a failed or unsuccessful request.
     */
    private static final String EMPTY_PARENTAL_CODE = "رمز نمیتواند خالی باشد";
    private static final String WRONG_PARENTAL_CODE = "زمر صحیح نمی باشد";
    private static final String FAILED_REQUEST = "مشکلی در ارتباط با سرور پیش آمد. لطفا مجددا تلاش فرمایید";
    /**
     * Request ids passed to attachResponse and matched again in onResponse.
     */
    private static final int REQUEST_ADD_PARENTAL_CODE = 1;
    private static final int REQUEST_REMOVE_PARENTAL_CODE = 2;

    /**
     * Only one instance is tracked: a second show replaces this reference, so dismiss then removes
     * only the latest one.
     */
    private static ToggleParentalDialogBack fragmentDialog;
    /**
     * Bundle keys; when a key is missing, onCreateView falls back to true, 0, an empty string and
     * true.
     */
    public static final String ARGUMENT_IS_CANCELABLE = "ARGUMENT_IS_CANCELABLE";
    public static final String ARGUMENT_CONTENT_ID = "ARGUMENT_CONTENT_ID";
    public static final String ARGUMENT_CONTENT_TYPE = "ARGUMENT_CONTENT_TYPE";
    public static final String ARGUMENT_IS_ADD_PARENTAL = "ARGUMENT_IS_ADD_PARENTAL";

    View viewRoot;

    /**
     * Gives each instance an empty Bundle so the setters can write to getArguments before show is
     * called.
     */
    public ToggleParentalDialogBack() {
        if (getArguments() == null)
            setArguments(new Bundle());
    }

    /**
     * Adds the fragment over android.R.id.content, tagged with its simple class name; a null
     * argument does nothing and keeps the previous reference.
     */
    public static void show(AppCompatActivity activity, ToggleParentalDialogBack toggleParentalDialog) {
        if (toggleParentalDialog != null) {
            fragmentDialog = toggleParentalDialog;
            fragmentDialog.isShowned = true;
            activity.getSupportFragmentManager().beginTransaction().add(
                    android.R.id.content,
                    fragmentDialog,
                    fragmentDialog.getClass().getSimpleName()
            ).commit();
        }
    }

    /**
     * Removes the tracked instance and clears the reference, so a second call does nothing; a null
     * activity returns early and leaves the reference in place.
     */
    public static void dismiss(AppCompatActivity activity) {
        if (activity == null) return;
        if (fragmentDialog != null) {
            fragmentDialog.isShowned = false;
            activity.getSupportFragmentManager().beginTransaction().remove(fragmentDialog).commit();
            fragmentDialog = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewRoot = inflater.inflate(R.layout.dialog_custom_enter_parental, container, false);
        ButterKnife.bind(this, viewRoot);

        // Values come from what the setters wrote; for example, if setContentId was never called,
        // contentId is 0 and the check below dismisses the panel.
        isCancelable = getArguments().getBoolean(ARGUMENT_IS_CANCELABLE, true);
        contentId = getArguments().getInt(ARGUMENT_CONTENT_ID, 0);
        contentType = getArguments().getString(ARGUMENT_CONTENT_TYPE, "");
        isAddParental = getArguments().getBoolean(ARGUMENT_IS_ADD_PARENTAL, true);

        // The root, the container and both buttons all send their clicks to onClick.
        viewRoot.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        dialogContainer.setOnClickListener(this);

        // A content id of 0 or an empty type makes the panel remove itself at once, but the
        // inflated view is still returned.
        if (contentId == 0 || contentType.length() == 0)
            if (getActivity() != null)
                dismiss((AppCompatActivity) getActivity());


        return viewRoot;
    }


    /**
     * Each setter writes both the Bundle, which onCreateView reads, and the field, and it locks
     * the Bundle while writing.
     */
    public void setCancelable(boolean cancelable) {
        synchronized (getArguments()) {
            getArguments().putBoolean(ARGUMENT_IS_CANCELABLE, cancelable);
        }
        isCancelable = cancelable;
    }

    public void setContentId(int contentId) {
        synchronized (getArguments()) {
            getArguments().putInt(ARGUMENT_CONTENT_ID, contentId);
        }
        this.contentId = contentId;
    }

    public void setContentType(String contentType) {
        synchronized (getArguments()) {
            getArguments().putString(ARGUMENT_CONTENT_TYPE, contentType);
        }
        this.contentType = contentType;
    }

    public void setIsAddParental(boolean isAddParental) {
        synchronized (getArguments()) {
            getArguments().putBoolean(ARGUMENT_IS_ADD_PARENTAL, isAddParental);
        }
        this.isAddParental = isAddParental;
    }

    @Override
    public void onClick(View v) {
        // Submit sends the request; cancel notifies the host and then dismisses;
        // fill_view_container dismisses only when isCancelable is true.
        switch (v.getId()) {
            case R.id.btn_submit:
                toggleParental();
                break;
            case R.id.btn_cancel:
                if(getActivity() instanceof OnToggleParentalAction)
                    ((OnToggleParentalAction)getActivity()).onCancelToggleParentalDialog();
                if (getActivity() != null)
                    dismiss((AppCompatActivity) getActivity());
                break;
            // Here dismiss runs before the host is notified, the reverse of the cancel button's
            // order.
            case R.id.fill_view_container:
                if (isCancelable && getActivity() != null) {
                    dismiss((AppCompatActivity) getActivity());
                    if(getActivity() instanceof OnToggleParentalAction)
                        ((OnToggleParentalAction)getActivity()).onCancelToggleParentalDialog();
                }
                break;
        }
    }

    private void toggleParental() {
        String password = txtPassword.getText().toString();

        // An empty password only shows the EMPTY_PARENTAL_CODE toast. Otherwise the spinner is
        // shown and the buttons and input are locked until onResponse or onFailure restores them.
        if (password.length() != 0) {
            loading.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            txtPassword.setEnabled(false);

            // isAddParental picks both the endpoint and the request id, the password is sent
            // through EncryptionManager.encryptBase64, and the raw Callback cast hands the generic
            // callback to the service.
            if (isAddParental)
                AppController.getEncryptedRestApiService().addParentalCode(contentId, contentType, EncryptionManager.encryptBase64(password), (Callback) attachResponse(REQUEST_ADD_PARENTAL_CODE));
            else
                AppController.getEncryptedRestApiService().removeParentalCode(contentId, contentType, EncryptionManager.encryptBase64(password), (Callback) attachResponse(REQUEST_REMOVE_PARENTAL_CODE));
        } else
            AppToast.makeText(getContext(), EMPTY_PARENTAL_CODE, Toast.LENGTH_SHORT).show();

    }

    /**
     * The empty braces make an anonymous CallbackWithId built with the request id and this
     * fragment as its ICallbackWithId target; onResponse switches on that id.
     */
    public Callback<T> attachResponse(int requestId) {
        return new CallbackWithId<T>(requestId, this) {
        };
    }

    @Override
    public void onResponse(int requestId, Call<T> call, Response<T> response) {
        // The controls are restored first, whether the reply is a success or an error.
        loading.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.VISIBLE);
        txtPassword.setEnabled(true);

        // A non-2xx reply shows FAILED_REQUEST. On success, a false isAdded or isRemoved flag
        // shows WRONG_PARENTAL_CODE, while true notifies the host with this content id and type;
        // the panel is not dismissed here.
        if (response.isSuccessful()) {
            switch (requestId) {
                case REQUEST_ADD_PARENTAL_CODE:
                    // For an add request, a body of any other type is ignored and no message is
                    // shown.
                    if (response.body() instanceof AddParentalLockOutput) {
                        if (((AddParentalLockOutput) response.body()).getParentalStatus().getIsAdded()) {
                            if(getActivity() instanceof OnToggleParentalAction)
                                ((OnToggleParentalAction)getActivity()).onParentalAdded(contentId, contentType);
                        }
                        else
                            AppToast.makeText(getContext(), WRONG_PARENTAL_CODE, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case REQUEST_REMOVE_PARENTAL_CODE:
                    if (((RemoveParentalLockOutput) response.body()).getParentalStatus().getIsRemoved()) {
                        if(getActivity() instanceof OnToggleParentalAction)
                            ((OnToggleParentalAction)getActivity()).onParentalRemoved(contentId, contentType);
                    }
                    else
                        AppToast.makeText(getContext(), WRONG_PARENTAL_CODE, Toast.LENGTH_SHORT).show();
                    break;
            }
        } else {
            AppToast.makeText(getContext(), FAILED_REQUEST, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Transport failures get the same restore as onResponse, followed by the FAILED_REQUEST toast.
     */
    @Override
    public void onFailure(int requestId, Call<T> call, Throwable t) {
        loading.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.VISIBLE);
        txtPassword.setEnabled(true);
        AppToast.makeText(getContext(), FAILED_REQUEST, Toast.LENGTH_SHORT).show();
    }

    /**
     * Host activities implement this to learn of a cancel or of a lock being added or removed; any
     * other activity gets no callback.
     */
    public interface OnToggleParentalAction {
        void onCancelToggleParentalDialog();
        void onParentalAdded(int contentId, String contentType);
        void onParentalRemoved(int contentId, String contentType);
    }
}
