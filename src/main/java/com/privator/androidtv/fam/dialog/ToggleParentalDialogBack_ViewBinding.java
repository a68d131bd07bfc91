/*
 * Connects the password field, both buttons, the loading view and the container of a
 * ToggleParentalDialogBack to its fields by view id, and clears those fields again on unbind.
 */
package com.privator.androidtv.fam.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privator.androidtv.fam.R;

public class ToggleParentalDialogBack_ViewBinding implements Unbinder {
    private ToggleParentalDialogBack target;

    /**
     * Each lookup throws if its id is absent from the inflated layout, and the quoted field name
     * goes into that error message.
     */
    public ToggleParentalDialogBack_ViewBinding(ToggleParentalDialogBack target, View source) {
        this.target = target;

        target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txt_password, "field 'txtPassword'", TextView.class);
        target.btnSubmit = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
        target.btnCancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
        target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
        target.dialogContainer = Utils.findRequiredView(source, R.id.dialog_container, "field 'dialogContainer'");
    }

    @Override
    public void unbind() {
        ToggleParentalDialogBack target = this.target;
        // A second unbind throws because the first set target to null; nulling the fields drops
        // the fragment's references to the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtPassword = null;
        target.btnSubmit = null;
        target.btnCancel = null;
        target.loading = null;
        target.dialogContainer = null;
    }
}
