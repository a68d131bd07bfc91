// Stand-in for ExoPlayer 2's HttpDataSource: a type only, since the stand-in player reads no data.
package com.google.android.exoplayer2.upstream;

public interface HttpDataSource extends DataSource {

    interface Factory extends DataSource.Factory {
    }
}
