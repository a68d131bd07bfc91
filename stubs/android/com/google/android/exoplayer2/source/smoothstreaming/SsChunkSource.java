// Stand-in for ExoPlayer 2's SsChunkSource: a type only, since no chunks are loaded.
package com.google.android.exoplayer2.source.smoothstreaming;

public interface SsChunkSource {

    interface Factory {
    }
}
