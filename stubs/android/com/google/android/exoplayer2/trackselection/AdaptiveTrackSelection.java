// Stand-in for ExoPlayer 2's AdaptiveTrackSelection: picks among the given tracks by bitrate.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

/**
 * Never switches tracks over time, unlike ExoPlayer's adaptive selection.
 */
public final class AdaptiveTrackSelection implements TrackSelection {

    private final TrackGroup group;
    private final int[] tracks;

    private AdaptiveTrackSelection(TrackGroup group, int[] tracks) {
        this.group = group;
        this.tracks = tracks;
    }

    @Override
    public TrackGroup getTrackGroup() {
        return group;
    }

    /**
     * Nothing is loaded, so no bandwidth limits the choice: the highest bitrate wins.
     */
    @Override
    public Format getSelectedFormat() {
        Format selected = group.getFormat(tracks[0]);
        for (int track : tracks) {
            if (group.getFormat(track).bitrate > selected.bitrate) {
                selected = group.getFormat(track);
            }
        }
        return selected;
    }

    public static final class Factory implements TrackSelection.Factory {

        /**
         * The meter is ignored, unlike ExoPlayer, where it drives the bitrate choice.
         */
        public Factory(BandwidthMeter bandwidthMeter) {
        }

        @Override
        public TrackSelection createTrackSelection(TrackGroup group, int... tracks) {
            return new AdaptiveTrackSelection(group, tracks);
        }
    }
}
