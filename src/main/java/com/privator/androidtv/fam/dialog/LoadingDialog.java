/*
 * Builds a title-less dialog from the loading layout, with back and outside-touch dismissal set
 * from one flag. setCustomCancable has to be called before the dialog is created, because
 * onCreateDialog reads the flag only then.
 */
package com.privator.androidtv.fam.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.privator.androidtv.fam.R;

public class LoadingDialog extends DialogFragment {

  /**
   * Defaults to false, so unless setCustomCancable(true) runs first the dialog cannot be
   * cancelled.
   */
  boolean isCancelable;

  public void setCustomCancable(boolean isCancelable) {
    this.isCancelable = isCancelable;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = new Dialog(getContext());
    //Remove the title bar of the dialog. Must call before setContentView() method
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.dialog_loading);
    // The fragment flag and the dialog's own flags are set together so both layers agree.
    setCancelable(isCancelable);
    dialog.setCancelable(isCancelable);
    dialog.setCanceledOnTouchOutside(isCancelable);
    return dialog;
  }
}
