// Stand-in for ExoPlayer 2's Format: the fields the app reads from a track.
package com.google.android.exoplayer2;

public final class Format {

    public static final int NO_VALUE = -1;

    public final String id;
    public final String sampleMimeType;
    public final int bitrate;
    public final int width;
    public final int height;
    public final int channelCount;
    public final int sampleRate;
    public final String language;

    /**
     * Stand-in constructor: the media sources declare their tracks with it.
     */
    public Format(String id, String sampleMimeType, int bitrate, int width, int height, int channelCount,
                  int sampleRate, String language) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.language = language;
    }

    public static Format createTextSampleFormat(String id, String sampleMimeType, int selectionFlags,
                                                String language) {
        return new Format(id, sampleMimeType, NO_VALUE, NO_VALUE, NO_VALUE, NO_VALUE, NO_VALUE, language);
    }
}
