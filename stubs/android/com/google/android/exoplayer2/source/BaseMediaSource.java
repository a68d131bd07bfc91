// Stand-in for ExoPlayer 2's BaseMediaSource: keeps the URI, length and tracks a source declares.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.MimeTypes;

public abstract class BaseMediaSource implements MediaSource {

    /**
     * Nothing is read from the stream, so every on-demand stream is given this length.
     */
    public static final long ON_DEMAND_DURATION_MS = 10 * 60 * 1000L;
    /**
     * A live stream is given a seekable window of this length, played from its live edge; it
     * reaches back to the start of the longest programme in the server stand-in's guide.
     */
    public static final long LIVE_WINDOW_MS = 4 * 60 * 60 * 1000L;

    /**
     * Shared, so the groups of two sources compare equal and a selection override outlives a
     * re-prepare, as it does for a real stream with the same variants.
     */
    private static final Format[] VIDEO_FORMATS = {
            new Format("1", MimeTypes.VIDEO_H264, 800000, 640, 360, Format.NO_VALUE, Format.NO_VALUE, null),
            new Format("2", MimeTypes.VIDEO_H264, 2500000, 1280, 720, Format.NO_VALUE, Format.NO_VALUE, null),
            new Format("3", MimeTypes.VIDEO_H264, 5000000, 1920, 1080, Format.NO_VALUE, Format.NO_VALUE, null)};
    private static final Format AUDIO_FA =
            new Format("4", MimeTypes.AUDIO_AAC, 128000, Format.NO_VALUE, Format.NO_VALUE, 2, 48000, "fa");
    private static final Format AUDIO_EN =
            new Format("5", MimeTypes.AUDIO_AAC, 128000, Format.NO_VALUE, Format.NO_VALUE, 2, 48000, "en");

    private final Uri uri;
    private final boolean dynamic;
    private final long durationMs;
    private final TrackGroupArray trackGroups;

    protected BaseMediaSource(Uri uri, boolean dynamic, long durationMs, TrackGroupArray trackGroups) {
        this.uri = uri;
        this.dynamic = dynamic;
        this.durationMs = durationMs;
        this.trackGroups = trackGroups;
    }

    /**
     * A stream with one video group in three qualities and two audio languages.
     */
    protected BaseMediaSource(Uri uri, boolean live) {
        this(uri, live, live ? LIVE_WINDOW_MS : ON_DEMAND_DURATION_MS, new TrackGroupArray(
                new TrackGroup(VIDEO_FORMATS), new TrackGroup(AUDIO_FA), new TrackGroup(AUDIO_EN)));
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public boolean isDynamic() {
        return dynamic;
    }

    @Override
    public long getDurationMs() {
        return durationMs;
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return trackGroups;
    }
}
