/*
 * Plays a three-track album as the album's details screen starts it, and checks how the player
 * moves between tracks. DPAD_UP starts the next track, DPAD_DOWN does nothing on the first track,
 * the end of a track starts the following one, and the blue key's panel lists the tracks and
 * starts one on click. Each change shows up as a newly started activity whose INTENT_PLAY_LINK
 * extra is compared with track(n), so the tests read the intent rather than the current player.
 * albumIntent builds the first intent from the server's album details and links.
 */
package com.privator.androidtv.fam.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.source.BaseMediaSource;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.AodDetailsOutput;
import com.privator.androidtv.fam.api.model.playlink.Link;
import com.privator.androidtv.fam.api.model.playlink.PlayLinkOutput;
import com.privator.androidtv.fam.api.model.structure.Aod;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.player.activity.AodPlayerActivity;
import com.privator.androidtv.fam.player.helper.ExoPlayerOpenHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class AodPlayerActivityTest extends PlayerTestBase {

    @Test
    public void theAlbumPlaysTrackAfterTrackByKeyByItsEndAndFromThePanel() throws Exception {
        ActivityController<AodPlayerActivity> first = start(albumIntent(2002));
        assertEquals(track(1), playing(first.get()));
        // Audio content keeps the overlay image shown over the player.
        assertEquals(View.VISIBLE, first.get().getOverlayImage().getVisibility());
        // The first track has no previous one.
        press(first.get(), KeyEvent.KEYCODE_DPAD_DOWN);
        // A null here means DPAD_DOWN started no activity at all.
        assertNull(shadowOf(app()).getNextStartedActivity());
        press(first.get(), KeyEvent.KEYCODE_DPAD_UP);
        Intent next = nextStartedActivity();
        assertEquals(track(2), next.getStringExtra("INTENT_PLAY_LINK"));
        // The first player is torn down before the next one is started from the captured intent.
        first.pause().stop().destroy();

        AodPlayerActivity second = play(next);
        // Moving the clock on by this duration takes track 2 to its end, which starts track 3.
        advance(BaseMediaSource.ON_DEMAND_DURATION_MS);
        assertEquals(track(3), nextStartedActivity().getStringExtra("INTENT_PLAY_LINK"));

        openPanelItem(second, KeyEvent.KEYCODE_PROG_BLUE, R.id.item1);
        RecyclerView tracks = second.findViewById(R.id.right_drawer).findViewById(R.id.rv);
        // One row for each of the album's three tracks; the first row starts track 1.
        assertEquals(3, tracks.getChildCount());
        tracks.getChildAt(0).performClick();
        assertEquals(track(1), nextStartedActivity().getStringExtra("INTENT_PLAY_LINK"));
    }

    private String track(int track) {
        // The link the test server gives for each track of album 2002, in the form the player
        // intent carries.
        return server.url("/media/video.mp4?aod=2002&track=" + track);
    }

    /**
     * The intent AodDetailsActivity builds for an album: the tracks' links from the server, then
     * the player from the first track.
     */
    private static Intent albumIntent(int id) {
        AodDetailsOutput details = call(back -> AppController.getEncryptedRestApiService().getAodById(id, back));
        PlayLinkOutput links = call(back -> AppController.getEncryptedRestApiService().getLink(back, "" + id, "aod", ""));
        Aod aod = details.getResponse().getDetails();
        List<Link> list = links.getResponse().getLinks();
        // Links are matched to serial items by index, so the album must have at least as many
        // items as there are links, or get(i) throws.
        for (int i = 0; i < list.size(); i++)
            aod.getSerialItems().get(i).setPlayLink(list.get(i).getLink());
        // The helper starts the player from a plain activity; the started intent is read back from
        // the application on the next line.
        ExoPlayerOpenHelper.openAodSerial(Robolectric.setupActivity(Activity.class), aod, aod.getSerialItems().get(0));
        return nextStartedActivity();
    }
}
