/*
 * Title-less dialog for a lost connection with two buttons: Retry passes control to the caller
 * through INoInternetDialog.onRetry, and Settings opens the system settings screen. Neither button
 * dismisses the dialog, so closing it is left to the callback's owner or to a user cancel.
 */
package com.privator.androidtv.fam.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;

import com.privator.androidtv.fam.R;

public class NoInternetDialog extends Dialog {

  View btnRetry;
  View btnSettings;
  INoInternetDialog iNoInternetDialog;

  public NoInternetDialog(Context context, INoInternetDialog iNoInternetDialog) {
    super(context);

    this.iNoInternetDialog = iNoInternetDialog;

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The window feature must be requested before setContentView, which happens next.
    getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_custom_no_internet);
    // Clearing the decor view padding lets the custom layout reach the window edges.
    getWindow().getDecorView().setPadding(0, 0, 0, 0);

    btnRetry = findViewById(R.id.btn_retry);
    btnSettings = findViewById(R.id.btn_settings);

    btnRetry.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        iNoInternetDialog.onRetry();
      }
    });
    btnSettings.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        getContext().startActivity(new Intent(Settings.ACTION_SETTINGS));
      }
    });
  }

  /**
   * Implemented by the caller to re-attempt whatever needed the connection.
   */
  public interface INoInternetDialog {
    void onRetry();
  }

}
