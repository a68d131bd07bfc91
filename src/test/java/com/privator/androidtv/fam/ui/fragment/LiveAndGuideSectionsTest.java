/*
 * Robolectric tests of the home's live TV and programme guide sections. They use HomeTestBase's
 * helpers to open the home, enter a section, press keys and launch the activity just started. The
 * live test moves through categories and channels with D-pad keys. It checks the link handed to
 * LiveEpgPlayerActivity and the source its player prepares. The guide tests open channel one's
 * EpgActivity from the guide grid, and pickYesterday switches the day with the blue key. They then
 * check the programme details, recording, catch-up playback, or the login offer a guest gets
 * instead.
 */
package com.privator.androidtv.fam.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.dialog.PlayOrRecordDialog;
import com.privator.androidtv.fam.player.activity.LiveEpgPlayerActivity;
import com.privator.androidtv.fam.player.activity.SimplePlayerActivity;
import com.privator.androidtv.fam.ui.activity.EpgActivity;
import com.privator.androidtv.fam.ui.activity.HomeTestBase;
import com.privator.androidtv.fam.ui.activity.LoginActivity;
import com.privator.androidtv.fam.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalTime;

public class LiveAndGuideSectionsTest extends HomeTestBase {

    @Test
    public void liveTvSwitchesCategoryAndPlaysTheChosenChannel() {
        MainActivity home = home();
        enter(home, LIVE);
        FragmentHomeLive live = section(home);
        // Waits for the first category's two channel pages before any title is read.
        waitUntil(() -> live.pager.getChildCount() == 2);
        assertEquals("Channel One", title(live, 0));

        // Down highlights the radio category and OK shows it; right moves to its second channel.
        press(home, KeyEvent.KEYCODE_DPAD_DOWN);
        press(home, KeyEvent.KEYCODE_DPAD_CENTER);
        waitUntil(() -> live.bindingPager.getChildCount() == 2 && "Radio One".equals(title(live, 0)));
        press(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(home, KeyEvent.KEYCODE_DPAD_CENTER);

        LiveEpgPlayerActivity player = launch(LiveEpgPlayerActivity.class);
        // The chosen channel's id, and a play link carrying the same id, reach the player.
        assertEquals(4, player.getIntent().getIntExtra("INTENT_CONTENT_ID", 0));
        assertEquals(server.url("/media/live.m3u8?live=4"), player.getIntent().getStringExtra("INTENT_PLAY_LINK"));
        // The player and its source exist only once the activity has set up playback, so both are
        // polled.
        waitUntil(() -> player.player != null && player.player.getMediaSource() != null);
        assertEquals(server.url("/media/live.m3u8?live=4"), player.player.getMediaSource().getUri().toString());
    }

    @Test
    public void theGuideOpensAChannelsDayAndTheBlueKeyPicksAnother() {
        EpgActivity guide = guideOfChannelOne();
        assertEquals("امروز", date(guide));
        assertEquals(8, programmes(guide).getChildCount());
        // Resting on a programme other than the one on air shows its details.
        View other = programmes(guide).getChildAt((LocalTime.now().getHour() / 3 + 4) % 8);
        other.requestFocus();
        // Details show only after the focus has rested, so the clock is moved on.
        advance(2000);
        assertEquals(((TextView) other.findViewById(R.id.txt_epg_title)).getText().toString(), details(guide));

        pickYesterday(guide);
        assertEquals("Night Movie", details(guide));
    }

    @Test
    public void aProgrammeCanBeRecordedOrPlayedFromTheGuide() throws Exception {
        // A logged-in user who clicks a programme is offered PlayOrRecordDialog. The guest test
        // leaves out this login and gets a different dialog.
        logIn(USER, PASSWORD);
        EpgActivity guide = guideOfChannelOne();
        pickYesterday(guide);
        // Yesterday's first programme has ended and has catch-up.
        programmes(guide).getChildAt(0).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PlayOrRecordDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_record).performClick();
        waitUntil(() -> !dialog.isShowing());
        assertEquals("Recording saved", ShadowToast.getTextOfLatestToast());
        assertTrue(server.recordedPrograms(USER).contains(100100));

        programmes(guide).getChildAt(0).performClick();
        // The record dialog stays the latest until a new dialog shows, so the wait is for a
        // different one.
        waitUntil(() -> ShadowDialog.getLatestDialog() != dialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_play).performClick();
        SimplePlayerActivity player = launch(SimplePlayerActivity.class);
        assertEquals(server.url("/media/video.mp4?catchup=100100"), player.getIntent().getStringExtra("INTENT_PLAY_LINK"));
    }

    @Test
    public void aGuestIsOfferedTheLoginInsteadOfPlayOrRecord() {
        EpgActivity guide = guideOfChannelOne();
        pickYesterday(guide);
        Dialog days = ShadowDialog.getLatestDialog();
        programmes(guide).getChildAt(0).performClick();
        // The day picker stays the latest dialog until the programme's dialog replaces it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != days);
        assertFalse(ShadowDialog.getLatestDialog() instanceof PlayOrRecordDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    private static String title(FragmentHomeLive live, int page) {
        return ((TextView) live.bindingPager.getChildAt(page).findViewById(R.id.txt_title)).getText().toString();
    }

    private static ViewGroup programmes(EpgActivity guide) {
        return guide.findViewById(R.id.epg_items_container);
    }

    private EpgActivity guideOfChannelOne() {
        MainActivity home = home();
        enter(home, GUIDE);
        FragmentHomeEpg grid = section(home);
        // The grid shows four channels. The first one opens the guide with KEY_ID 1, which is
        // checked below.
        waitUntil(() -> grid.mRecyclerView.getChildCount() == 4);
        grid.mRecyclerView.getChildAt(0).performClick();
        EpgActivity guide = launch(EpgActivity.class);
        assertEquals(1, guide.getIntent().getIntExtra("KEY_ID", 0));
        waitUntil(() -> programmes(guide).getChildCount() > 0);
        return guide;
    }

    private static void pickYesterday(EpgActivity guide) {
        // The blue key opens the day picker. day1 gives yesterday, as the date text then shows.
        press(guide, KeyEvent.KEYCODE_PROG_BLUE);
        Dialog days = ShadowDialog.getLatestDialog();
        assertTrue(days.isShowing());
        days.findViewById(R.id.day1).performClick();
        waitUntil(() -> "دیروز".equals(date(guide)));
    }

    private static String details(EpgActivity guide) {
        // The details fragment is found by its class's simple name, and its title is read from its
        // arguments rather than from a view.
        return guide.getSupportFragmentManager().findFragmentByTag(FragmentEpgDetails.class.getSimpleName())
                .getArguments().getString("TITLE");
    }

    private static String date(EpgActivity guide) {
        return ((TextView) guide.findViewById(R.id.date)).getText().toString();
    }
}
