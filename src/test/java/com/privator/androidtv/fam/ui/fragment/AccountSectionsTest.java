/*
 * Drives the account sections of the home screen through HomeTestBase's home, enter, section,
 * press and launch helpers. It covers the contact form's checks and sending, the recordings and
 * notifications lists, and the favourites. The list tests log in, enter a section and wait for the
 * rows the server returns. They then use the red key on the focused row to delete an item,
 * checking both what the server recorded and what the list shows.
 */
package com.privator.androidtv.fam.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.player.activity.SimplePlayerActivity;
import com.privator.androidtv.fam.ui.activity.HomeTestBase;
import com.privator.androidtv.fam.ui.activity.MainActivity;
import com.privator.androidtv.fam.ui.activity.VodDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class AccountSectionsTest extends HomeTestBase {

    @Test
    public void theContactFormChecksItsFieldsThenSendsTheMessage() {
        MainActivity home = home();
        enter(home, CONTACT);
        EditText email = home.findViewById(R.id.txt_email), message = home.findViewById(R.id.txt_message);

        // The email is checked first (empty fails), then the message.
        home.findViewById(R.id.btn_send_message).performClick();
        // An empty email fails the format check first, so no request is sent.
        assertEquals("ساختار ایمیل صحیح نمی باشد", ShadowToast.getTextOfLatestToast());
        email.setText("guest@example.com");
        home.findViewById(R.id.btn_send_message).performClick();
        // With a valid email but no message, the fill-all-fields toast appears; the empty feedback
        // list shows that neither click reached the server.
        assertEquals("لطفا تمامی موارد را پر کنید آن را وارد نمایید", ShadowToast.getTextOfLatestToast());
        assertTrue(server.feedback().isEmpty());

        message.setText("Hello");
        home.findViewById(R.id.btn_send_message).performClick();
        // Sending is asynchronous, and both fields are cleared only after the server has the
        // message.
        waitUntil(() -> server.feedback().size() == 1);
        JsonObject sent = server.feedback().get(0);
        assertEquals("Hello", sent.get("content").getAsString());
        assertEquals("guest@example.com", sent.get("email").getAsString());
        waitUntil(() -> email.length() == 0 && message.length() == 0);
    }

    @Test
    public void aUsersContactFormIsFilledFromTheProfileAndLocked() throws Exception {
        logIn(USER, PASSWORD);
        MainActivity home = home();
        enter(home, CONTACT);
        EditText email = home.findViewById(R.id.txt_email), message = home.findViewById(R.id.txt_message);
        // For a logged-in user the email comes from the profile reply and the field is disabled,
        // so the test waits for it to fill.
        waitUntil(() -> email.length() > 0);
        assertFalse(email.isEnabled());
        message.setText("Hello");
        home.findViewById(R.id.btn_send_message).performClick();
        waitUntil(() -> server.feedback().size() == 1 && message.length() == 0);
        // A logged-in user's message carries the user's mobile number, which is USER here.
        assertEquals(USER, server.feedback().get(0).get("mobile").getAsString());
        // Locked fields keep their values for the next message.
        assertEquals("test@example.com", email.getText().toString());
    }

    @Test
    public void recordingsListAndTheRedKeyDeletesTheFocusedOne() throws Exception {
        logIn(USER, PASSWORD);
        MainActivity home = home();
        enter(home, RECORDS);
        FragmentHomeRecords records = section(home);
        waitUntil(() -> records.rv.getChildCount() == 2);
        // Each recording row combines its position, the program name and its length in minutes.
        assertEquals("1- Morning Show (180 دقیقه)", ((TextView) records.rv.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());

        records.rv.getChildAt(0).performClick();
        SimplePlayerActivity player = launch(SimplePlayerActivity.class);
        // Clicking a recording opens the simple player with a non-empty play link.
        assertTrue(player.getIntent().getStringExtra("INTENT_PLAY_LINK").length() > 0);

        // The second row has the focus when the list is shown.
        press(home, KeyEvent.KEYCODE_PROG_RED);
        waitUntil(() -> server.recordedPrograms(USER).size() == 1);
        // Only program 100102 is still recorded on the server after the delete.
        assertEquals(List.of(100102), server.recordedPrograms(USER));
        waitUntil(() -> records.rv.getChildCount() == 1);
        // The space is counted in minutes: 180 are left in use.
        assertTrue(((TextView) home.findViewById(R.id.txt_progress)).getText().toString().endsWith("فضای استفاده شده: 180.0 دقیقه"));
    }

    @Test
    public void aNotificationOpensAndTheRedKeyDeletesTheFocusedOne() throws Exception {
        logIn(USER, PASSWORD);
        MainActivity home = home();
        enter(home, NOTIFICATIONS);
        FragmentHomeNotifications notifications = section(home);
        // The list is a child fragment of the notifications section; opening an item shows a view
        // fragment found by its class's simple name as tag.
        FragmentHomeNotificationList list = notifications.fragmentHomeNotificationList;
        waitUntil(() -> list.rv.getChildCount() == 3);

        list.rv.getChildAt(1).performClick();
        // A short clock advance lets the fragment transaction for the opened notification run.
        advance(10);
        FragmentHomeNotificationView view = (FragmentHomeNotificationView) notifications.getChildFragmentManager()
                .findFragmentByTag(FragmentHomeNotificationView.class.getSimpleName());
        waitUntil(() -> view.txtTitle.length() > 0);
        assertEquals("عنوان: New films", view.txtTitle.getText().toString());
        assertEquals("New films were added this week.", view.txtMessage.getText().toString());
        // The date is the notification's time from the server, 120 minutes before now, printed as
        // year/month/day.
        assertEquals("تاریخ: " + LocalDateTime.now().minusMinutes(120).format(DateTimeFormatter.ofPattern("yyyy/MM/dd")),
                view.txtDate.getText().toString());
        // Opening notification 2 marks it as read on the server.
        assertTrue(server.readNotifications(USER).contains(2));

        // Back closes the notification and stays in the section.
        press(home, KeyEvent.KEYCODE_BACK);
        // Back pops the view fragment off the child back stack instead of leaving the section.
        assertEquals(0, notifications.getChildFragmentManager().getBackStackEntryCount());

        // Back also forgot the focused row, so red waits for the focus to move.
        press(home, KeyEvent.KEYCODE_PROG_RED);
        // No dialog has been shown in this test yet, so a null latest dialog shows that red did
        // nothing without a focused row.
        assertNull(ShadowDialog.getLatestDialog());
        list.rv.getChildAt(2).requestFocus();
        press(home, KeyEvent.KEYCODE_PROG_RED);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> server.deletedNotifications(USER).contains(3));
        waitUntil(() -> list.rv.getChildCount() == 2);
    }

    @Test
    public void favouritesOpenTheirItemAndTheRedKeyRemovesTheFocusedOne() throws Exception {
        logIn(USER, PASSWORD);
        MainActivity home = home();
        enter(home, FAVORITES);
        FragmentHomeUserProfileFavorites favorites = section(home);
        waitUntil(() -> favorites.rvVod.getChildCount() == 2);

        favorites.rvVod.getChildAt(1).performClick();
        Intent details = nextStartedActivity();
        assertEquals(VodDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Favourites open details with the id as CONTENT_ID, unlike the view-all cards, which pass
        // a CONTENT object.
        assertEquals(1003, details.getIntExtra("CONTENT_ID", 0));

        favorites.rvVod.getChildAt(1).requestFocus();
        press(home, KeyEvent.KEYCODE_PROG_RED);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !server.favorites(USER).contains("vod:1003"));
        waitUntil(() -> favorites.rvVod.getChildCount() == 1);
        // Five favourites remain on the server while the video list shows one, so the others are
        // not part of rvVod.
        assertEquals(5, server.favorites(USER).size());

        // Coming back from the details reloads the list.
        shadowOf(home).receiveResult(details, Activity.RESULT_CANCELED, null);
        // Receiving the details result shows the loading view at once; the reload then ends with
        // the same single row.
        assertEquals(View.VISIBLE, favorites.loading.getVisibility());
        waitUntil(() -> favorites.loading.getVisibility() != View.VISIBLE && favorites.rvVod.getChildCount() == 1);
    }
}
