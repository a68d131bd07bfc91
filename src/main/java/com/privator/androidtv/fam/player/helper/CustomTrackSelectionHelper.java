/*
 * Builds and handles an on-screen picker for the tracks of one renderer in an ExoPlayer
 * DefaultTrackSelector, shown in the RecyclerView exo_rv_qualities. openSelectionView stores the
 * mapped track info, the renderer index and the views to disable, reads any current override, then
 * calls buildView to list an automatic entry plus every fully handled track, with the current
 * choice marked. A click on an entry clears or sets the selector override, then closeSelectionView
 * hides the list and re-enables the views. openSelectionView must run first, since it sets the
 * track groups, the view list and, through buildView, the RecyclerView that the later calls use.
 */
package com.privator.androidtv.fam.player.helper;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.player.activity.BasePlayerActivity;
import com.privator.androidtv.fam.player.adapter.AdapterExoQualities;
import com.privator.androidtv.fam.player.adapter.DataExoQualities;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CustomTrackSelectionHelper implements View.OnClickListener {

    private final TrackSelection.Factory adaptiveVideoTrackSelectionFactory;
    private final DefaultTrackSelector selector;
    private int rendererIndex;
    private TrackGroupArray trackGroups;
    private boolean[] trackGroupsAdaptive;
    private MappingTrackSelector.MappedTrackInfo trackInfo;
    private CheckedTextView[][] trackViews;
    private DefaultTrackSelector.SelectionOverride override;
    private boolean isOpen;
    /**
     * Views handed in by the caller on each open; they are disabled and made unfocusable while the
     * picker is shown and restored on close.
     */
    private List<View> disabledViews = null;
    private boolean firstTime = true;
    private RecyclerView rv;

    private BasePlayerActivity activity;

    private CheckedTextView defaultView;
    private CheckedTextView disableView;
    private CheckedTextView enableRandomAdaptationView;

    public CustomTrackSelectionHelper(
            DefaultTrackSelector selector, TrackSelection.Factory adaptiveVideoTrackSelectionFactory, BasePlayerActivity activity) {
        this.selector = selector;
        this.adaptiveVideoTrackSelectionFactory = adaptiveVideoTrackSelectionFactory;
        isOpen = false;
        this.activity = activity;
    }

    public boolean getIsViewOpen() {
        return isOpen;
    }

    /**
     * Needs disabledViews to be set, which happens only in openSelectionView.
     */
    public void disableViews() {
        for (View view : disabledViews) {
            view.setEnabled(false);
            view.setFocusable(false);
        }
    }

    /**
     * Re-enables the views and makes them focusable again.
     */
    public void enableViews() {
        for (View view : disabledViews) {
            view.setFocusable(true);
            view.setEnabled(true);
        }
    }

    /**
     * Video tracks are named by resolution only; audio adds language, channels, sample rate,
     * bitrate and id; other types add language, bitrate and id. Empty parts are dropped, and if
     * all are empty the name is "unknown". Example: audio "en", 2 channels, 48000 Hz, bitrate
     * 128000, id "1" gives "en, 2ch, 48000Hz, 0.13Mbit, id:1".
     */
    private static String buildTrackName(Format format) {
        String trackName;
        if (MimeTypes.isVideo(format.sampleMimeType)) {
            trackName = buildResolutionString(format);
        } else if (MimeTypes.isAudio(format.sampleMimeType)) {
            trackName =
                    joinWithSeparator(
                            joinWithSeparator(
                                    joinWithSeparator(buildLanguageString(format), buildAudioPropertyString(format)),
                                    buildBitrateString(format)),
                            buildTrackIdString(format));
        } else {
            trackName =
                    joinWithSeparator(
                            joinWithSeparator(buildLanguageString(format), buildBitrateString(format)),
                            buildTrackIdString(format));
        }
        return trackName.length() == 0 ? "unknown" : trackName;
    }

    private static String buildResolutionString(Format format) {
        // If either dimension is unknown the result is empty, so such a video track is named
        // "unknown".
        return format.width == Format.NO_VALUE || format.height == Format.NO_VALUE
                ? ""
                : format.width + "x" + format.height;
    }

    private static String buildAudioPropertyString(Format format) {
        return format.channelCount == Format.NO_VALUE || format.sampleRate == Format.NO_VALUE
                ? ""
                : format.channelCount + "ch, " + format.sampleRate + "Hz";
    }

    private static String buildLanguageString(Format format) {
        // The code "und" counts the same as having no language.
        return TextUtils.isEmpty(format.language) || "und".equals(format.language)
                ? ""
                : format.language;
    }

    private static String buildBitrateString(Format format) {
        // Locale.US keeps a dot as the decimal mark; a bitrate of 2500000 gives "2.50Mbit".
        return format.bitrate == Format.NO_VALUE
                ? ""
                : String.format(Locale.US, "%.2fMbit", format.bitrate / 1000000f);
    }

    private static String joinWithSeparator(String first, String second) {
        // Skips an empty side so no stray ", " appears: ("en", "") gives "en", and ("", "") gives
        // "".
        return first.length() == 0 ? second : (second.length() == 0 ? first : first + ", " + second);
    }

    private static String buildTrackIdString(Format format) {
        return format.id == null ? "" : ("id:" + format.id);
    }

    public void openSelectionView(final MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex, List<View> disableViews) {
        this.disabledViews = disableViews;
        this.trackInfo = mappedTrackInfo;
        this.rendererIndex = rendererIndex;
        this.isOpen = true;
        this.trackGroups = trackInfo.getTrackGroups(rendererIndex);
        this.trackGroupsAdaptive = new boolean[trackGroups.length];
        for (int i = 0; i < trackGroups.length; i++) {
            // True only with an adaptive factory, adaptive support for the group and more than one
            // track in it.
            trackGroupsAdaptive[i] =
                    adaptiveVideoTrackSelectionFactory != null
                            && trackInfo.getAdaptiveSupport(rendererIndex, i, false) != RendererCapabilities.ADAPTIVE_NOT_SUPPORTED
                            && trackGroups.get(i).length > 1;
        }
        // The current override is read so buildView can mark the matching entry as selected.
        override = selector.getSelectionOverride(rendererIndex, trackGroups);
        buildView();
    }

    private void buildView() {
        disableViews();
        // The RecyclerView is looked up on each open and kept for closeSelectionView.
        rv = activity.findViewById(R.id.exo_rv_qualities);
        rv.setVisibility(View.VISIBLE);
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        // Stacking from the end anchors the list to the bottom of the RecyclerView.
        llm.setStackFromEnd(true);
        rv.setLayoutManager(llm);
        List<DataExoQualities> list = new ArrayList<>();

        // first entry (null index) clears any override and returns to automatic selection
        DataExoQualities auto = new DataExoQualities();
        auto.Text = "انتخاب خودکار";
        auto.index = null;
        list.add(auto);
        trackViews = new CheckedTextView[trackGroups.length][];
        // Stays 0, the automatic entry, when there is no override or its track is not in the list.
        int selectedIndex = 0;
        for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
            TrackGroup group = trackGroups.get(groupIndex);
            for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                // Only fully handled formats are listed, so list positions differ from track
                // indexes; the Pair carries the real group and track indexes.
                if (trackInfo.getTrackFormatSupport(rendererIndex, groupIndex, trackIndex)
                        == RendererCapabilities.FORMAT_HANDLED) {
                    DataExoQualities trackItem = new DataExoQualities();
                    trackItem.Text = buildTrackName(group.getFormat(trackIndex));
                    trackItem.index = Pair.create(groupIndex, trackIndex);
                    list.add(trackItem);
                    // Positions are offset by the automatic entry: with tracks 0 and 1 of group 0
                    // handled and the override on track 1, selectedIndex becomes 2.
                    if (this.override != null && this.override.groupIndex == groupIndex && this.override.containsTrack(trackIndex))
                        selectedIndex = list.size() - 1;
                }
            }
        }
        // This helper is passed as the click listener for the entries.
        rv.setAdapter(new AdapterExoQualities(list, selectedIndex, this));
    }

    @Override
    public void onClick(View view) {
        // A null tag means the automatic entry; any other tag is read as a (group, track) Pair.
        if (view.getTag() == null) {
            override = null;
            // The renderer is re-enabled in both branches so the choice takes effect even if the
            // renderer was disabled.
            selector.setRendererDisabled(rendererIndex, false);
            selector.clearSelectionOverrides(rendererIndex);
        } else {
            Pair<Integer, Integer> tag = (Pair<Integer, Integer>) view.getTag();
            int groupIndex = tag.first;
            int trackIndex = tag.second;
            // The override names a single track, so playback is fixed to that track.
            override = new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex);
            selector.setRendererDisabled(rendererIndex, false);
            selector.setSelectionOverride(rendererIndex, trackGroups, override);
        }
        // Every click closes the picker, whichever entry was chosen.
        closeSelectionView();
    }

    /**
     * Uses the RecyclerView stored by buildView, so it must not run before a picker has been
     * opened.
     */
    public void closeSelectionView() {
        rv.setVisibility(View.GONE);
        isOpen = false;
        enableViews();
    }
}
