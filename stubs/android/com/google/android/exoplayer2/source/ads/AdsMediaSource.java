// Stand-in for ExoPlayer 2's AdsMediaSource: no ads are fetched, so it plays its content source as it is.
package com.google.android.exoplayer2.source.ads;

import android.view.ViewGroup;

import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class AdsMediaSource extends BaseMediaSource {

    public AdsMediaSource(MediaSource contentMediaSource, DataSource.Factory dataSourceFactory, AdsLoader adsLoader,
                          ViewGroup adUiViewGroup) {
        super(contentMediaSource.getUri(), contentMediaSource.isDynamic(), contentMediaSource.getDurationMs(),
                contentMediaSource.getTrackGroups());
    }
}
