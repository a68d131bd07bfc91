// Stand-in for ExoPlayer 2's SsMediaSource: an on-demand stream.
package com.google.android.exoplayer2.source.smoothstreaming;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Reads no manifest, so every SmoothStreaming stream is on-demand here, unlike ExoPlayer, which
 * can play live manifests.
 */
public final class SsMediaSource extends BaseMediaSource {

    public SsMediaSource(Uri manifestUri, DataSource.Factory manifestDataSourceFactory,
                         SsChunkSource.Factory chunkSourceFactory, Handler eventHandler,
                         MediaSourceEventListener eventListener) {
        super(manifestUri, false);
    }
}
