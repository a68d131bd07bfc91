// Stand-in for ExoPlayer 2's DefaultBandwidthMeter: a type only; nothing is transferred to measure.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter implements BandwidthMeter {
}
