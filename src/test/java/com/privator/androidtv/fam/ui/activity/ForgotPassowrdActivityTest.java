/*
 * Drives password recovery across four screens, each built from the intent the one before it
 * started: login with the username, the mobile form, the SMS-code screen, the new-password form,
 * and then login again. The second test sends the mobile form bad input and an unknown number.
 * Each one must stop with its own toast and start no screen. The local submit types a mobile and
 * presses submit, using LoginActivityTest's type and toastShows.
 */
package com.privator.androidtv.fam.ui.activity;

import static com.privator.androidtv.fam.ui.activity.LoginActivityTest.toastShows;
import static com.privator.androidtv.fam.ui.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ForgotPassowrdActivityTest extends ServerTestBase {

    /** The SMS code opens the new-password screen, which sets it and logs in with it. */
    @Test
    public void aForgottenPasswordIsReplacedThroughTheSmsCode() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.txt_username, USER);
        login.findViewById(R.id.btn_request_new_password).performClick();
        // Building from nextStartedActivity() passes on the extras the login screen put in its
        // intent, as would happen in the app.
        ForgotPassowrdActivity forgot = Robolectric.buildActivity(ForgotPassowrdActivity.class, nextStartedActivity()).setup().get();
        // USER in Persian digits.
        submit(forgot, "۰۹۱۲۰۰۰۰۰۰۱");

        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class, nextStartedActivity()).setup().get();
        // The code is read back from the test server, which keeps the code it sent for USER.
        type(verify, R.id.txt_verify_code, server.smsCode(USER));
        verify.findViewById(R.id.btn_submit).performClick();

        // The new-password step reuses RegisterActivity, started by the code screen.
        RegisterActivity newPassword = Robolectric.buildActivity(RegisterActivity.class, nextStartedActivity()).setup().get();
        type(newPassword, R.id.txt_password, "654321");
        type(newPassword, R.id.txt_confirm_password, "654321");
        newPassword.findViewById(R.id.btn_request_new_password).performClick();

        Intent next = nextStartedActivity();
        // The server must already hold the new password before the login screen is built from
        // next. That login then runs on its own with "654321".
        assertEquals("654321", server.password(USER));
        Robolectric.buildActivity(LoginActivity.class, next).setup();
        Intent started = nextStartedActivity();
        assertEquals(StarterActivity.class.getName(), started.getComponent().getClassName());
        // After recovery the start screen gets IS_USER_LOGIN true, unlike the manual login in
        // LoginActivityTest, where it is false.
        assertTrue(started.getBooleanExtra("IS_USER_LOGIN", false));
    }

    @Test
    public void inputChecksAndAnUnknownMobileStopTheRequest() {
        ForgotPassowrdActivity forgot = Robolectric.setupActivity(ForgotPassowrdActivity.class);
        // The three input checks run in order: empty gives fill_all_fields, nine digits give
        // empty_username, and eleven digits not starting with 0 give mobile_is_incorrect. Each
        // toast is read straight after the click, so these checks finish before any request is
        // sent.
        submit(forgot, "");
        assertEquals(app().getString(R.string.fill_all_fields), ShadowToast.getTextOfLatestToast());
        submit(forgot, "091200000");
        assertEquals(app().getString(R.string.empty_username), ShadowToast.getTextOfLatestToast());
        submit(forgot, "19120000001");
        assertEquals(app().getString(R.string.mobile_is_incorrect), ShadowToast.getTextOfLatestToast());
        // A well-formed number the server does not know passes the local checks. Its message comes
        // from the server's reply, which toastShows waits for.
        submit(forgot, "09129999999");
        toastShows("User does not exist");
        // The shadow is asked directly so that an empty queue shows up as null.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    private static void submit(ForgotPassowrdActivity forgot, String mobile) {
        type(forgot, R.id.txt_mobile, mobile);
        forgot.findViewById(R.id.btn_submit).performClick();
    }
}
