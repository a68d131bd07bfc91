// Stand-in for ExoPlayer 2's TrackSelector: selects the player's tracks and tells it when to select again.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class TrackSelector {

    public interface InvalidationListener {
        void onTrackSelectionsInvalidated();
    }

    private InvalidationListener listener;

    public final void init(InvalidationListener listener) {
        this.listener = listener;
    }

    /**
     * Stand-in signature: the player's renderers are fixed (video, audio, text), so only the
     * groups are passed.
     */
    public abstract TrackSelectionArray selectTracks(TrackGroupArray trackGroups);

    protected final void invalidate() {
        if (listener != null) {
            listener.onTrackSelectionsInvalidated();
        }
    }
}
