/*
 * Covers sign-up. The mobile typed on the login screen carries over to the register form. The
 * SMS-code screen then handles an empty code, a wrong code and a resend before the right code
 * activates the account and logs in. The second test runs the form's local checks and an already
 * registered mobile. server.registeredUsers and server.isActive read the test server's state for
 * the asserts.
 */
package com.privator.androidtv.fam.ui.activity;

import static com.privator.androidtv.fam.ui.activity.LoginActivityTest.toastShows;
import static com.privator.androidtv.fam.ui.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class RegisterActivityTest extends ServerTestBase {

    /**
     * An eleven-digit number starting with 09, so it passes the local checks, and unknown to the
     * server until registered.
     */
    static final String MOBILE = "09129999999";

    /** Sign-up from the login screen, the SMS code, then the automatic login. */
    @Test
    public void registerTheSmsCodeActivatesTheAccountAndLogsIn() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.txt_username, MOBILE);
        login.findViewById(R.id.btn_register).performClick();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, nextStartedActivity()).setup().get();
        // The register form arrives filled with the mobile taken from the login screen's username
        // field.
        assertEquals(MOBILE, ((TextView) register.findViewById(R.id.txt_mobile)).getText().toString());
        type(register, R.id.txt_password, "secret");
        type(register, R.id.txt_confirm_password, "secret");
        register.findViewById(R.id.btn_register).performClick();

        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class, nextStartedActivity()).setup().get();
        // The registration reaches the server before the code screen starts, but the account stays
        // inactive until verified, as checked below.
        assertEquals(List.of(MOBILE), server.registeredUsers());
        verify.findViewById(R.id.btn_submit).performClick();
        // An empty code is refused locally, so its toast can be read without waiting.
        assertEquals(app().getString(R.string.verification_code_is_empty), ShadowToast.getTextOfLatestToast());
        type(verify, R.id.txt_verify_code, "1");
        verify.findViewById(R.id.btn_submit).performClick();
        toastShows("Verification code is not correct");
        // A wrong code clears the field, so the next try starts empty.
        assertEquals("", ((TextView) verify.findViewById(R.id.txt_verify_code)).getText().toString());
        verify.findViewById(R.id.btn_send_again).performClick();
        toastShows("Verification code sent again");
        assertFalse(server.isActive(MOBILE));
        // The code is read from the server after the resend, so it is whichever code the server
        // now holds.
        type(verify, R.id.txt_verify_code, server.smsCode(MOBILE));
        verify.findViewById(R.id.btn_submit).performClick();

        Intent next = nextStartedActivity();
        // Activation happens before the next screen, LoginActivity, is built, and that login then
        // goes on to StarterActivity.
        assertTrue(server.isActive(MOBILE));
        Robolectric.buildActivity(LoginActivity.class, next).setup();
        assertEquals(StarterActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inputChecksAndARegisteredMobileStopTheSignUp() {
        RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
        // The checks run in order: empty confirm gives fill_all_fields, ten digits give
        // mobile_is_short, a leading 1 gives mobile_is_incorrect, and a mismatch gives
        // password_not_match. Only after these does the server refuse USER.
        submit(register, MOBILE, "secret", "");
        assertEquals(app().getString(R.string.fill_all_fields), ShadowToast.getTextOfLatestToast());
        submit(register, "0912999999", "secret", "secret");
        assertEquals(app().getString(R.string.mobile_is_short), ShadowToast.getTextOfLatestToast());
        submit(register, "19129999999", "secret", "secret");
        assertEquals(app().getString(R.string.mobile_is_incorrect), ShadowToast.getTextOfLatestToast());
        submit(register, MOBILE, "secret", "secret2");
        assertEquals(app().getString(R.string.password_not_match), ShadowToast.getTextOfLatestToast());
        submit(register, USER, "secret", "secret");
        toastShows("This mobile is already registered");
        // None of the attempts, including the refused USER, left a registration on the server.
        assertEquals(List.of(), server.registeredUsers());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /**
     * Each call overwrites all three fields, so no value from an earlier attempt carries over.
     */
    private static void submit(RegisterActivity register, String mobile, String password, String confirm) {
        type(register, R.id.txt_mobile, mobile);
        type(register, R.id.txt_password, password);
        type(register, R.id.txt_confirm_password, confirm);
        register.findViewById(R.id.btn_register).performClick();
    }
}
