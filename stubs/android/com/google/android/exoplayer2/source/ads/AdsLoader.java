// Stand-in for ExoPlayer 2's AdsLoader: a type only; the stand-in fetches no ads.
package com.google.android.exoplayer2.source.ads;

public interface AdsLoader {
}
