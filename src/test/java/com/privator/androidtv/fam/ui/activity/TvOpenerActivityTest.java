/*
 * Starts the opener with a channel id in its CONTENT_ID extra and checks that it hands off to the
 * live player. The started intent must target LiveEpgPlayerActivity and carry the channel's stream
 * address from the server as INTENT_PLAY_LINK, with no user action needed.
 */
package com.privator.androidtv.fam.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.privator.androidtv.fam.ServerTestBase;
import com.privator.androidtv.fam.player.activity.LiveEpgPlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TvOpenerActivityTest extends ServerTestBase {

    @Test
    public void channelIdOpensTheLivePlayer() {
        // As the favourites list and the channel tiles open it.
        Robolectric.buildActivity(TvOpenerActivity.class,
                new Intent(app(), TvOpenerActivity.class).putExtra("CONTENT_ID", 1)).setup();
        Intent next = nextStartedActivity();
        assertEquals(LiveEpgPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.url("/media/live.m3u8?live=1"), next.getStringExtra("INTENT_PLAY_LINK"));
    }
}
