// Stand-in for ExoPlayer 2's MediaSource: what a source declares, for the stand-in player to report.
package com.google.android.exoplayer2.source;

import android.net.Uri;

/**
 * The members are the stand-in's own: nothing is loaded, so a source states its URI, length and
 * tracks up front. Tests read them through SimpleExoPlayer.getMediaSource().
 */
public interface MediaSource {

    Uri getUri();

    /**
     * Whether the window moves, as a live stream's does.
     */
    boolean isDynamic();

    /**
     * C.TIME_UNSET when unknown.
     */
    long getDurationMs();

    TrackGroupArray getTrackGroups();
}
