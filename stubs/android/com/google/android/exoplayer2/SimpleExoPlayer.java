// Stand-in for ExoPlayer 2's SimpleExoPlayer: keeps the playback state and reports it to listeners; it decodes and draws nothing.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The position runs on the SystemClock while READY with playWhenReady, so a test that advances
 * the main looper's clock plays the stream; an on-demand stream then ends (STATE_ENDED) at its
 * duration, as does a seek to it. A live stream never ends: its position stops at the live edge.
 * State changes after prepare and seek arrive through a Handler on the main Looper, as a real
 * player's do.
 */
public class SimpleExoPlayer implements ExoPlayer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final TrackSelector trackSelector;
    private final Runnable endAction = new Runnable() {
        @Override
        public void run() {
            setState(STATE_ENDED);
        }
    };
    private MediaSource mediaSource;
    private Timeline timeline = Timeline.EMPTY;
    private TrackGroupArray trackGroups;
    private TrackSelectionArray trackSelections;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private int windowIndex;
    /**
     * C.TIME_UNSET stands for the window's default position until the source's length is known.
     */
    private long positionMs = C.TIME_UNSET;
    /**
     * Clock time at which positionMs held; the position runs on from there while playing.
     */
    private long positionRealtimeMs;
    private long durationMs = C.TIME_UNSET;
    private boolean dynamic;
    /**
     * Counts prepare and release calls, so the steps of an outdated prepare are dropped.
     */
    private int preparation;
    private boolean released;

    SimpleExoPlayer(TrackSelector trackSelector) {
        this.trackSelector = trackSelector;
        trackSelector.init(new TrackSelector.InvalidationListener() {
            @Override
            public void onTrackSelectionsInvalidated() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!released && trackGroups != null) {
                            trackSelections = SimpleExoPlayer.this.trackSelector.selectTracks(trackGroups);
                            for (Player.EventListener listener : listeners) {
                                listener.onTracksChanged(trackGroups, trackSelections);
                            }
                        }
                    }
                });
            }
        });
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        holdPosition();
        this.playWhenReady = playWhenReady;
        scheduleEnd();
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        this.mediaSource = mediaSource;
        final int token = ++preparation;
        // The new source's length is unknown until it is prepared, so nothing clamps the position.
        durationMs = C.TIME_UNSET;
        handler.removeCallbacks(endAction);
        if (resetPosition) {
            windowIndex = 0;
            positionMs = C.TIME_UNSET;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (token != preparation) {
                    return;
                }
                setState(STATE_BUFFERING);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (token == preparation) {
                            onSourcePrepared();
                        }
                    }
                });
            }
        });
    }

    private void onSourcePrepared() {
        durationMs = mediaSource.getDurationMs();
        dynamic = mediaSource.isDynamic();
        final boolean seekable = durationMs != C.TIME_UNSET;
        final boolean isDynamic = dynamic;
        timeline = new Timeline() {
            @Override
            public int getWindowCount() {
                return 1;
            }

            @Override
            public Window getWindow(int windowIndex, Window window) {
                window.isSeekable = seekable;
                window.isDynamic = isDynamic;
                return window;
            }
        };
        positionMs = resolvePosition(positionMs);
        positionRealtimeMs = SystemClock.elapsedRealtime();
        for (Player.EventListener listener : listeners) {
            listener.onTimelineChanged(timeline, null, TIMELINE_CHANGE_REASON_PREPARED);
        }
        trackGroups = mediaSource.getTrackGroups();
        trackSelections = trackSelector.selectTracks(trackGroups);
        for (Player.EventListener listener : listeners) {
            listener.onTracksChanged(trackGroups, trackSelections);
        }
        setState(isAtEnd() ? STATE_ENDED : STATE_READY);
    }

    public void seekTo(long positionMs) {
        seekTo(windowIndex, positionMs);
    }

    public void seekToDefaultPosition(int windowIndex) {
        seekTo(windowIndex, C.TIME_UNSET);
    }

    /**
     * The position is kept as given (reads clamp it to the duration), so a seek made just before
     * prepare is not cut to the length of the outgoing source; that prepare also cancels the
     * seek's state change.
     */
    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        if (positionMs != C.TIME_UNSET) {
            this.positionMs = Math.max(0, positionMs);
        } else {
            this.positionMs = durationMs == C.TIME_UNSET ? C.TIME_UNSET : resolvePosition(C.TIME_UNSET);
        }
        positionRealtimeMs = SystemClock.elapsedRealtime();
        scheduleEnd();
        for (Player.EventListener listener : listeners) {
            listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        }
        final int token = preparation;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (released) {
                    return;
                }
                if (token == preparation && (playbackState == STATE_READY || playbackState == STATE_ENDED)) {
                    setState(isAtEnd() ? STATE_ENDED : STATE_READY);
                }
                for (Player.EventListener listener : listeners) {
                    listener.onSeekProcessed();
                }
            }
        });
    }

    public long getCurrentPosition() {
        if (positionMs == C.TIME_UNSET) {
            return 0;
        }
        long position = positionMs;
        if (playbackState == STATE_READY && playWhenReady) {
            position += SystemClock.elapsedRealtime() - positionRealtimeMs;
        }
        return durationMs == C.TIME_UNSET ? position : Math.min(position, durationMs);
    }

    public long getDuration() {
        return durationMs;
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public Timeline getCurrentTimeline() {
        return timeline;
    }

    public boolean isCurrentWindowSeekable() {
        return !timeline.isEmpty() && durationMs != C.TIME_UNSET;
    }

    /**
     * No ads are fetched, so no ad ever plays.
     */
    public boolean isPlayingAd() {
        return false;
    }

    public TrackSelectionArray getCurrentTrackSelections() {
        return trackSelections;
    }

    /**
     * Stand-in getter: the source last prepared, e.g. for a test to read its URI.
     */
    public MediaSource getMediaSource() {
        return mediaSource;
    }

    public void release() {
        released = true;
        preparation++;
        handler.removeCallbacksAndMessages(null);
        holdPosition();
        playbackState = STATE_IDLE;
    }

    /**
     * Stand-in getter for tests.
     */
    public boolean isReleased() {
        return released;
    }

    private void setState(int state) {
        if (playbackState == state) {
            return;
        }
        holdPosition();
        playbackState = state;
        scheduleEnd();
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    /**
     * A live stream's default position is its live edge, an on-demand stream's its start.
     */
    private long resolvePosition(long positionMs) {
        if (positionMs == C.TIME_UNSET) {
            return dynamic && durationMs != C.TIME_UNSET ? durationMs : 0;
        }
        positionMs = Math.max(0, positionMs);
        return durationMs == C.TIME_UNSET ? positionMs : Math.min(positionMs, durationMs);
    }

    /**
     * Freezes the running position before anything that changes whether it runs.
     */
    private void holdPosition() {
        if (positionMs != C.TIME_UNSET) {
            positionMs = getCurrentPosition();
        }
        positionRealtimeMs = SystemClock.elapsedRealtime();
    }

    private boolean isAtEnd() {
        return !dynamic && durationMs != C.TIME_UNSET && getCurrentPosition() >= durationMs;
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endAction);
        if (playbackState == STATE_READY && playWhenReady && !dynamic && durationMs != C.TIME_UNSET) {
            handler.postDelayed(endAction, durationMs - getCurrentPosition());
        }
    }
}
