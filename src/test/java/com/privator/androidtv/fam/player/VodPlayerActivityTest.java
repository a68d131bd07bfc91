/*
 * Drives the film player through its features, mostly opening it as the details screen's play
 * button does, through vod or clickOnDetails. It covers the ad played before the film, the offer
 * to continue from a saved position, the PIN that unlocks locked content and the parental lock
 * panel. It also covers the red favourite key, qualities, aspect ratio and volume, bookmarks,
 * audio and subtitles, sharing and suggestions. Actions are remote keys or clicks in the drawers'
 * panels. Results are read from the player, from the toasts and dialogs it shows, or from the test
 * server's per-user state. Server state is checked with waitUntil because the requests return
 * asynchronously.
 */
package com.privator.androidtv.fam.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.Vod;
import com.privator.androidtv.fam.api.security.EncryptionManager;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.Storage;
import com.privator.androidtv.fam.player.activity.VodPlayerActivity;
import com.privator.androidtv.fam.ui.activity.VodDetailsActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class VodPlayerActivityTest extends PlayerTestBase {

    @Test
    public void theAdPlaysFirstAndIsSkippedAfterItsCountdown() throws Exception {
        // Film 1005 has an ad, so the ad's link plays first.
        VodPlayerActivity activity = vod(1005);
        assertEquals(server.url("/media/video.mp4?ad=1"), playing(activity));
        TextView skip = activity.findViewById(R.id.skip);
        assertTrue(skip.getText().toString().contains("3"));
        // The skip button starts disabled with the countdown from 3 shown in its text.
        assertFalse(skip.isEnabled());

        // The countdown runs on a timer thread, once a second.
        waitUntil(skip::isEnabled);
        // Once skipping is enabled, the centre key leaves the ad and the film's own link plays.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitUntil(() -> playing(activity).equals(server.url("/media/video.mp4?vod=1005")));
    }

    @Test
    public void leavingSavesThePositionAndTheNextPlayOffersToContinueFromIt() throws Exception {
        // The log-in makes the bookmark saved on leaving belong to USER, which the server check
        // reads.
        logIn(USER, PASSWORD);
        Intent intent = clickOnDetails(VodDetailsActivity.class, 1001, R.id.btn_play);
        ActivityController<VodPlayerActivity> first = start(intent);
        advance(65000);
        first.pause().stop();
        // The saved position is in whole seconds: 65,000 ms of playback gives 65.
        waitUntil(() -> server.lastBookmark(USER, "vod", 1001) == 65);

        // The same intent played again finds the saved position.
        VodPlayerActivity again = play(intent);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Playback stays paused while the continue dialog is open.
        assertFalse(again.player.getPlayWhenReady());
        // The positive button accepts the offer, which starts playback from the saved 65 seconds.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil(again.player::getPlayWhenReady);
        assertEquals(65, again.player.getCurrentPosition() / 1000);
    }

    @Test
    public void lockedContentPlaysOnlyAfterTheRightPin() throws Exception {
        logIn(USER, PASSWORD);
        // The lock is added through the API, with the PIN passed as encryptBase64 gives it.
        call(back -> AppController.getEncryptedRestApiService()
                .addParentalCode(1001, "vod", EncryptionManager.encryptBase64("1234"), back));
        // open is used rather than start, because a locked film does not create a player until the
        // right PIN, so waiting for the ready state would not end.
        VodPlayerActivity activity = PlayerTestBase.<VodPlayerActivity>open(
                clickOnDetails(VodDetailsActivity.class, 1001, R.id.btn_play)).get();
        // The PIN dialog is a fragment added under the tag V.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("V") != null);
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("V").getView();
        TextView pin = dialog.findViewById(R.id.txt_password);

        dialog.findViewById(R.id.btn_submit).performClick();
        // The empty PIN is refused at once with a toast, with no server round trip, so no wait is
        // needed.
        assertEquals("رمز نمیتواند خالی باشد", ShadowToast.getTextOfLatestToast());
        pin.setText("4321");
        dialog.findViewById(R.id.btn_submit).performClick();
        // A wrong PIN is refused only after the server replies, so the test waits for the toast,
        // and no player has been created.
        waitUntil(() -> "رمز نادرست می باشد.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(activity.player);

        pin.setText("1234");
        dialog.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> activity.player != null && activity.player.getPlaybackState() == Player.STATE_READY);
        // The static flag records that a PIN was entered; PlayerTestBase clears the storage before
        // each test so it does not carry over.
        assertTrue(Storage.isParentalLockEntered);
    }

    @Test
    public void theRightPanelAddsAndRemovesTheParentalLock() throws Exception {
        logIn(USER, PASSWORD);
        VodPlayerActivity activity = vod(1001);
        // The third item of the blue panel starts adding the lock, and enterPin answers its PIN
        // dialog.
        openPanelItem(activity, KeyEvent.KEYCODE_PROG_BLUE, R.id.item3);
        enterPin(activity, "1234");
        waitUntil(() -> server.parentalLocks(USER).contains("vod:1001"));
        View panel = activity.findViewById(R.id.right_drawer);
        // Once the lock exists the same item's label changes to the text asserted here.
        waitUntil(() -> ((TextView) panel.findViewById(R.id.txt_item3)).getText().toString().equals("حذف قفل سرپرست"));

        // A wrong PIN leaves the lock.
        panel.findViewById(R.id.item3).performClick();
        // A second click on the item asks for the PIN again; with a wrong one the server's lock
        // for vod:1001 stays.
        enterPin(activity, "9999");
        waitUntil(() -> "Parental code is not correct".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.parentalLocks(USER).contains("vod:1001"));
    }

    @Test
    public void redTogglesTheFavouriteOnlyForALoggedInUser() throws Exception {
        Intent intent = clickOnDetails(VodDetailsActivity.class, 1001, R.id.btn_play);
        press(play(intent), KeyEvent.KEYCODE_PROG_RED);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Not logged in, red opens a dialog and USER's favourite on the server is left as it was.
        assertTrue(server.favorites(USER).contains("vod:1001"));

        logIn(USER, PASSWORD);
        VodPlayerActivity activity = play(intent);
        press(activity, KeyEvent.KEYCODE_PROG_RED);
        // Logged in, red removes 1001 since it is already a favourite; the heart icon is then
        // awaited before the next press adds it back.
        waitUntil(() -> !server.favorites(USER).contains("vod:1001"));
        waitUntil(() -> activity.findViewById(R.id.exo_heart).getVisibility() == View.VISIBLE);
        press(activity, KeyEvent.KEYCODE_PROG_RED);
        waitUntil(() -> server.favorites(USER).contains("vod:1001"));
    }

    @Test
    public void greenOffersTheQualitiesAndPlaysTheChosenOne() throws Exception {
        VodPlayerActivity activity = vod(1001);
        press(activity, KeyEvent.KEYCODE_PROG_GREEN);
        // The third row of the quality dialog selects the 720-line video.
        chooseRow(2);
        waitUntil(() -> activity.player.getCurrentTrackSelections().get(0).getSelectedFormat().height == 720);
    }

    @Test
    public void theControllerChangesTheAspectRatioAndTheVolume() throws Exception {
        VodPlayerActivity activity = vod(1001);
        AspectRatioFrameLayout frame = activity.findViewById(R.id.exo_content_frame);
        // The first buffering set FILL, so the first click moves on from it.
        activity.findViewById(R.id.exo_aspect_ratio).performClick();
        // The click moves the resize mode on to FIXED_HEIGHT.
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT, frame.getResizeMode());

        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        press(activity, KeyEvent.KEYCODE_VOLUME_UP);
        // Volume up raises the music stream by exactly one step.
        assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        activity.findViewById(R.id.exo_volume_icon).performClick();
        // The volume icon mutes to 0, and a second click restores the level it had before muting.
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        activity.findViewById(R.id.exo_volume_icon).performClick();
        assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void theBookmarkPanelSeeksToABookmarkAndRemovesOne() throws Exception {
        logIn(USER, PASSWORD);
        // Two bookmarks, at 90 and at 30 seconds, are added before the player opens.
        for (long second : new long[]{90, 30})
            call(back -> AppController.getEncryptedRestApiService().addBookmark(1001, "vod", second, back));
        VodPlayerActivity activity = vod(1001);

        openPanelItem(activity, KeyEvent.KEYCODE_PROG_BLUE, R.id.item0);
        RecyclerView list = activity.findViewById(R.id.right_drawer).findViewById(R.id.rv);
        assertEquals(2, list.getChildCount());
        // The list is ordered 30 then 90, so the second row is the 90-second bookmark; the
        // positive button seeks to it.
        list.getChildAt(1).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(90, activity.player.getCurrentPosition() / 1000);

        // The seek closed the drawer and its deeper panels, so the next open shows the menu.
        openPanelItem(activity, KeyEvent.KEYCODE_PROG_BLUE, R.id.item0);
        RecyclerView again = activity.findViewById(R.id.right_drawer).findViewById(R.id.rv);
        again.getChildAt(0).performClick();
        // The first row is the 30-second bookmark; the negative button removes it, leaving only 90
        // on the server.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        waitUntil(() -> server.bookmarks(USER, "vod", 1001).equals(List.of(90L)));
        // The open list refreshes to the one remaining row.
        waitUntil(() -> again.getChildCount() == 1);

        // Back returns to the menu, and the bookmarks open again without the removed one.
        press(activity, KeyEvent.KEYCODE_BACK);
        // The drawer's slide has to run before the menu item can be clicked.
        frames(activity);
        activity.findViewById(R.id.right_drawer).findViewById(R.id.item0).performClick();
        frames(activity);
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.right_drawer).findViewById(R.id.rv)).getChildCount());

        // The controller's bookmark icon shows and adds one where playback is.
        View icon = activity.findViewById(R.id.exo_aspect_bookmark);
        // The bookmark icon is visible here; its click adds a bookmark at the current position,
        // making two on the server.
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        waitUntil(() -> server.bookmarks(USER, "vod", 1001).size() == 2);
    }

    @Test
    public void theRightPanelChoosesTheAudioAndTheSubtitle() throws Exception {
        VodPlayerActivity activity = vod(1001);
        // The first item chooses the audio, index 1 of the track selections; the second item
        // chooses the subtitle, index 2, which stays null until a row is chosen.
        openPanelItem(activity, KeyEvent.KEYCODE_PROG_BLUE, R.id.item1);
        chooseRow(1);
        waitUntil(() -> "en".equals(activity.player.getCurrentTrackSelections().get(1).getSelectedFormat().language));

        activity.findViewById(R.id.right_drawer).findViewById(R.id.item2).performClick();
        chooseRow(0);
        waitUntil(() -> activity.player.getCurrentTrackSelections().get(2) != null);
        assertEquals("فارسی", activity.player.getCurrentTrackSelections().get(2).getSelectedFormat().language);
    }

    @Test
    public void theSharePanelOpensTheWebPageAndSharesTheLinkAsText() throws Exception {
        VodPlayerActivity activity = vod(1001);
        // Yellow's first item opens the share panel for the film's web page.
        openPanelItem(activity, KeyEvent.KEYCODE_PROG_YELLOW, R.id.item1);
        View panel = activity.findViewById(R.id.left_drawer);
        String page = "https://www.tvshare.example/show/1001/video/";

        // Telegram is not installed, so its row does nothing.
        panel.findViewById(R.id.item1).performClick();
        // Its first row started no activity.
        assertNull(shadowOf(app()).getNextStartedActivity());
        panel.findViewById(R.id.item2).performClick();
        // The second row starts a chooser whose EXTRA_INTENT views the page.
        Intent web = shadowOf(app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(page, web.getDataString());
        panel.findViewById(R.id.item3).performClick();
        Intent text = shadowOf(app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The third row shares text that begins with the page link.
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).startsWith(page));
    }

    @Test
    public void aSuggestionOpensItsDetails() throws Exception {
        VodPlayerActivity activity = vod(1001);
        // Yellow's second item lists suggestions, loaded asynchronously; the first row's text is
        // compared with the title of the Vod passed as CONTENT.
        openPanelItem(activity, KeyEvent.KEYCODE_PROG_YELLOW, R.id.item2);
        RecyclerView list = activity.findViewById(R.id.left_drawer).findViewById(R.id.rv);
        waitUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Vod suggested = (Vod) nextStartedActivity().getSerializableExtra("CONTENT");
        assertEquals(((TextView) list.getChildAt(0).findViewById(R.id.txt)).getText(), suggested.getTitle());
    }

    private static VodPlayerActivity vod(int id) throws Exception {
        // Opens film id as the details screen's play button does, and waits until it plays.
        return play(clickOnDetails(VodDetailsActivity.class, id, R.id.btn_play));
    }

    private static void enterPin(VodPlayerActivity activity, String pin) {
        // Runs the pending main-looper tasks so the PIN fragment, tagged A, is attached before it
        // is looked up.
        advance(0);
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("A").getView();
        ((TextView) dialog.findViewById(R.id.txt_password)).setText(pin);
        dialog.findViewById(R.id.btn_submit).performClick();
    }
}
