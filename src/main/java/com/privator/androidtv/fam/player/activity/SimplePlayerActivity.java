/*
 * Plays one stream whose URI comes from INTENT_PLAY_LINK, optionally over a background image from
 * INTENT_BACKGROUND. The ExoPlayer instance is created in onStart on API above 23, or in onResume
 * on 23 and below or when none exists, and released in the matching onStop or onPause. Release
 * saves play-when-ready, window and position so initializePlayer can resume there. When a
 * background is given, quality selection is turned off; otherwise the quality icon appears on the
 * first track change and Green opens a TrackSelectionDialog.
 */
package com.privator.androidtv.fam.player.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.app.ImageManager;
import com.privator.androidtv.fam.player.helper.TrackSelectionDialog;
import com.privator.androidtv.fam.player.helper.TrackSelectionManager;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.Util;

public class SimplePlayerActivity extends BasePlayerActivity {

    public static final String INTENT_PLAY_LINK = "INTENT_PLAY_LINK";
    public static final String INTENT_BACKGROUND = "INTENT_BACKGROUND";
    private long playerPosition;
    private int playerWindow;
    private String playlink;
    private boolean isFirstQualitySelected = false;

    private TrackSelectionManager trackSelectionManager;
    private MediaSource lastVideoSource = null;

    private String backgroundImageUrl = null;
    /**
     * True unless a background URL was passed; gates the quality icon in onTracksChanged and the
     * quality dialog on Green.
     */
    boolean requireQuality = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        playlink = getIntent().getStringExtra(INTENT_PLAY_LINK);
        if(playlink == null || playlink.equals(""))
            finish();

        if(iconHeart != null)
            iconHeart.setVisibility(View.GONE);

        backgroundImageUrl = getIntent().getStringExtra(INTENT_BACKGROUND);
        if(backgroundImageUrl != null ) {
            ImageManager.downloadImage(this, backgroundImageUrl, getOverlayImage(), false, false, DiskCacheStrategy.ALL, false, 0);
            getOverlayImage().setScaleType(ImageView.ScaleType.FIT_XY);
            getOverlayImage().setVisibility(View.VISIBLE);
            iconQuality.setVisibility(View.GONE);
            requireQuality = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lifecycle pairs: API 23 and below creates here and releases in onPause; above 23 uses
        // onStart and onStop. The null check also recreates a player here on newer APIs if none
        // exists.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The base key handling runs first; only a key it does not consume reaches the player
        // view's media-key handling.
        return super.dispatchKeyEvent(event) || simpleExoPlayerView.dispatchMediaKeyEvent(event);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    @Override
    protected boolean onBlueButtonPressed() {
        // Blue always reports handled, whatever the superclass returned.
        if(super.onBlueButtonPressed()) {
            return true;
        }

        return true;
    }

    @Override
    protected boolean onGreenButtonPressed() {
        // Green opens the quality dialog unless the base class already handled it or quality is
        // not required.
        if(super.onGreenButtonPressed()) {
            return true;
        }

        if (requireQuality) {
            onChangeQualityClick();
        }
        // Reports handled even when quality is not required and no dialog opens.
        return true;
    }



    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        super.onTracksChanged(trackGroups, trackSelections);

        // Shown once, on the first track change, and only when quality selection is required.
        if (!isFirstQualitySelected && requireQuality) {
            isFirstQualitySelected = true;
            iconQuality.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works in two stages: create and configure a player if none exists, then prepare a source
     * whenever playerNeedsSource is set, which creation always sets.
     */
    protected void initializePlayer() {
        if (player == null) {
            // a factory to create an AdaptiveTrackSelection
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);

            trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

            trackSelectionManager = new TrackSelectionManager(trackSelector, videoTrackSelectionFactory, 0);

            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this, DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);

            // create the player
            player = ExoPlayerFactory.newSimpleInstance(this, renderersFactory, trackSelector);
            player.addListener(this);

            simpleExoPlayerView.setPlayer(player);
            // A saved position is restored only for a static timeline; C.TIME_UNSET, saved when
            // the window was not seekable, means start at the window's default position.
            if (isTimelineStatic) {
                if (playerPosition == C.TIME_UNSET) {
                    player.seekToDefaultPosition(playerWindow);
                } else {
                    player.seekTo(playerWindow, playerPosition);
                }
            }
            player.setPlayWhenReady(shouldAutoPlay);
            playerNeedsSource = true;

        }
        if (playerNeedsSource) {

            lastVideoSource = buildMediaSource(Uri.parse(playlink), false, null);

            // resetPosition and resetState are both !isTimelineStatic, so the seek above survives
            // prepare only for a static timeline.
            player.prepare(lastVideoSource, !isTimelineStatic, !isTimelineStatic);
            playerNeedsSource = false;
        }
    }



    protected void releasePlayer() {
        if (player != null) {
            shouldAutoPlay = player.getPlayWhenReady();

            playerWindow = player.getCurrentWindowIndex();
            playerPosition = C.TIME_UNSET;
            Timeline timeline = player.getCurrentTimeline();
            // Position is kept only when the timeline has content and the current window is
            // seekable; otherwise TIME_UNSET makes the next start use the default position.
            if (!timeline.isEmpty() && timeline.getWindow(playerWindow, window).isSeekable) {
                playerPosition = player.getCurrentPosition();
            }

            player.release();
            player = null;
            trackSelector = null;
            trackSelectionManager = null;
            eventLogger = null;

        }
    }

    @Override
    public void onChangeQualityClick() {
        // Built from the current trackSelectionManager, which is only non-null between
        // initializePlayer and releasePlayer.
        TrackSelectionDialog trackSelectionDialog = new TrackSelectionDialog(
                SimplePlayerActivity.this, trackSelectionManager);

        trackSelectionDialog.show();

    }

    @Override
    protected int requestContentView() {
        return R.layout.player_activity_simple_player;
    }
}
