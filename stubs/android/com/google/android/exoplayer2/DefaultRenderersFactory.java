// Stand-in for ExoPlayer 2's DefaultRenderersFactory: accepts the app's arguments; there are no renderers to build.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.drm.DrmSessionManager;

public class DefaultRenderersFactory implements RenderersFactory {

    public static final int EXTENSION_RENDERER_MODE_OFF = 0;

    public DefaultRenderersFactory(Context context, int extensionRendererMode) {
    }

    public DefaultRenderersFactory(Context context, DrmSessionManager<?> drmSessionManager,
                                   int extensionRendererMode) {
    }
}
