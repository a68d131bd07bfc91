/*
 * One ComponentListener takes the button clicks, the seek bar's changes and the player's state
 * events, and turns each into a change on the player. The controller then refreshes its views and
 * reports to the ActionListener. Two Runnable fields run on this view's message queue: one hides
 * the controller after a timeout, and the other refreshes the time texts and bar once a second.
 * Both are cancelled on hide. Views refresh only while the controller is visible, and it starts
 * GONE. Keys and clicks do nothing until setPlayer has been called.
 */
package com.privator.androidtv.fam.player.custom;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.util.NumberTranslator;

/**
 * The player's on-screen controller: play/pause, rewind, fast forward and the progress bar of the
 * given controller layout. It drives the player itself and tells the activity what the user did
 * and when it shows or hides.
 */
public class CustomPlaybackControlView extends FrameLayout {

    /**
     * Called only when show or hide actually changes the visibility, with VISIBLE or GONE.
     */
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    /**
     * Each call comes after the player has already been changed, so listeners need not move the
     * player themselves.
     */
    public interface ActionListener {
        void onPlayClick();

        void onPauseClick();

        /**
         * Receives the position after seekTo has capped it at the duration.
         */
        void onSeekTo(long position);

        /**
         * Called on every progress change while the user drags the bar.
         */
        void onSeekToBySeekBar(long position);

        void onFastForwardClick();

        void onRewindClick();

        /**
         * Previous and next come only from the media keys; this view moves to no other item
         * itself.
         */
        void onPreviousClick();

        void onNextClick();
    }

    /**
     * Step sizes in milliseconds: fast forward jumps 15 s ahead, rewind 5 s back.
     */
    private static final int FAST_FORWARD_MS = 15000;
    private static final int REWIND_MS = 5000;
    /**
     * The bar runs from 0 to 1000, so its progress is thousandths of the duration.
     */
    private static final int PROGRESS_BAR_MAX = 1000;

    private final ComponentListener componentListener = new ComponentListener();
    private final View playButton, pauseButton, fastForwardButton, rewindButton;
    private final SeekBar progressBar;
    private final TextView positionView, durationView;
    private SimpleExoPlayer player;
    private VisibilityListener visibilityListener;
    private ActionListener actionListener;
    /**
     * Auto-hide delay in milliseconds.
     */
    private int showTimeoutMs = 5000;

    /**
     * Kept as fields so that removeCallbacks cancels the same Runnables posted earlier; a fresh
     * method reference would not match them.
     */
    private final Runnable hideAction = this::hide;
    private final Runnable updateProgressAction = this::updateProgress;

    public CustomPlaybackControlView(Context context, int controllerLayoutId) {
        super(context);
        LayoutInflater.from(context).inflate(controllerLayoutId, this);
        playButton = findViewById(R.id.exo_play);
        pauseButton = findViewById(R.id.exo_pause);
        fastForwardButton = findViewById(R.id.exo_ffwd);
        rewindButton = findViewById(R.id.exo_rew);
        progressBar = findViewById(R.id.exo_progress);
        positionView = findViewById(R.id.exo_position);
        durationView = findViewById(R.id.exo_duration);
        // Buttons missing from the layout are skipped, and every later use tolerates them being
        // null.
        for (View button : new View[]{playButton, pauseButton, fastForwardButton, rewindButton})
            if (button != null)
                button.setOnClickListener(componentListener);
        if (progressBar != null) {
            progressBar.setMax(PROGRESS_BAR_MAX);
            progressBar.setOnSeekBarChangeListener(componentListener);
        }
        // Starts hidden, so the first show() takes the change branch and notifies the listener.
        setVisibility(GONE);
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
        if (player != null)
            player.addListener(componentListener);
        // Does nothing visible while hidden; show() refreshes when it makes the view visible.
        updateAll();
    }

    public void setVisibilityListener(VisibilityListener listener) {
        visibilityListener = listener;
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    /**
     * A timeout of zero or less keeps the controller up until hide() is called.
     */
    public void setShowTimeoutMs(int showTimeoutMs) {
        this.showTimeoutMs = showTimeoutMs;
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        // The listener and the refresh run only on a change from hidden to visible. The refresh
        // also starts the once-a-second progress loop.
        if (!isVisible()) {
            setVisibility(VISIBLE);
            if (visibilityListener != null)
                visibilityListener.onVisibilityChange(VISIBLE);
            updateAll();
        }
        // Every call restarts the countdown, so repeated presses keep the controller up for a full
        // timeout after the last one.
        removeCallbacks(hideAction);
        if (showTimeoutMs > 0)
            postDelayed(hideAction, showTimeoutMs);
    }

    public void hide() {
        // Cancels both pending Runnables even when already hidden, so no loop keeps ticking.
        removeCallbacks(hideAction);
        removeCallbacks(updateProgressAction);
        if (isVisible()) {
            setVisibility(GONE);
            if (visibilityListener != null)
                visibilityListener.onVisibilityChange(GONE);
        }
    }

    /**
     * Handles the remote's media keys; returns false for any other key.
     */
    public boolean dispatchMediaKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Other keys, and keys before a player is set, return false so the activity can handle
        // them.
        if (player == null || !isMediaKey(keyCode))
            return false;
        // Acts only on key down, but the up event is also consumed and shows the controller.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                    fastForward();
                    break;
                case KeyEvent.KEYCODE_MEDIA_REWIND:
                    rewind();
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    // Toggles on playWhenReady, the requested state, and not on whether frames are
                    // moving yet.
                    setPlaying(!player.getPlayWhenReady());
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                    setPlaying(true);
                    break;
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    setPlaying(false);
                    break;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    if (actionListener != null)
                        actionListener.onNextClick();
                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    if (actionListener != null)
                        actionListener.onPreviousClick();
                    break;
            }
        }
        show();
        return true;
    }

    private static boolean isMediaKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY
                || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE || keyCode == KeyEvent.KEYCODE_MEDIA_NEXT
                || keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS;
    }

    /**
     * Changes the player, notifies the listener, then refreshes the buttons at once instead of
     * waiting for onPlayerStateChanged.
     */
    private void setPlaying(boolean playing) {
        player.setPlayWhenReady(playing);
        if (actionListener != null) {
            if (playing)
                actionListener.onPlayClick();
            else
                actionListener.onPauseClick();
        }
        updatePlayPauseButton();
    }

    private void fastForward() {
        // At 10 s this asks for 25 s; seekTo caps it at the duration.
        seekTo(player.getCurrentPosition() + FAST_FORWARD_MS);
        if (actionListener != null)
            actionListener.onFastForwardClick();
    }

    private void rewind() {
        // At 3 s, 3000 - 5000 is negative, so the position becomes 0.
        seekTo(Math.max(player.getCurrentPosition() - REWIND_MS, 0));
        if (actionListener != null)
            actionListener.onRewindClick();
    }

    private void seekTo(long positionMs) {
        long duration = player.getDuration();
        // With an unknown duration there is nothing to cap against, so the position passes
        // unchanged.
        if (duration != C.TIME_UNSET)
            positionMs = Math.min(positionMs, duration);
        player.seekTo(positionMs);
        if (actionListener != null)
            actionListener.onSeekTo(positionMs);
    }

    private void updateAll() {
        updatePlayPauseButton();
        updateProgress();
    }

    private void updatePlayPauseButton() {
        // Skipped while hidden; show() calls updateAll once it makes the view visible.
        if (!isVisible() || playButton == null || pauseButton == null)
            return;
        boolean playing = player != null && player.getPlayWhenReady();
        playButton.setVisibility(playing ? GONE : VISIBLE);
        pauseButton.setVisibility(playing ? VISIBLE : GONE);
    }

    private void updateProgress() {
        // Drops any queued tick first, so only one loop runs however often this is called.
        removeCallbacks(updateProgressAction);
        if (!isVisible() || player == null)
            return;
        // An unknown duration counts as 0, which also keeps the bar's division from dividing by
        // zero.
        long duration = player.getDuration() == C.TIME_UNSET ? 0 : player.getDuration();
        long position = player.getCurrentPosition();
        if (durationView != null)
            durationView.setText(NumberTranslator.secondToFullTime_long(duration / 1000));
        if (positionView != null)
            positionView.setText(NumberTranslator.secondToFullTime_long(position / 1000));
        if (progressBar != null)
            progressBar.setProgress(duration == 0 ? 0 : (int) (position * PROGRESS_BAR_MAX / duration));
        // Reposts itself each second; hide() and the visibility check above end the loop.
        postDelayed(updateProgressAction, 1000);
    }

    public final class ComponentListener implements Player.EventListener, OnClickListener,
            SeekBar.OnSeekBarChangeListener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Keeps the buttons and bar in step when playback changes outside this view.
            updateAll();
        }

        @Override
        public void onClick(View view) {
            // Clicks before setPlayer do nothing and do not show the controller.
            if (player == null)
                return;
            if (view == playButton)
                setPlaying(true);
            else if (view == pauseButton)
                setPlaying(false);
            else if (view == fastForwardButton)
                fastForward();
            else if (view == rewindButton)
                rewind();
            // A handled click restarts the auto-hide countdown.
            show();
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress set by updateProgress has fromUser false, so the refresh loop never seeks.
            if (!fromUser || player == null || player.getDuration() == C.TIME_UNSET)
                return;
            // Progress 500 with a 120000 ms duration seeks to 60000 ms.
            long position = player.getDuration() * progress / PROGRESS_BAR_MAX;
            player.seekTo(position);
            if (actionListener != null)
                actionListener.onSeekToBySeekBar(position);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Stops auto-hide while the user drags, so the bar does not vanish mid-drag.
            removeCallbacks(hideAction);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Restarts the timeout once the drag ends.
            show();
        }
    }
}
