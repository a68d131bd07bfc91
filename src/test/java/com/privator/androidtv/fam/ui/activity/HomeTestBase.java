package com.privator.androidtv.fam.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ServerTestBase;

import org.robolectric.Robolectric;

/**
 * Reaches the home screen as the program does (the start screen loads, then opens it) and drives
 * its menu with the remote's keys.
 */
public abstract class HomeTestBase extends ServerTestBase {

    /** Menu items in their order (logged in; logged out, 8 is the login entry). */
    public static final int HOME = 0, LIVE = 1, GUIDE = 2, VOD = 3, SEARCH = 4, SETTINGS = 5, RIGHTS = 6,
            CONTACT = 7, RECORDS = 8, LOGIN = 8, NOTIFICATIONS = 9, FAVORITES = 10, LOGOUT = 12;

    public static MainActivity home() {
        Robolectric.setupActivity(StarterActivity.class);
        return launch(MainActivity.class);
    }

    /**
     * Builds the next activity the app started, which must be of the given class, from its intent.
     */
    public static <T extends Activity> T launch(Class<T> type) {
        Intent intent = nextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * DPAD_LEFT steps to the next menu item, so the item is reached with as many presses; then
     * DPAD_CENTER enters it.
     */
    public static void enter(MainActivity home, int item) {
        for (int i = 0; i < item; i++)
            press(home, KeyEvent.KEYCODE_DPAD_LEFT);
        press(home, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    public static void press(Activity activity, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        advance(10);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T section(MainActivity home) {
        return (T) home.getSupportFragmentManager().findFragmentById(R.id.body);
    }
}
