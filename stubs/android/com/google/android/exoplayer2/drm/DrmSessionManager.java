// Stand-in for ExoPlayer 2's DrmSessionManager: a type only; the app passes null (no DRM).
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager<T> {
}
