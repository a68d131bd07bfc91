// Stand-in for ExoPlayer 2's MergingMediaSource: plays its sources side by side, as the first one with the tracks of all.
package com.google.android.exoplayer2.source;

import java.util.ArrayList;
import java.util.List;

public final class MergingMediaSource extends BaseMediaSource {

    public MergingMediaSource(MediaSource... mediaSources) {
        super(mediaSources[0].getUri(), mediaSources[0].isDynamic(), mediaSources[0].getDurationMs(),
                mergeTrackGroups(mediaSources));
    }

    private static TrackGroupArray mergeTrackGroups(MediaSource[] mediaSources) {
        List<TrackGroup> groups = new ArrayList<>();
        for (MediaSource source : mediaSources) {
            for (int i = 0; i < source.getTrackGroups().length; i++) {
                groups.add(source.getTrackGroups().get(i));
            }
        }
        return new TrackGroupArray(groups.toArray(new TrackGroup[0]));
    }
}
