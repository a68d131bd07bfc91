// Stand-in for ExoPlayer 2's DashChunkSource: a type only, since no chunks are loaded.
package com.google.android.exoplayer2.source.dash;

public interface DashChunkSource {

    interface Factory {
    }
}
