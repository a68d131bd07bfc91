/*
 * Tests the start screen. A normal start fills Storage with channels and categories and opens
 * home. A newer release shows a dialog and starts the update screen with the apk's URL. With no
 * network, NoInternetDialog appears and its retry and settings buttons work. Eight presses of key
 * 8 in a row open the system settings. The local press dispatches down and up without advancing
 * time, unlike HomeTestBase.press.
 */
package com.privator.androidtv.fam.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.KeyEvent;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ServerTestBase;
import com.privator.androidtv.fam.app.Storage;
import com.privator.androidtv.fam.dialog.NoInternetDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class StarterActivityTest extends ServerTestBase {

    @Test
    public void startLoadsEverythingThenOpensTheHomeScreen() {
        // Storage's fields are static, so they are cleared to prove this start loaded them rather
        // than an earlier test.
        Storage.channels = null;
        Storage.categories = null;
        Robolectric.setupActivity(StarterActivity.class);

        Intent next = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The test server's data holds four channels.
        assertEquals(4, Storage.channels.size());
        assertTrue(Storage.categories.size() > 0);
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogAndTheUpdateScreen() {
        server.publishRelease(2, false, true);
        Robolectric.setupActivity(StarterActivity.class);

        Intent next = nextStartedActivity();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(UpdateAppActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.url("/media/app.apk"), next.getStringExtra("UPDATE_URL"));
    }

    @Test
    public void withoutNetworkTheDialogShowsAndRetryStartsLoading() {
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored once the offline case has been
        // checked.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network makes the start screen treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.setupActivity(StarterActivity.class);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NoInternetDialog && dialog.isShowing());

        // Retry without a network shows the dialog again; Settings opens the system settings.
        dialog.findViewById(R.id.btn_retry).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        dialog.findViewById(R.id.btn_settings).performClick();
        // The shadow is asked directly, and the settings intent is checked by its action alone.
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(app()).getNextStartedActivity().getAction());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The retry button is taken from the latest dialog, since the earlier retry may have shown
        // a new one.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_retry).performClick();
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eightPressesOfEightOpenTheSystemSettings() {
        StarterActivity activity = Robolectric.setupActivity(StarterActivity.class);
        for (int i = 0; i < 7; i++)
            press(activity, KeyEvent.KEYCODE_8);
        // Any other key starts the count again.
        press(activity, KeyEvent.KEYCODE_1);
        for (int i = 0; i < 7; i++)
            press(activity, KeyEvent.KEYCODE_8);
        // Fourteen presses of 8, split by a press of 1, never make eight in a row, so settings
        // must not have opened.
        assertTrue(shadowOf(app()).getNextStartedActivity() == null
                || !Settings.ACTION_SETTINGS.equals(shadowOf(app()).getNextStartedActivity().getAction()));
        // This makes the eighth 8 in a row after the reset, which opens the system settings.
        press(activity, KeyEvent.KEYCODE_8);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(Settings.ACTION_SETTINGS, next.getAction());
    }

    /**
     * Time is not advanced, so the key presses count as one unbroken sequence.
     */
    private static void press(StarterActivity activity, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }
}
