// Stand-in for ExoPlayer 2's RendererCapabilities: the support constants.
package com.google.android.exoplayer2;

public interface RendererCapabilities {

    int FORMAT_HANDLED = 4;

    int ADAPTIVE_NOT_SUPPORTED = 0;
    int ADAPTIVE_SEAMLESS = 16;
}
