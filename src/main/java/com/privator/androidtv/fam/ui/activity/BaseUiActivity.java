/*
 * Base activity that titles each screen with its own class name and lets subclasses show and hide
 * one shared, non-cancelable loading dialog.
 */
package com.privator.androidtv.fam.ui.activity;

import android.os.Bundle;

import com.privator.androidtv.fam.BaseActivity;
import com.privator.androidtv.fam.dialog.LoadingDialog;

public abstract class BaseUiActivity extends BaseActivity {

    /**
     * Created on the first showLoading and reused afterwards; it stays null until then, which
     * dismissLoading checks for.
     */
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(this.getClass().getSimpleName());
    }

    protected void showLoading() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog();
                loadingDialog.setCancelable(false);
            }
            loadingDialog.show(getSupportFragmentManager(), loadingDialog.getClass().getSimpleName());
        } catch (Throwable ignored) {
        }
    }

    protected void dismissLoading() {
        try {

            // dismissAllowingStateLoss lets the dialog close even after the activity state has
            // been saved.
            if (loadingDialog != null)
                loadingDialog.dismissAllowingStateLoss();
        } catch (Throwable ignored) {
        }
    }
}
