// Stand-in for ExoPlayer 2's MediaSourceEventListener: a type only; the stand-in sources load nothing, so report no load events.
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {
}
