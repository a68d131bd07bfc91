/*
 * Opens a film's trailer from its details screen and checks that the trailer link plays. The green
 * key's quality dialog, second row, switches the video to 360 lines. Stopping the activity after
 * 30 seconds releases the player, and starting it again brings playback back to the 30-second
 * point.
 */
package com.privator.androidtv.fam.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.KeyEvent;

import com.google.android.exoplayer2.Player;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.player.activity.SimplePlayerActivity;
import com.privator.androidtv.fam.ui.activity.VodDetailsActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class SimplePlayerActivityTest extends PlayerTestBase {

    @Test
    public void theTrailerPlaysInTheChosenQualityAndResumesWhereItWasLeft() throws Exception {
        ActivityController<SimplePlayerActivity> controller =
                start(clickOnDetails(VodDetailsActivity.class, 1001, R.id.btn_trailer));
        SimplePlayerActivity activity = controller.get();
        assertEquals(server.url("/media/video.mp4?trailer=1001"), playing(activity));

        press(activity, KeyEvent.KEYCODE_PROG_GREEN);
        chooseRow(1);
        // Track selection index 0 is the video; the selected format's height shows the chosen
        // quality.
        waitUntil(() -> activity.player.getCurrentTrackSelections().get(0).getSelectedFormat().height == 360);

        advance(30000);
        controller.pause().stop();
        // While stopped the activity holds no player; start and resume create a new one, which
        // must reach the ready state before its position is read.
        assertNull(activity.player);
        controller.start().resume();
        waitUntil(() -> activity.player.getPlaybackState() == Player.STATE_READY);
        assertEquals(30, activity.player.getCurrentPosition() / 1000);
    }
}
