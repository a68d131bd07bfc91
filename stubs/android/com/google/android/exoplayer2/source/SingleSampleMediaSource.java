// Stand-in for ExoPlayer 2's SingleSampleMediaSource: one side-loaded sample (a subtitle file) with its Format.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSource;

public final class SingleSampleMediaSource extends BaseMediaSource {

    public SingleSampleMediaSource(Uri uri, DataSource.Factory dataSourceFactory, Format format, long durationUs) {
        super(uri, false, durationUs == C.TIME_UNSET ? C.TIME_UNSET : durationUs / 1000,
                new TrackGroupArray(new TrackGroup(format)));
    }
}
