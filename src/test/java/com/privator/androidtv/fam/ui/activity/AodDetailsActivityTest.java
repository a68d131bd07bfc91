/*
 * Checks the audio-on-demand details screen against the test server. A free item (2001) shows its
 * labelled title, and Play starts the player with a link to the server's media file carrying the
 * item's id. A priced item (2003) shows Buy instead of Play. An album (2002) plays with a link
 * that names its first track. Each screen is opened with the open helper from
 * VodDetailsActivityTest.
 */
package com.privator.androidtv.fam.ui.activity;

import static com.privator.androidtv.fam.ui.activity.VodDetailsActivityTest.open;
import static com.privator.androidtv.fam.ui.activity.VodDetailsActivityTest.shown;
import static com.privator.androidtv.fam.ui.activity.VodDetailsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ServerTestBase;
import com.privator.androidtv.fam.player.activity.AodPlayerActivity;

import org.junit.Test;

public class AodDetailsActivityTest extends ServerTestBase {

    @Test
    public void freeAodPlaysAndPricedAodOffersBuy() {
        AodDetailsActivity activity = open(AodDetailsActivity.class, 2001).get();
        assertEquals("Morning Tune (رایگان)", text(activity, R.id.txt_title));
        // Play starts the player screen instead of showing anything itself, so the started intent
        // is what gets checked.
        activity.findViewById(R.id.btn_play).performClick();
        Intent next = nextStartedActivity();
        assertEquals(AodPlayerActivity.class.getName(), next.getComponent().getClassName());
        // The expected link is built with server.url, so it follows whatever address the test
        // server runs on.
        assertEquals(server.url("/media/video.mp4?aod=2001"), next.getStringExtra("INTENT_PLAY_LINK"));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        AodDetailsActivity priced = open(AodDetailsActivity.class, 2003).get();
        assertEquals("The Story (اشتراکی)", text(priced, R.id.txt_title));
        // A priced item must show Buy and also hide Play, so both are checked in one assertion.
        assertTrue(shown(priced, R.id.btn_buy) && !shown(priced, R.id.btn_play));
    }

    @Test
    public void albumPlaysItsTracksAsAPlaylist() {
        AodDetailsActivity activity = open(AodDetailsActivity.class, 2002).get();
        activity.findViewById(R.id.btn_play).performClick();
        Intent next = nextStartedActivity();
        assertEquals(AodPlayerActivity.class.getName(), next.getComponent().getClassName());
        // The album's link adds track=1 to the aod id, where the single item's link carried only
        // the id.
        assertEquals(server.url("/media/video.mp4?aod=2002&track=1"), next.getStringExtra("INTENT_PLAY_LINK"));
    }
}
