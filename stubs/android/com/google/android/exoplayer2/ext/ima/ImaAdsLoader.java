// Stand-in for ExoPlayer's IMA extension ImaAdsLoader: no ads are fetched.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.source.ads.AdsLoader;

public final class ImaAdsLoader implements AdsLoader {

    public ImaAdsLoader(Context context, Uri adTagUri) {
    }

    /** Nothing was fetched, so there is nothing to let go. */
    public void release() {
    }
}
