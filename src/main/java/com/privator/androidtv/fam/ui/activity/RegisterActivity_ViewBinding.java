/*
 * Connects a RegisterActivity to the views of its inflated layout by looking each one up by
 * resource id and storing it in a field of the activity. The constructor does every lookup at
 * once, so all ten views must exist in the view tree being searched. unbind reverses this by
 * setting every field to null and dropping the reference to the activity, and it may run only once
 * per binding.
 */
package com.privator.androidtv.fam.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privator.androidtv.fam.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity; it becomes null after unbind, and unbind uses that to detect a
     * second call.
     */
    private RegisterActivity target;

    /**
     * Searches the window's decor view, so the activity's layout must already be set before this
     * constructor runs, or the required lookups fail.
     */
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from source or the view has the wrong
        // type; the quoted field name is only used in that error message.
        target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txt_mobile, "field 'txtMobile'", EditText.class);
        target.txtPassowrd = Utils.findRequiredViewAsType(source, R.id.txt_password, "field 'txtPassowrd'", EditText.class);
        target.txtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.txt_confirm_password, "field 'txtConfirmPassword'", EditText.class);
        target.txtInvitationCode = Utils.findRequiredViewAsType(source, R.id.txt_invitation_code, "field 'txtInvitationCode'", EditText.class);
        target.container_invitaionCode = Utils.findRequiredViewAsType(source, R.id.container_invitaion_code, "field 'container_invitaionCode'", FrameLayout.class);
        // These four are stored as plain View with no cast, so any view type is accepted for these
        // ids.
        target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
        target.btnCancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
        target.btnRegister = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister'");
        target.btnForgetChangePass = Utils.findRequiredView(source, R.id.btn_request_new_password, "field 'btnForgetChangePass'");
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind on the same binding fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so the binding itself no longer refers to the
        // activity.
        this.target = null;

        // Nulling each field lets the activity drop its references to views it no longer shows.
        target.txtMobile = null;
        target.txtPassowrd = null;
        target.txtConfirmPassword = null;
        target.txtInvitationCode = null;
        target.container_invitaionCode = null;
        target.loading = null;
        target.btnCancel = null;
        target.btnRegister = null;
        target.btnForgetChangePass = null;
        target.imgLogo = null;
    }
}
