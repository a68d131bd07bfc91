// Stand-in for ExoPlayer 2's ExoPlayerFactory: builds the stand-in SimpleExoPlayer.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    /**
     * Ignores context and renderersFactory, unlike the library, which builds the player's
     * renderers from them.
     */
    public static SimpleExoPlayer newSimpleInstance(Context context, RenderersFactory renderersFactory,
                                                    TrackSelector trackSelector) {
        return new SimpleExoPlayer(trackSelector);
    }
}
