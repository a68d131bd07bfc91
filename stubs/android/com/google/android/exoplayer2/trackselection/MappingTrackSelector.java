// Stand-in for ExoPlayer 2's MappingTrackSelector: maps the tracks onto the renderers (0 video, 1 audio, 2 text).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.ArrayList;
import java.util.List;

public abstract class MappingTrackSelector extends TrackSelector {

    private MappedTrackInfo currentMappedTrackInfo;

    /**
     * Null until the player has tracks.
     */
    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return currentMappedTrackInfo;
    }

    @Override
    public final TrackSelectionArray selectTracks(TrackGroupArray trackGroups) {
        currentMappedTrackInfo = new MappedTrackInfo(trackGroups);
        return new TrackSelectionArray(selectTracks(currentMappedTrackInfo));
    }

    protected abstract TrackSelection[] selectTracks(MappedTrackInfo mappedTrackInfo);

    public static final class MappedTrackInfo {

        public static final int RENDERER_SUPPORT_NO_TRACKS = 0;
        public static final int RENDERER_SUPPORT_UNSUPPORTED_TRACKS = 1;
        public static final int RENDERER_SUPPORT_PLAYABLE_TRACKS = 3;

        /**
         * Three renderers in a fixed order, unlike ExoPlayer, where the player's renderers and
         * their capabilities decide the mapping.
         */
        private static final int[] RENDERER_TRACK_TYPES = {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT};

        private final TrackGroupArray[] rendererTrackGroups = new TrackGroupArray[RENDERER_TRACK_TYPES.length];

        MappedTrackInfo(TrackGroupArray trackGroups) {
            for (int renderer = 0; renderer < RENDERER_TRACK_TYPES.length; renderer++) {
                List<TrackGroup> groups = new ArrayList<>();
                for (int i = 0; i < trackGroups.length; i++) {
                    // Only the group's first format decides its renderer, whereas ExoPlayer asks
                    // each renderer how well it supports the group.
                    if (trackType(trackGroups.get(i).getFormat(0)) == RENDERER_TRACK_TYPES[renderer]) {
                        groups.add(trackGroups.get(i));
                    }
                }
                rendererTrackGroups[renderer] = new TrackGroupArray(groups.toArray(new TrackGroup[0]));
            }
        }

        /**
         * Anything neither video nor audio (SubRip, WebVTT, ...) goes to the text renderer.
         */
        private static int trackType(Format format) {
            if (MimeTypes.isVideo(format.sampleMimeType)) {
                return C.TRACK_TYPE_VIDEO;
            }
            return MimeTypes.isAudio(format.sampleMimeType) ? C.TRACK_TYPE_AUDIO : C.TRACK_TYPE_TEXT;
        }

        public int getRendererCount() {
            return rendererTrackGroups.length;
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return rendererTrackGroups[rendererIndex];
        }

        public int getAdaptiveSupport(int rendererIndex, int groupIndex, boolean includeCapabilitiesCheck) {
            // The flag and mime types are ignored: any group of two or more tracks is seamless.
            return rendererTrackGroups[rendererIndex].get(groupIndex).length > 1
                    ? RendererCapabilities.ADAPTIVE_SEAMLESS : RendererCapabilities.ADAPTIVE_NOT_SUPPORTED;
        }

        /**
         * Nothing is decoded, so every format is handled.
         */
        public int getTrackFormatSupport(int rendererIndex, int groupIndex, int trackIndex) {
            return RendererCapabilities.FORMAT_HANDLED;
        }

        public int getTrackTypeRendererSupport(int trackType) {
            for (int renderer = 0; renderer < RENDERER_TRACK_TYPES.length; renderer++) {
                // Never reports unsupported tracks.
                if (RENDERER_TRACK_TYPES[renderer] == trackType && rendererTrackGroups[renderer].length > 0) {
                    return RENDERER_SUPPORT_PLAYABLE_TRACKS;
                }
            }
            return RENDERER_SUPPORT_NO_TRACKS;
        }
    }
}
