/*
 * Callbacks for a parental PIN dialog: correct, incorrect or cancelled entry for a given action,
 * and a key-press hook.
 */
package com.privator.androidtv.fam.ui.util;

import com.privator.androidtv.fam.ui.fragment.dialog.EnterPinDialog;

public interface ParentalCodeResponse {
    void codeCorrect(EnterPinDialog.AvailableAction action);
    void codeIncorrect(EnterPinDialog.AvailableAction action);
    void cancel(EnterPinDialog.AvailableAction action);
    boolean dialogDispatchKeyPressed(int keyCode);
}
