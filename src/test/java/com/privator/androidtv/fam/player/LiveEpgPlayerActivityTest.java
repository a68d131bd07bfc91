/*
 * Opens live channels through TvOpenerActivity, as a favourite or a category item does, and checks
 * the live player. The player plays the channel's stream link, shows the overlay image only for a
 * radio channel, and switches channels from the left panel. The guide in the right panel can
 * record the programme on air and play it, start-over seeks back, and the right panel also chooses
 * the audio and shows the channel's details. liveIntent captures the player intent the opener
 * starts, and each test plays it with the base class's play, which waits until the player is
 * ready.
 */
package com.privator.androidtv.fam.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.StartOverOutput;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.Storage;
import com.privator.androidtv.fam.player.activity.LiveEpgPlayerActivity;
import com.privator.androidtv.fam.ui.activity.TvOpenerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalTime;

public class LiveEpgPlayerActivityTest extends PlayerTestBase {

    @Test
    public void aChannelPlaysItsStreamAndARadioShowsItsImage() throws Exception {
        LiveEpgPlayerActivity tv = play(liveIntent(1));
        assertEquals(server.url("/media/live.m3u8?live=1"), playing(tv));
        // A TV channel keeps the overlay image hidden; the radio below shows it.
        assertEquals(View.GONE, tv.getOverlayImage().getVisibility());
        // Waits until the channel list has been stored in the static cache that PlayerTestBase
        // clears before each test.
        waitUntil(() -> Storage.channels != null);

        LiveEpgPlayerActivity radio = play(liveIntent(3));
        assertEquals(server.url("/media/live.m3u8?live=3"), playing(radio));
        assertEquals(View.VISIBLE, radio.getOverlayImage().getVisibility());
        // The radio's image arrives asynchronously, so the test waits for the drawable rather than
        // checking it at once.
        waitUntil(() -> radio.getOverlayImage().getDrawable() != null);
    }

    @Test
    public void theLeftPanelSwitchesToAnotherChannel() throws Exception {
        LiveEpgPlayerActivity activity = play(liveIntent(1));
        // Yellow opens the left drawer, whose first item lists the channels.
        openPanelItem(activity, KeyEvent.KEYCODE_PROG_YELLOW, R.id.item1);
        RecyclerView channels = activity.findViewById(R.id.left_drawer).findViewById(R.id.rv);
        // The list holds two channels; clicking the second starts a player intent carrying channel
        // 2's id and stream link.
        assertEquals(2, channels.getChildCount());
        channels.getChildAt(1).performClick();
        Intent next = nextStartedActivity();
        assertEquals(2, next.getIntExtra("INTENT_CONTENT_ID", 0));
        assertEquals(server.url("/media/live.m3u8?live=2"), next.getStringExtra("INTENT_PLAY_LINK"));
    }

    @Test
    public void theGuideRecordsAndPlaysTheProgrammeOnAir() throws Exception {
        // Recording needs a logged-in user, since the check reads the server's recordings for
        // USER.
        logIn(USER, PASSWORD);
        LiveEpgPlayerActivity activity = play(liveIntent(1));
        openPanelItem(activity, KeyEvent.KEYCODE_PROG_BLUE, R.id.item1);
        RecyclerView guide = activity.findViewById(R.id.right_drawer).findViewById(R.id.rv);
        waitUntil(() -> guide.getChildCount() > 0);
        // The TV guide's programmes last three hours each.
        int onAir = LocalTime.now().getHour() / 3;
        // For example, at 14:20 the hour is 14 and 14 / 3 gives row 4, the programme from 12:00 to
        // 15:00. The row is scrolled into view because findViewHolderForAdapterPosition returns
        // null for a row that has not been laid out.
        guide.scrollToPosition(onAir);
        frames(activity);
        View row = guide.findViewHolderForAdapterPosition(onAir).itemView;
        // The on-air row is recognised by the text the test asserts in its name.
        assertTrue(((TextView) row.findViewById(R.id.txt_name)).getText().toString().contains("درحال پخش"));

        row.findViewById(R.id.clickable).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_record).performClick();
        // The server's programme ids in this guide are 100000 plus the row index, so row 4 is
        // recorded as 100004.
        int programme = 100000 + onAir;
        waitUntil(() -> server.recordedPrograms(USER).contains(programme));

        row.findViewById(R.id.clickable).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_play).performClick();
        Intent next = nextStartedActivity();
        // Playing the programme on air uses the channel's live link, not a separate catch-up link.
        assertEquals(server.url("/media/live.m3u8?live=1"), next.getStringExtra("INTENT_PLAY_LINK"));
        LiveEpgPlayerActivity programmePlayer = play(next);
        assertEquals("epg", programmePlayer.getContentType());
        // The player's name is the row's name up to its first opening parenthesis, so anything the
        // row adds in brackets is left out.
        assertEquals(((TextView) row.findViewById(R.id.txt_name)).getText().toString().split("\\(")[0], programmePlayer.getName());
    }

    @Test
    public void startOverGoesBackToTheStartOfTheProgramme() throws Exception {
        LiveEpgPlayerActivity activity = play(liveIntent(1));
        // Lets two minutes of the stream play before start-over is asked for.
        advance(120000);
        openPanelItem(activity, KeyEvent.KEYCODE_PROG_BLUE, R.id.item2);
        // Fetches the same start-over reply the player uses, to know the programme name and how
        // far back it began.
        StartOverOutput startOver = call(back -> AppController.getEncryptedRestApiService().getStartOverByChannelId(1, back));
        // The toast with the programme name marks that start-over has been applied. The position
        // is then expected at the duration minus secondBackward seconds, within 2000 ms; for
        // example, a duration of 3,600,000 ms and 600 seconds back gives about 3,000,000 ms.
        waitUntil(() -> startOver.getResponse().getName().equals(ShadowToast.getTextOfLatestToast()));
        // Back from the live edge by the time since the programme began.
        assertEquals(activity.player.getDuration() - startOver.getResponse().getSecondBackward() * 1000L,
                activity.player.getCurrentPosition(), 2000);
    }

    @Test
    public void theRightPanelChoosesTheAudioAndShowsTheDetails() throws Exception {
        LiveEpgPlayerActivity activity = play(liveIntent(1));
        // The fifth item opens the audio track dialog; its second row selects the English track,
        // which shows in track selection index 1.
        openPanelItem(activity, KeyEvent.KEYCODE_PROG_BLUE, R.id.item5);
        chooseRow(1);
        waitUntil(() -> "en".equals(activity.player.getCurrentTrackSelections().get(1).getSelectedFormat().language));

        // The fourth item shows the channel's details, whose title and description come from the
        // channel's name and SEO text.
        activity.findViewById(R.id.right_drawer).findViewById(R.id.item4).performClick();
        frames(activity);
        View details = activity.findViewById(R.id.right_drawer);
        assertEquals("Channel One", ((TextView) details.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("About Channel One", ((TextView) details.findViewById(R.id.txt_description)).getText().toString());
    }

    /**
     * Opens a channel by id the way a favourite or a category item does.
     */
    private static Intent liveIntent(int channelId) {
        // The opener resolves the channel by id and starts the player; that started intent is what
        // is returned.
        Robolectric.buildActivity(TvOpenerActivity.class,
                new Intent(app(), TvOpenerActivity.class).putExtra("CONTENT_ID", channelId)).setup();
        return nextStartedActivity();
    }
}
