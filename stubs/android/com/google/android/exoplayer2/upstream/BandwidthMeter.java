// Stand-in for ExoPlayer 2's BandwidthMeter: a type only; nothing is transferred to measure.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
