// Stand-in for ExoPlayer 2's ExoPlayer: a Player that is prepared with a MediaSource.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public interface ExoPlayer extends Player {

    /**
     * The old name of Player.EventListener, still implemented by the app.
     */
    interface EventListener extends Player.EventListener {
    }

    void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState);
}
