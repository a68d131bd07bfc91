/*
 * Plays the intent's data URI with ExoPlayer, then hands over to MainActivity on a new task.
 * openMain is reached from three places: the ended state, a playback error and any key-down.
 * Because it returns early once the activity is finishing, only the first of these starts
 * MainActivity. The ALLOW_PLAY extra, true when absent, decides whether playback runs on create
 * and on each start. onStop pauses playback unless the activity is leaving.
 */
package com.privator.androidtv.fam.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.app.AppController;

/**
 * Plays the welcome video given as the intent's data, then opens the home screen. A key press, a
 * playback error or the end of the video moves on.
 */
public class WelcomeActivity extends BaseUiActivity implements Player.EventListener {

    private SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        player = ExoPlayerFactory.newSimpleInstance(this,
                new DefaultRenderersFactory(this, DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF),
                new DefaultTrackSelector(new FixedTrackSelection.Factory()));
        ((SimpleExoPlayerView) findViewById(R.id.player_view)).setPlayer(player);
        player.addListener(this);
        // The source gets no event handler or listener (the two nulls), and prepare is asked to
        // reset both the position and the state.
        player.prepare(new ExtractorMediaSource(getIntent().getData(),
                ((AppController) getApplication()).buildDataSourceFactory(null),
                new DefaultExtractorsFactory(), null, null), true, true);
        player.setPlayWhenReady(getIntent().getBooleanExtra("ALLOW_PLAY", true));
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_ENDED)
            openMain();
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        openMain();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN)
            openMain();
        // Every key event is consumed, key-up included, so none reaches the default handling. A
        // Back press opens the home screen like any other key.
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        player.setPlayWhenReady(getIntent().getBooleanExtra("ALLOW_PLAY", true));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // While finishing, playback is left alone, since openMain or onDestroy releases the
        // player.
        if (!isFinishing())
            player.setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }

    private void openMain() {
        if (isFinishing())
            return;
        // Released before the next screen starts, so the video stops at once.
        player.release();
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
