/*
 * Robolectric tests of the home's user profile screen, run against the test server from
 * ServerTestBase. Each test is logged in and has MainActivity started by logInAndOpenTheHome. It
 * then reaches the profile through the home menu with key presses and waits for the form to load.
 * The tests drive the form, the state and city picker, the change-password activity and the
 * parental PIN dialog through their views. They check both the toasts shown and the values the
 * server ends up holding. The home and profile fields carry the shared views, and every test sets
 * profile by entering the profile again.
 */
package com.privator.androidtv.fam.ui.fragment;

import static com.privator.androidtv.fam.ui.activity.LoginActivityTest.toastShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ServerTestBase;
import com.privator.androidtv.fam.api.security.Authenticator;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.CustomSharePreference;
import com.privator.androidtv.fam.helper.CityStateHolder;
import com.privator.androidtv.fam.ui.activity.ChangePasswordActivity;
import com.privator.androidtv.fam.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FragmentHomeUserProfileShowDetailsTest extends ServerTestBase {

    MainActivity home;
    /**
     * Root view of the fragment in R.id.body, read once per entry. After the profile is left and
     * entered again it must be read afresh, as the failed-load test does.
     */
    View profile;

    /** Logs in as LoginActivity does and opens the home. */
    @Before
    public void logInAndOpenTheHome() throws Exception {
        logIn(USER, PASSWORD);
        // Stored before the home is set up, so the value is already there when the home first
        // starts.
        CustomSharePreference.save(app(), "PREFERENCE_STORAGE_USER_PROFILE", "PREFERENCE_USERNAME", USER);
        home = Robolectric.setupActivity(MainActivity.class);
    }

    /** Opens the profile from the home menu (item 11), without waiting for it to load. */
    private void enterProfile() {
        keys(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_ENTER);
        // Read right after the keys, so the form may still be loading. Callers that need the form
        // use openProfile, which waits for the container to show.
        profile = home.getSupportFragmentManager().findFragmentById(R.id.body).getView();
    }

    private void keys(int... keys) {
        // Sent through the activity rather than one view, so the home's own key handling and focus
        // decide where each press goes.
        for (int key : keys)
            home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
    }

    private void openProfile() {
        enterProfile();
        waitUntil(() -> profile.findViewById(R.id.container).getVisibility() == View.VISIBLE);
    }

    /** The profile shows, the state and city come from the assets' lists, and edits are saved. */
    @Test
    public void theProfileShowsAndSavesEdits() throws Exception {
        openProfile();
        // These values come from the profile the test server holds for USER.
        assertEquals("Test User", text(R.id.txt_last_name));
        assertEquals("تهران", text(R.id.txt_state));
        assertEquals("تهران", text(R.id.txt_city));

        type(R.id.txt_last_name, "New Name");
        pick(R.id.btn_change_state, 1);
        // Choosing a state changes the city shown as well, before any city is picked.
        assertEquals("اصفهان", text(R.id.txt_city));
        pick(R.id.btn_change_city, 1);
        assertEquals("کاشان", text(R.id.txt_city));
        profile.findViewById(R.id.btn_submit).performClick();
        toastShows("Profile saved");
        // The server keeps the chosen state and city as ids in text form, not the names shown on
        // screen.
        assertEquals("New Name", server.profileField(USER, "fullname"));
        assertEquals("4", server.profileField(USER, "state"));
        assertEquals("32", server.profileField(USER, "city"));

        // Quotes in a field are sent as part of its text.
        type(R.id.txt_last_name, "New \"Name\"");
        profile.findViewById(R.id.btn_submit).performClick();
        // No toast is awaited for this save, so the server is polled until the quoted name
        // arrives.
        waitUntil(() -> "New \"Name\"".equals(server.profileField(USER, "fullname")));

        // Logging in again on this device ends the screen's session, so the next save is refused;
        // the form and its edit stay, to be sent again.
        AppController.getRestApiService().login(new Authenticator(USER, PASSWORD).getLoginToken(app())).execute();
        type(R.id.txt_last_name, "Other Name");
        profile.findViewById(R.id.btn_submit).performClick();
        toastShows("Token not valid");
        assertEquals(View.VISIBLE, profile.findViewById(R.id.container).getVisibility());
        assertEquals("Other Name", text(R.id.txt_last_name));
    }

    /** A profile that cannot be fetched shows the error text; a reply after leaving is dropped. */
    @Test
    public void aFailedLoadShowsTheErrorAndALateReplyIsDropped() {
        // The first profile fetch is left running while the home moves on. settle then gives its
        // reply time to reach a fragment that is no longer shown.
        enterProfile();
        // Back to the menu and on to the favourites before the profile arrives.
        keys(KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_ENTER);
        settle(1000);

        // With the server stopped, entering the profile again makes its fetch fail.
        server.stop();
        keys(KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_ENTER);
        // The profile entered now has a new fragment view, so it is looked up again.
        profile = home.getSupportFragmentManager().findFragmentById(R.id.body).getView();
        waitUntil(() -> profile.findViewById(R.id.txt_error).getVisibility() == View.VISIBLE);
        // Once the error shows, the loading indicator must be hidden.
        assertEquals(View.GONE, profile.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void aBadEmailOrNationalCodeIsNotSent() {
        openProfile();
        type(R.id.txt_last_name, "New Name");
        // The email is checked before the national code, so a bad email is the one reported.
        type(R.id.txt_email, "test@");
        profile.findViewById(R.id.btn_submit).performClick();
        assertEquals("ساختار ایمیل صحیح نمی باشد", ShadowToast.getTextOfLatestToast());
        type(R.id.txt_email, "test@example.com");
        // Each code must be refused. The code is passed as the assertion message, so a failure
        // names it.
        for (String code : new String[]{"0012345678", "1111111111", "1234567"}) {
            type(R.id.txt_meli_code, code);
            profile.findViewById(R.id.btn_submit).performClick();
            assertEquals(code, "ساختار کد ملی صحیح نمی باشد", ShadowToast.getTextOfLatestToast());
        }
        // The name typed at the start never reached the server, so none of the submits above was
        // sent.
        assertEquals("Test User", server.profileField(USER, "fullname"));
    }

    /** The change-password screen checks its fields and the old password, then closes. */
    @Test
    public void changePasswordFromTheProfile() {
        openProfile();
        profile.findViewById(R.id.btn_change_password).performClick();
        // The intent the button started is used to build ChangePasswordActivity, so the activity
        // gets the extras the profile gave it.
        Activity change = Robolectric.buildActivity(ChangePasswordActivity.class, nextStartedActivity()).setup().get();
        submit(change, "", "654321", "654321");
        assertEquals(app().getString(R.string.fill_all_fields), ShadowToast.getTextOfLatestToast());
        submit(change, PASSWORD, "654321", "654320");
        assertEquals(app().getString(R.string.password_not_match), ShadowToast.getTextOfLatestToast());
        // A wrong old password gets the server's message and leaves the screen open for another
        // try.
        submit(change, "111111", "654321", "654321");
        toastShows("Old password is not correct");
        assertFalse(change.isFinishing());
        // Only a valid submit finishes the activity and changes the password on the server.
        submit(change, PASSWORD, "654321", "654321");
        toastShows("Password changed");
        assertTrue(change.isFinishing());
        assertEquals("654321", server.password(USER));
    }

    /** The parental PIN dialog checks both entries, saves the PIN and closes. */
    @Test
    public void changeParentalPinFromTheProfile() {
        openProfile();
        profile.findViewById(R.id.btn_change_parental).performClick();
        // Runs the work posted to the main thread, so the dialog is showing before getLatestDialog
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty submit is refused first.
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals("رمز نمیتواند خالی باشد", ShadowToast.getTextOfLatestToast());
        // A mismatch also empties the first field, as the assertion below shows.
        pin(dialog, "4321", "4322");
        assertEquals("هردو رمز باید یکسان باشند", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) dialog.findViewById(R.id.txt_password)).getText().toString());
        pin(dialog, "4321", "4321");
        // The dialog closes only after the save, and the server then holds the new PIN.
        waitUntil(() -> !dialog.isShowing());
        assertEquals("4321", server.parentalPin(USER));
    }

    private String text(int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((EditText) profile.findViewById(id)).setText(text);
    }

    /** Opens CityStateSelectionDialog with the button and chooses the row at position. */
    private void pick(int button, int position) {
        profile.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so position
        // must be a row visible in the dialog's list.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        ((CityStateHolder) list.findViewHolderForAdapterPosition(position)).getTxt().performClick();
    }

    /**
     * Fills all three fields, then submits through the confirmation field's IME action instead of
     * the button.
     */
    private static void submit(Activity change, String old, String password, String confirm) {
        ((EditText) change.findViewById(R.id.txt_current_password)).setText(old);
        ((EditText) change.findViewById(R.id.txt_new_password)).setText(password);
        ((EditText) change.findViewById(R.id.txt_new_password_confirm)).setText(confirm);
        // The keyboard's action on the confirmation submits, like the button.
        ((EditText) change.findViewById(R.id.txt_new_password_confirm)).onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private static void pin(Dialog dialog, String pin, String confirm) {
        ((EditText) dialog.findViewById(R.id.txt_password)).setText(pin);
        ((EditText) dialog.findViewById(R.id.txt_password2)).setText(confirm);
        dialog.findViewById(R.id.btn_submit).performClick();
    }
}
