/*
 * Password prompt that adds or removes a parental lock on one piece of content, identified by a
 * content id and type. Callers configure it through the setters, which write the Bundle arguments
 * that onCreateView reads back, and show or remove it with the static show and dismiss, which
 * track one shared instance. Submit locks the UI and sends the encrypted password to the add or
 * remove endpoint, tagging the callback with a request code. onResponse uses that code to decide
 * how to read the body, then reports the outcome to the host activity through
 * OnToggleParentalAction.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.AddParentalLockOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.RemoveParentalLockOutput;
import com.privator.androidtv.fam.api.security.EncryptionManager;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.util.AppToast;
import com.privator.androidtv.fam.util.CallbackWithId;

import retrofit2.Callback;

public class ToggleParentalDialog<T> extends DialogFragment implements View.OnClickListener, CallbackWithId.ICallbackWithId<T> {

  /**
   * Bundle keys for the settings; keeping the values in the arguments lets a recreated fragment
   * read them again in onCreateView.
   */
  public static final String ARGUMENT_IS_CANCELABLE = "ARGUMENT_IS_CANCELABLE";
  public static final String ARGUMENT_CONTENT_ID = "ARGUMENT_CONTENT_ID";
  public static final String ARGUMENT_CONTENT_TYPE = "ARGUMENT_CONTENT_TYPE";
  public static final String ARGUMENT_IS_ADD_PARENTAL = "ARGUMENT_IS_ADD_PARENTAL";

  @BindView(R.id.btn_submit)
  View btnSubmit;
  @BindView(R.id.btn_cancel)
  View btnCancel;
  @BindView(R.id.loading)
  View loading;
  @BindView(R.id.dialog_container)
  View dialogContainer;
  @BindView(R.id.txt_password)
  TextView txtPassword;


  /**
   * Toast texts: EMPTY_PARENTAL_CODE is shown for an empty password, and FAILED_REQUEST for
   * unsuccessful or failed requests.
   */
  private static final String EMPTY_PARENTAL_CODE = "رمز نمیتواند خالی باشد";
  private static final String WRONG_PARENTAL_CODE = "زمر صحیح نمی باشد";
  private static final String FAILED_REQUEST = "مشکلی در ارتباط با سرور پیش آمد. لطفا مجددا تلاش فرمایید";

  /**
   * Passed to CallbackWithId and returned as id in onResponse, which decides whether the body is
   * read as an add or a remove result.
   */
  private static final int REQUEST_ADD_PARENTAL_CODE = 1;
  private static final int REQUEST_REMOVE_PARENTAL_CODE = 2;

  boolean isCancelable;
  boolean isAddParental;
  int contentId;
  String contentType;
  View viewRoot;
  public boolean isShowned = false;
  /**
   * The instance most recently passed to show(); dismiss removes that instance and clears this
   * reference, whichever instance is handling the click.
   */
  private static ToggleParentalDialog fragmentDialog;

  /**
   * A newly constructed fragment has no arguments, so an empty Bundle is created here; the setters
   * can then write into it before the fragment is added.
   */
  public ToggleParentalDialog() {
    if (getArguments() == null)
      setArguments(new Bundle());
  }

  /**
   * The fragment is added into the activity's content view with a container id, so DialogFragment
   * embeds its view in the activity instead of opening a dialog window.
   */
  public static void show(AppCompatActivity activity, ToggleParentalDialog fragmentDialog) {
    if (fragmentDialog != null) {
      ToggleParentalDialog.fragmentDialog = fragmentDialog;
      fragmentDialog.isShowned = true;
      activity.getSupportFragmentManager().beginTransaction()
          .add(android.R.id.content, fragmentDialog, fragmentDialog.getClass().getSimpleName())
          .commit();
    }
  }

  public static void dismiss(AppCompatActivity activity) {
    if (fragmentDialog != null) {
      fragmentDialog.isShowned = false;
      activity.getSupportFragmentManager().beginTransaction().remove(fragmentDialog).commit();
      fragmentDialog = null;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    viewRoot = inflater.inflate(R.layout.dialog_custom_enter_parental, container, false);
    ButterKnife.bind(this, viewRoot);


    // Defaults when a setter was not called: cancelable, content id 0, empty type, and add mode.
    isCancelable = getArguments().getBoolean(ARGUMENT_IS_CANCELABLE, true);
    contentId = getArguments().getInt(ARGUMENT_CONTENT_ID, 0);
    contentType = getArguments().getString(ARGUMENT_CONTENT_TYPE, "");
    isAddParental = getArguments().getBoolean(ARGUMENT_IS_ADD_PARENTAL, true);

    viewRoot.setOnClickListener(this);
    btnCancel.setOnClickListener(this);
    btnSubmit.setOnClickListener(this);
    dialogContainer.setOnClickListener(this);

    // Without a content id or type there is nothing to lock, so the shared dialog is removed
    // straight away, though the view is still returned.
    if (contentId == 0 || contentType.length() == 0)
      dismiss((AppCompatActivity) getActivity());

    return viewRoot;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final Dialog dialog = super.onCreateDialog(savedInstanceState);
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    return dialog;
  }

  @Override
  public void setCancelable(boolean cancelable) {
    // No call to super, so DialogFragment's own cancelable state is unchanged; this flag only
    // controls the outside-tap case in onClick.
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
    // dialogContainer has a listener but no case here, so taps inside the dialog box do nothing,
    // while a tap on a view with id fill_view_container closes the dialog only when cancelable.
    switch (v.getId()) {
      case R.id.btn_submit:
        toggleParental();
        break;
      case R.id.btn_cancel:
        // For Cancel the activity is told first, then the dialog is removed.
        if (getActivity() instanceof OnToggleParentalAction)
          ((OnToggleParentalAction) getActivity()).onCancelToggleParentalDialog();
        if (getActivity() != null)
          dismiss((AppCompatActivity) getActivity());
        break;
      case R.id.fill_view_container:
        if (isCancelable) {
          if (getActivity() != null)
            dismiss((AppCompatActivity) getActivity());
          if (getActivity() instanceof OnToggleParentalAction)
            ((OnToggleParentalAction) getActivity()).onCancelToggleParentalDialog();
        }
        break;
    }
  }


  /**
   * An empty password only shows a toast; otherwise the buttons are hidden and the field is
   * disabled until a callback restores them, which blocks duplicate submits.
   */
  private void toggleParental() {
    String password = txtPassword.getText().toString();
    if (password.length() == 0) {
      AppToast.makeText(getContext(), EMPTY_PARENTAL_CODE, Toast.LENGTH_SHORT).show();
    } else {
      loading.setVisibility(View.VISIBLE);
      btnSubmit.setVisibility(View.GONE);
      btnCancel.setVisibility(View.GONE);
      txtPassword.setEnabled(false);
      if (isAddParental)
        AppController.getEncryptedRestApiService().addParentalCode(contentId, contentType,
            EncryptionManager.encryptBase64(password), (Callback) attachResponse(REQUEST_ADD_PARENTAL_CODE));
      else
        AppController.getEncryptedRestApiService().removeParentalCode(contentId, contentType,
            EncryptionManager.encryptBase64(password), (Callback) attachResponse(REQUEST_REMOVE_PARENTAL_CODE));
    }
  }


  /**
   * Wraps this fragment in a CallbackWithId so the reply arrives at onResponse or onFailure
   * together with requestCode.
   */
  public retrofit2.Callback<T> attachResponse(int requestCode) {
    return new CallbackWithId<T>(requestCode, this) {
    };
  }

  @Override
  public void onResponse(int id, retrofit2.Call<T> call, retrofit2.Response<T> response) {
    loading.setVisibility(View.GONE);
    btnSubmit.setVisibility(View.VISIBLE);
    btnCancel.setVisibility(View.VISIBLE);
    txtPassword.setEnabled(true);
    if (response.isSuccessful()) {
      switch (id) {
        case REQUEST_ADD_PARENTAL_CODE:
          if (response.body() instanceof AddParentalLockOutput) {
            // The activity is notified only when the server reports the lock as added, but the
            // server's message is toasted in either case.
            if (((AddParentalLockOutput) response.body()).getParentalStatus().getIsAdded()) {
              if (getActivity() instanceof OnToggleParentalAction)
                ((OnToggleParentalAction) getActivity()).onParentalAdded(contentId, contentType);
            }
            AppToast.makeText(getContext(), ((AddParentalLockOutput) response.body())
                .getMessage(), Toast.LENGTH_SHORT).show();
          }
          break;
        case REQUEST_REMOVE_PARENTAL_CODE:
          // Same pattern for removal: onParentalRemoved is sent only when the server reports the
          // lock as removed.
          if (((RemoveParentalLockOutput) response.body()).getParentalStatus().getIsRemoved()) {
            if (getActivity() instanceof OnToggleParentalAction)
              ((OnToggleParentalAction) getActivity()).onParentalRemoved(contentId, contentType);
          }
          AppToast.makeText(getContext(), ((RemoveParentalLockOutput) response.body())
              .getMessage(), Toast.LENGTH_SHORT).show();
          break;
      }

    } else {
      // Any non-2xx reply shows the generic failure text, whichever request code it carries.
      AppToast.makeText(getContext(), FAILED_REQUEST, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onFailure(int id, retrofit2.Call<T> call, Throwable t) {
    // After a transport failure the inputs are re-enabled so the user can submit again.
    loading.setVisibility(View.GONE);
    btnSubmit.setVisibility(View.VISIBLE);
    btnCancel.setVisibility(View.VISIBLE);
    txtPassword.setEnabled(true);
    AppToast.makeText(getContext(), FAILED_REQUEST, Toast.LENGTH_SHORT).show();
  }

  /**
   * Implemented by the host activity; the dialog reaches it through getActivity with an instanceof
   * check, so other activities get no notifications.
   */
  public interface OnToggleParentalAction {
    void onParentalAdded(int contentId, String contentType);

    void onParentalRemoved(int contentId, String contentType);

    void onCancelToggleParentalDialog();
  }
}
