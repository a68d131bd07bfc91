/*
 * Assigns the password field, both buttons, the loading view and the container of a
 * ToggleParentalDialog to its fields by view id, and nulls them again on unbind.
 */
package com.privator.androidtv.fam.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privator.androidtv.fam.R;

public class ToggleParentalDialog_ViewBinding implements Unbinder {
    private ToggleParentalDialog target;

    /**
     * Each lookup throws if its id is missing from the source view, and the quoted field name goes
     * into the error message.
     */
    public ToggleParentalDialog_ViewBinding(ToggleParentalDialog target, View source) {
        this.target = target;

        target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txt_password, "field 'txtPassword'", TextView.class);
        target.btnSubmit = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
        target.btnCancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
        target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
        target.dialogContainer = Utils.findRequiredView(source, R.id.dialog_container, "field 'dialogContainer'");
    }

    @Override
    public void unbind() {
        ToggleParentalDialog target = this.target;
        // Unbinding twice throws, since target is already null; after this the fragment holds no
        // references to the bound views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtPassword = null;
        target.btnSubmit = null;
        target.btnCancel = null;
        target.loading = null;
        target.dialogContainer = null;
    }
}
