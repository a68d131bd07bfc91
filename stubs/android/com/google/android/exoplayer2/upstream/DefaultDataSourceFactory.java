// Stand-in for ExoPlayer 2's DefaultDataSourceFactory: takes the app's arguments; the stand-in player opens no data.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {

    /**
     * listener fills the library's TransferListener slot and may be null.
     */
    public DefaultDataSourceFactory(Context context, BandwidthMeter listener, DataSource.Factory baseDataSourceFactory) {
    }
}
