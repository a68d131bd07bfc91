// Stand-in for ExoPlayer 2's DefaultTrackSelector: keeps disabled renderers and selection overrides and selects by them.
package com.google.android.exoplayer2.trackselection;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class DefaultTrackSelector extends MappingTrackSelector {

    /**
     * A fixed index here; ExoPlayer finds text renderers by each renderer's track type.
     */
    private static final int TEXT_RENDERER = 2;

    private final TrackSelection.Factory adaptiveTrackSelectionFactory;
    private final SparseBooleanArray rendererDisabledFlags = new SparseBooleanArray();
    private final SparseArray<Map<TrackGroupArray, SelectionOverride>> selectionOverrides = new SparseArray<>();

    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
        this.adaptiveTrackSelectionFactory = adaptiveTrackSelectionFactory;
    }

    public final void setRendererDisabled(int rendererIndex, boolean disabled) {
        if (rendererDisabledFlags.get(rendererIndex) != disabled) {
            rendererDisabledFlags.put(rendererIndex, disabled);
            invalidate();
        }
    }

    public final void setSelectionOverride(int rendererIndex, TrackGroupArray groups, SelectionOverride override) {
        Map<TrackGroupArray, SelectionOverride> overrides = selectionOverrides.get(rendererIndex);
        if (overrides == null) {
            overrides = new HashMap<>();
            selectionOverrides.put(rendererIndex, overrides);
        }
        overrides.put(groups, override);
        invalidate();
    }

    public final SelectionOverride getSelectionOverride(int rendererIndex, TrackGroupArray groups) {
        Map<TrackGroupArray, SelectionOverride> overrides = selectionOverrides.get(rendererIndex);
        return overrides == null ? null : overrides.get(groups);
    }

    public final void clearSelectionOverrides(int rendererIndex) {
        if (selectionOverrides.get(rendererIndex) != null) {
            selectionOverrides.remove(rendererIndex);
            invalidate();
        }
    }

    /**
     * Without an override: adaptive over the first group when it has several tracks, else its
     * first track; text stays off, as no preferred language is set.
     */
    @Override
    protected TrackSelection[] selectTracks(MappedTrackInfo mappedTrackInfo) {
        TrackSelection[] selections = new TrackSelection[mappedTrackInfo.getRendererCount()];
        for (int renderer = 0; renderer < selections.length; renderer++) {
            TrackGroupArray groups = mappedTrackInfo.getTrackGroups(renderer);
            if (rendererDisabledFlags.get(renderer) || groups.length == 0) {
                continue;
            }
            SelectionOverride override = getSelectionOverride(renderer, groups);
            if (override != null) {
                TrackGroup group = groups.get(override.groupIndex);
                selections[renderer] = override.length == 1 || adaptiveTrackSelectionFactory == null
                        ? new FixedTrackSelection(group, override.tracks[0])
                        : adaptiveTrackSelectionFactory.createTrackSelection(group, override.tracks);
            } else if (renderer != TEXT_RENDERER) {
                // Always the first group, unlike ExoPlayer, which scores every group (by language
                // for audio) before choosing.
                TrackGroup group = groups.get(0);
                if (adaptiveTrackSelectionFactory != null && group.length > 1) {
                    int[] tracks = new int[group.length];
                    for (int i = 0; i < tracks.length; i++) {
                        tracks[i] = i;
                    }
                    selections[renderer] = adaptiveTrackSelectionFactory.createTrackSelection(group, tracks);
                } else {
                    selections[renderer] = new FixedTrackSelection(group, 0);
                }
            }
        }
        return selections;
    }

    public static final class SelectionOverride {

        public final int groupIndex;
        public final int[] tracks;
        public final int length;

        public SelectionOverride(int groupIndex, int... tracks) {
            this.groupIndex = groupIndex;
            this.tracks = Arrays.copyOf(tracks, tracks.length);
            this.length = tracks.length;
        }

        public boolean containsTrack(int track) {
            for (int overrideTrack : tracks) {
                if (overrideTrack == track) {
                    return true;
                }
            }
            return false;
        }
    }
}
