/*
 * Plays pre-roll and mid-roll ads around a main stream in an ExoPlayer activity, with ad links and
 * start times taken from the launching intent. On the first initializePlayer, playStartAds plays
 * each unplayed ad whose time is 0 in turn, then prepares the main link and starts a one-second
 * poll (checkPosition) that switches to any unplayed ad whose time has been reached. When an ad
 * ends, fails or is skipped it is marked played, and control returns to playStartAds or
 * restoreMainContent according to adPosition. The player is created and released with the activity
 * lifecycle, and positions saved at release are used to seek again on re-initialization.
 */
package com.privator.androidtv.fam.player.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.player.helper.TrackSelectionDialog;
import com.privator.androidtv.fam.player.helper.TrackSelectionManager;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Subclasses react to ad mode through adModeChanged and to the first track list through
 * onQualityChooserReady; the player, view, handler and skip counter used here are inherited.
 */
public abstract class AdvertisementPlayerActivity extends GestureDetectorActivity {

    /**
     * String array of ad links, paired by index with the integer list under the time key; both are
     * dropped unless their lengths match.
     */
    public static final String INTENT_ADVERTISEMENT_LINK_LIST = "INTENT_ADVERTISEMENT_LINK_LIST";
    public static final String INTENT_ADVERTISEMENT_TIME_LIST = "INTENT_ADVERTISEMENT_TIME_LIST";
    /**
     * The activity finishes in onCreate when this is missing, and loadContentLink overwrites it
     * with whatever link it prepares, ad links included.
     */
    public static final String INTENT_PLAY_LINK = "INTENT_PLAY_LINK";

    /**
     * Serves both as the time value of a pre-roll ad and as the adPosition phase while pre-rolls
     * are running.
     */
    private static final int START_AD = 0;
    private static final int MIDDLE_AD = 1;

    /**
     * Kept false while an ad plays and set true when content is ready or resumed.
     */
    protected boolean allowDPad = true;

    protected List<Advertisement> ads;

    /**
     * Stays -1 until an ad is chosen; the state, error and skip handlers index ads with it and so
     * rely on an ad having been chosen first.
     */
    private int adIndex = -1;
    /**
     * Makes the pre-roll pass run only on the first initializePlayer; later calls resume the ad or
     * content instead.
     */
    private boolean isFirstAdPlayed = false;
    private boolean isInitialized = false;

    /**
     * Set when a mid-roll interrupts content and again on every release; restoreMainContent seeks
     * back here.
     */
    private long contentResumePosition = 0;
    private int contentResumeWindow = 0;

    /**
     * Saved by releasePlayer whatever the mode, then used by initializePlayer to seek the ad or
     * the content after re-creation.
     */
    private long unknownResumePosition = 0;
    private int unknownResumeWindow = 0;

    /**
     * When true, the next content initialization skips the seek and prepares from the start; it is
     * cleared once used.
     */
    private boolean resetPosition = false;
    public void setResetPosition(boolean resetPosition){
        this.resetPosition = resetPosition;
    }

    protected String playLink;
    protected TrackSelectionManager trackSelectionAudio;
    protected TrackSelectionManager trackSelectionSubtitle;
    protected TrackSelectionManager trackSelectionVideo;

    /**
     * Lets onQualityChooserReady fire once per player instance; release clears it so a new player
     * fires it again.
     */
    private boolean isFirstQualitySelected = false;

    /**
     * Extra sources merged with the main content only, never with ads.
     */
    protected ArrayList<MediaSource> preMediaSources;
    private TextView skipAdd;

    public void adModeChanged(boolean isAdMode) {
        // override in derived class
    }

    public void onQualityChooserReady() {
        // override in derived class
    }

    /**
     * Phase flag: START_AD while pre-rolls are being worked through, MIDDLE_AD once content has
     * started.
     */
    private int adPosition;

    /**
     * Ticks once per second to count down the skip button; cancelled on skip, end, error or a new
     * READY.
     */
    private Timer adTimer;

    /**
     * The hook is called only on a real change, so repeated calls with the same value don't notify
     * subclasses twice.
     */
    private void setAdvertisementMode(boolean isAdMode) {
        if (this.isAdMode != isAdMode) {
            this.isAdMode = isAdMode;
            adModeChanged(isAdMode);
        } else {
            this.isAdMode = isAdMode;
        }
    }

    public boolean isAdvertisementPlaying() {
        return isAdMode;
    }

    /**
     * An unseekable window stores C.TIME_UNSET; any throw, such as from a missing player, falls
     * back to window 0 at 0 ms.
     */
    private void saveContentPosition() {
        try {
            contentResumeWindow = simpleExoPlayerView.getPlayer().getCurrentWindowIndex();
            contentResumePosition = simpleExoPlayerView.getPlayer().isCurrentWindowSeekable() ? Math.max(0, simpleExoPlayerView.getPlayer().getCurrentPosition()) : C.TIME_UNSET;
        } catch (Throwable e) {
            contentResumeWindow = 0;
            contentResumePosition = 0;
        }
    }

    /**
     * Positions at or below 1000 ms, or an unseekable window, become 1000; for example 500 ms
     * saves 1000 and 5000 ms saves 5000.
     */
    protected void saveUnkownPosition() {
        try {
            unknownResumeWindow = simpleExoPlayerView.getPlayer().getCurrentWindowIndex();
            unknownResumePosition = simpleExoPlayerView.getPlayer().isCurrentWindowSeekable() && simpleExoPlayerView.getPlayer().getCurrentPosition() > 1000 ? Math.max(0, simpleExoPlayerView.getPlayer().getCurrentPosition()) : 1000;
        } catch (Throwable e) {
            unknownResumeWindow = 0;
            unknownResumePosition = 0;
        }
    }

    protected long getUnknownResumePosition() {
        return unknownResumePosition;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        skipAdd = findViewById(R.id.skip);
        hideController();
        // D-pad stays off until content reaches READY in onPlayerStateChanged.
        allowDPad = false;

        ads = new LinkedList<>();
        preMediaSources = new ArrayList<>();

        String[] vals = null;
        ArrayList<Integer> times = null;
        int[] inttimes = null;

        Intent intent = getIntent();
        if (intent.getStringArrayExtra(INTENT_ADVERTISEMENT_LINK_LIST) != null) {
            try {
                vals = intent.getStringArrayExtra(INTENT_ADVERTISEMENT_LINK_LIST);
                // A missing time list becomes empty, so links are then kept only if the link array
                // is also empty.
                times = intent.getIntegerArrayListExtra(INTENT_ADVERTISEMENT_TIME_LIST);
                if (times == null)
                    times = new ArrayList<>();

                inttimes = new int[times.size()];
                for (int i = 0; i < times.size(); i++)
                    inttimes[i] = times.get(i);
                // For example 3 links with 2 times builds no ads at all, and content plays without
                // interruption.
                if (vals != null && vals.length == inttimes.length) {
                    for (int i = 0; i < vals.length; i++) {
                        Advertisement advertisement = new Advertisement(vals[i], inttimes[i]);
                        ads.add(advertisement);
                    }
                }
            } catch (Throwable e) {
                System.err.print(e.getMessage());
            }
        }


        if (intent.getStringExtra(INTENT_PLAY_LINK) == null) {
            finish();
        } else {
            playLink = intent.getStringExtra(INTENT_PLAY_LINK);
        }
    }


    @Override
    public void onSingleTap() {
        // Taps are ignored during ads so the controller can't be opened over an ad.
        if (!isAdvertisementPlaying()) {
            toggleController();
        }
    }


    /**
     * Builds a fresh track selector shared by three TrackSelectionManager instances; only the one
     * given index 0 receives the adaptive factory, and extension renderers are turned off.
     */
    private void init() {
        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);
        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        trackSelectionVideo = new TrackSelectionManager(trackSelector, videoTrackSelectionFactory, 0);
        trackSelectionAudio = new TrackSelectionManager(trackSelector, null, 1);
        trackSelectionSubtitle = new TrackSelectionManager(trackSelector, null, 2);
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultRenderersFactory(this, null, DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF), trackSelector);

        player.addListener(this);

        simpleExoPlayerView.setPlayer(player);
        // shouldAutoPlay is taken from the previous player in release, so play/pause state carries
        // across re-creation.
        player.setPlayWhenReady(shouldAutoPlay);
        isInitialized = true;
    }

    protected boolean isPlayerInitialized() {
        return isInitialized;
    }

    /**
     * Saving content position here also runs when playStartAds recreates the player, so the saved
     * value follows whichever source was last loaded.
     */
    private void release() {
        if (player != null) {
            onReleasePlayer();
            isFirstQualitySelected = false;
            shouldAutoPlay = player.getPlayWhenReady();
            saveContentPosition();// keep user position

            player.release();
            player = null;
            trackSelector = null;
            trackSelectionVideo = null;
            trackSelectionAudio = null;
            trackSelectionSubtitle = null;
            eventLogger = null;
            isInitialized = false;
        }
    }

    public void onReleasePlayer() {
        if (iconQuality != null)
            iconQuality.setVisibility(View.GONE);
    }

    public void initializePlayer() {
        init();

        // Only the first call plays pre-rolls; afterwards the player resumes whatever mode it was
        // in at release.
        if (!isFirstAdPlayed) {
            // first play the ads placed at position 0
            hideController();
            allowDPad = false;
            isFirstAdPlayed = true;
            playStartAds();
        } else {
            if (isAdMode) {
                hideController();
                allowDPad = false;
                // Seeks before prepare and prepares without reset so the ad resumes near the saved
                // unknown position.
                simpleExoPlayerView.getPlayer().seekTo(unknownResumeWindow, unknownResumePosition);
                loadContentLink(ads.get(adIndex).adLink, false);

            } else {
                showController();
                allowDPad = true;
                // Seeking is skipped when a reset was requested, so prepare with reset starts
                // content from the beginning.
                if (unknownResumeWindow < -1 || unknownResumePosition < -1 || resetPosition) {
                    // its ok, just don't go to seekTo
                } else {
                    simpleExoPlayerView.getPlayer().seekTo(unknownResumeWindow, unknownResumePosition);
                }
                loadContentLink(playLink, resetPosition);
                resetPosition = false;
            }
        }
    }

    public void resetContentPosition() {
        contentResumePosition = 0;
        unknownResumePosition = 0;
    }

    /**
     * The position must be read before release, since release sets the player to null.
     */
    public void releasePlayer() {
        saveUnkownPosition();
        release();
    }

    @Override
    public void onStart() {
        super.onStart();
        // On API 24 and later the player lives from onStart to onStop, since a multi-window
        // activity can be visible while paused; older versions use onResume and onPause.
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Util.SDK_INT <= 23) {
            initializePlayer();
        }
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

    /**
     * Picks the first unplayed ad with time 0 and plays it on a new player; when none remain, it
     * switches to the MIDDLE_AD phase, starts content from the beginning and schedules the first
     * position check.
     */
    private void playStartAds() {
        adPosition = START_AD;
        for (int i = 0; i < ads.size(); i++) {
            if (ads.get(i).position == START_AD) {
                if (!ads.get(i).isPlayed()) {
                    setAdvertisementMode(true);
                    release();
                    init();
                    loadContentLink(ads.get(i).getAdLink(), true);
                    adIndex = i;
                    return;
                }
            }
        }
        adPosition = MIDDLE_AD;
        setAdvertisementMode(false);
        release();
        init();
        loadContentLink(playLink, true);
        mainHandler.postDelayed(checkPositionAction, 1000);
        return;
    }


    /**
     * isAdMode must already be set, because it decides whether side-loaded sources are merged; the
     * main source is inserted at index 0 ahead of them.
     */
    protected void loadContentLink(String link, boolean resetPosition) {
        MediaSource mediaSource = buildMediaSource(Uri.parse(link), !isAdMode, null);
        // Side-loaded sources, such as the subtitles, play along with the content.
        if (!isAdMode && preMediaSources.size() > 0) {
            ArrayList<MediaSource> sources = new ArrayList<>(preMediaSources);
            sources.add(0, mediaSource);
            mediaSource = new MergingMediaSource(sources.toArray(new MediaSource[0]));
        }
        getIntent().putExtra(INTENT_PLAY_LINK, link);
        resetAspectRatioWatcher();
        // The resetState argument is false and resetPosition decides whether an earlier seekTo is
        // kept.
        simpleExoPlayerView.getPlayer().prepare(mediaSource, resetPosition, false);
    }

    protected void setPlayLink(String playLink) {
        resetAspectRatioWatcher();
        this.playLink = playLink;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        Log.d("onPlayerStateChanged:", playbackState + "");


        if (playbackState == Player.STATE_READY) {
            // Either this class's ad mode or an ad reported by the player itself hides the
            // controller and blocks the D-pad.
            if (isAdMode || (player != null && player.isPlayingAd())) {
                hideController();
                allowDPad = false;
            } else {
                showController();
                allowDPad = true;
            }
            if (isAdMode) {
                adUrl = "";
                // A negative adsSkip hides the button for the whole ad; otherwise, with adsSkip 5,
                // the label shows 5, then 5, 4, 3, 2, 1 on ticks at 0 to 4 s, and at 5 s the
                // button is enabled.
                if (adsSkip >= 0) {
                    skipAdd.setVisibility(View.VISIBLE);
                    skipAdd.setEnabled(false);
                    skipAdd.requestFocus();
                    skipAdd.setText("رد تبلیغ  (" + String.valueOf(adsSkip) + ")");
                    skipAdd.setTextColor(getResources().getColor(R.color.colorLghtGray));
                    if (adTimer != null) {
                        adTimer.cancel();
                    }
                    adTimer = new Timer();
                    adTimer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            // Timer ticks run off the main thread, so view changes are posted to
                            // the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (adsSkip <= 0) {
                                        skipAdd.setEnabled(true);
                                        skipAdd.requestFocus();
                                        skipAdd.setText("رد تبلیغ");
                                        skipAdd.setTextColor(getResources().getColor(R.color.colorWhite));
                                        // The ad counts as played once skipping becomes possible,
                                        // so checkPosition won't choose it again even if it is not
                                        // finished.
                                        ads.get(adIndex).setIsPlayed(true);
                                        adTimer.cancel();
                                    } else {
                                        skipAdd.setText("رد تبلیغ  (" + String.valueOf(adsSkip) + ")");
                                        adsSkip--;
                                    }
                                }
                            });
                        }
                    }, 0, 1000);

                    // Skipping does what natural end does: mark the ad played, leave ad mode, then
                    // take the next pre-roll or return to content.
                    skipAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            adTimer.cancel();
                            skipAdd.setVisibility(View.GONE);
                            ads.get(adIndex).setIsPlayed(true);
                            setAdvertisementMode(false);
                            if (adPosition == START_AD) {
                                playStartAds();
                            } else {
                                restoreMainContent();
                            }
                        }
                    });
                } else {
                    skipAdd.setVisibility(View.GONE);
                }
            }
        } else {
            skipAdd.setVisibility(View.GONE);
        }


        // Natural end of an ad; the phase decides whether more pre-rolls follow or content
        // resumes.
        if (playbackState == Player.STATE_ENDED && (isAdMode || (player != null && player.isPlayingAd()))) {
            if (adTimer != null) {
                adTimer.cancel();
            }
            skipAdd.setVisibility(View.GONE);
            setAdvertisementMode(false);
            ads.get(adIndex).setIsPlayed(true);

            if (adPosition == START_AD) {
                playStartAds();
            } else if (adPosition == MIDDLE_AD) {
                restoreMainContent();
            }
        }

        super.onPlayerStateChanged(playWhenReady, playbackState);
    }

    /**
     * Restarts the one-second poll, then seeks the current player and prepares without reset so
     * the seek to the saved content position holds.
     */
    private void restoreMainContent() {
        setAdvertisementMode(false);
        mainHandler.postDelayed(checkPositionAction, 1000);
        simpleExoPlayerView.getPlayer().seekTo(contentResumeWindow, contentResumePosition);
        loadContentLink(playLink, false);
    }

    /**
     * A failing ad is treated as played, so playback moves on instead of retrying it.
     */
    @Override
    public void onPlayerError(ExoPlaybackException e) {
        super.onPlayerError(e);
        if (isAdMode) {
            if (adTimer != null) {
                adTimer.cancel();
            }
            ads.get(adIndex).setIsPlayed(true);

            if (adPosition == START_AD) {
                playStartAds();
            } else if (adPosition == MIDDLE_AD) {
                restoreMainContent();
            }
        }
    }


    /**
     * Reposts itself through checkPosition every second until an ad is found.
     */
    public Runnable checkPositionAction = new Runnable() {
        @Override
        public void run() {
            checkPosition();
        }
    };

    /**
     * Chooses the first unplayed ad whose time in milliseconds is at or before the current
     * position; the poll stops when an ad starts and restoreMainContent restarts it.
     */
    public void checkPosition() {

        int currentPosition = (int) simpleExoPlayerView.getPlayer().getCurrentPosition();
        for (int i = 0; i < ads.size(); i++) {
            if (!ads.get(i).isPlayed()) {
                if (ads.get(i).position <= currentPosition) {
                    adIndex = i;
                    setAdvertisementMode(true);
                    saveContentPosition();
                    loadContentLink(ads.get(i).adLink, true);
                    return;
                }
            }
        }

        mainHandler.postDelayed(checkPositionAction, 1000);
        return;
    }


    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        super.onTracksChanged(trackGroups, trackSelections);
        // Runs once per player so subclasses can build their quality chooser after the first
        // tracks arrive.
        if (!isFirstQualitySelected) {
            isFirstQualitySelected = true;
            onQualityChooserReady();
        }

        if (isAdMode) {
            simpleExoPlayerView.hideController();
        }
    }

    @Override
    public void onChangeQualityClick() {
        // Only the video manager is offered in the quality dialog.
        new TrackSelectionDialog(AdvertisementPlayerActivity.this, trackSelectionVideo).show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Centre presses click the focused enabled view, which reaches the skip button because
            // it requests focus while shown.
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
                if (getCurrentFocus() != null) {
                    if (getCurrentFocus().isEnabled()) {
                        getCurrentFocus().performClick();
                    }
                }
            }
        }
        // Media keys reach the player view only outside ads, so playback can't be controlled
        // during an ad.
        if (!isAdvertisementPlaying() && (player == null || !player.isPlayingAd())) {
            return super.dispatchKeyEvent(event) || simpleExoPlayerView.dispatchMediaKeyEvent(event);
        } else {
            return super.dispatchKeyEvent(event);
        }
    }


    /**
     * One ad link with its start time in milliseconds (0 for pre-roll) and whether it has already
     * been shown or skipped.
     */
    class Advertisement {
        String adLink;
        long position;
        boolean isPlayed;

        public Advertisement(String adLick, long position) {
            // A null link is stored as an empty string.
            this.adLink = adLick == null ? "" : adLick;
            this.position = position;
            isPlayed = false;
        }

        public String getAdLink() {
            return adLink;
        }

        public long getPosition() {
            return position;
        }

        public boolean isPlayed() {
            return isPlayed;
        }

        public void setIsPlayed(boolean isPlayed) {
            this.isPlayed = isPlayed;
        }

    }
}
