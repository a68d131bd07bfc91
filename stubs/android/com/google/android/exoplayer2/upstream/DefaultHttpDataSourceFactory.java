// Stand-in for ExoPlayer 2's DefaultHttpDataSourceFactory: takes the app's arguments; the stand-in player opens no data.
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {

    /**
     * listener fills the library's TransferListener slot and may be null.
     */
    public DefaultHttpDataSourceFactory(String userAgent, BandwidthMeter listener) {
    }
}
