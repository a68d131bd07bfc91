/*
 * Tests the login screen against the test server. A successful login stores the profile and a
 * session that the start screen then uses. Local checks stop bad fields before any request. Each
 * server error shows its own message. The helpers type, submit and toastShows are reused by the
 * other screen tests: type sets an EditText directly, and toastShows waits for a toast because
 * server replies arrive later.
 */
package com.privator.androidtv.fam.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ServerTestBase;
import com.privator.androidtv.fam.app.CustomSharePreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends ServerTestBase {

    @Test
    public void loginStoresTheProfileAndASessionTheStartScreenSignsWith() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // Persian digits are sent as English ones.
        submit(login, "۰۹۱۲۰۰۰۰۰۰۱", PASSWORD);

        Intent next = nextStartedActivity();
        assertEquals(StarterActivity.class.getName(), next.getComponent().getClassName());
        // The default is true, so an intent without the extra would fail here.
        assertFalse(next.getBooleanExtra("IS_USER_LOGIN", true));
        // The profile holds USER in English digits, which shows the Persian input above was
        // converted before it was stored.
        assertEquals(USER, CustomSharePreference.getValueString(app(), "PREFERENCE_STORAGE_USER_PROFILE", "PREFERENCE_USERNAME", ""));
        // The stored token and session sign the start screen's calls.
        Robolectric.buildActivity(StarterActivity.class, next).setup();
        // The start screen only goes on to MainActivity here if its calls, signed with the stored
        // token and session, succeed.
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inputChecksStopTheLogin() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // The local checks run in order: empty username gives empty_username, ten digits give
        // mobile_is_short, and then an empty password gives fill_all_fields. Each toast is read at
        // once, with no wait for a reply.
        submit(login, "", PASSWORD);
        assertEquals(app().getString(R.string.empty_username), ShadowToast.getTextOfLatestToast());
        submit(login, "0912000000", PASSWORD);
        assertEquals(app().getString(R.string.mobile_is_short), ShadowToast.getTextOfLatestToast());
        submit(login, USER, "");
        assertEquals(app().getString(R.string.fill_all_fields), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void errorRepliesShowTheirMessagesAnInactiveUserLosesTheToken() throws Exception {
        // Another device holds the only session 09120000003 may have.
        String device = Settings.Secure.getString(app().getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID is switched so that logIn records the session for another device. It is
        // restored afterwards, so the login below comes from this device and hits the one-session
        // limit.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "another-device");
        logIn("09120000003", PASSWORD);
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, device);

        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        submit(login, "09120000009", PASSWORD);
        // Each server message is shown as the server sent it, whether Persian or English.
        toastShows("نام کاربری یا گذرواژه صحیح نیست");
        submit(login, USER, "654321");
        toastShows("Password is not correct");
        submit(login, "09120000003", PASSWORD);
        toastShows("لطفاً از سایر حساب کاربری های خود خارج شده یا با پشتیبانی تماس بگیرید.");
        submit(login, "09120000002", PASSWORD);
        toastShows("این شماره غیر فعال می باشد");
        // After the inactive-number reply, the screen no longer counts as logged in.
        assertFalse(login.isUserLoggedIn());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    static void submit(LoginActivity login, String username, String password) {
        type(login, R.id.txt_username, username);
        type(login, R.id.txt_password, password);
        login.findViewById(R.id.btn_submit).performClick();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void toastShows(String text) {
        // Comparing with text.equals keeps a null latest toast (none shown yet) from failing, and
        // waitUntil keeps polling.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
