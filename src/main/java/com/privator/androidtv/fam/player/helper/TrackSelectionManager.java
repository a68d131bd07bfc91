/*
 * Wraps a DefaultTrackSelector for one renderer. It reads the selector's mapped track info into a
 * flat list of Track entries, notes which groups allow adaptive switching and which track the
 * current override pins, and applies a choice back as either a single-track override or no
 * override (adaptive). init only succeeds once the selector has mapped track info, and selectTrack
 * depends on it because it passes the trackGroups that init stores. Track is an inner class that
 * turns a Format into a display name, a bitrate string and an id string.
 */
package com.privator.androidtv.fam.player.helper;

import android.text.TextUtils;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class TrackSelectionManager {

    private final TrackSelection.Factory adaptiveVideoTrackSelectionFactory;
    private final DefaultTrackSelector selector;
    /**
     * Set in init when any group is adaptive; nothing sets it back to false.
     */
    private boolean isSupportAdaptive = false;

    public boolean getIsSupportAdaptive() {
        return isSupportAdaptive;
    }

    /**
     * Position of the pinned track; it stays 0 until init or selectTrack sets it, and it only
     * counts while adaptive mode is off.
     */
    private int selectedTrackIndex;

    public int getSelectedTrackIndex() {
        return selectedTrackIndex;
    }

    private int selectedGroupIndex;

    public int getSelectedGroupIndex() {
        return selectedGroupIndex;
    }

    private boolean haveSupportedTracks = false;
    private boolean isInited = false;

    private int rendererIndex;
    /**
     * Per group, whether it can switch adaptively; it runs parallel to trackGroups.
     */
    private boolean[] trackGroupsAdaptive;
    private TrackGroupArray trackGroups;
    private DefaultTrackSelector.SelectionOverride override;
    /**
     * True when no override is set, meaning the selector picks tracks on its own.
     */
    private boolean isAdaptiveSelectionSelected = false;

    private static final TrackSelection.Factory FIXED_FACTORY = new FixedTrackSelection.Factory();

    public void init() {
        if (isInited) {
            return;
        }
        isInited = true;

        // A fresh list replaces any earlier one, so a retried init does not append duplicates.
        tracks = new LinkedList<>();

        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = selector.getCurrentMappedTrackInfo();
        // Without mapped info, tracks is left as an empty list; getTracks will not retry because
        // tracks is no longer null, but a direct init() call will.
        if (mappedTrackInfo == null) {
            // no mapped track info yet; allow init to run again later
            isInited = false;
            return;
        }

        trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
        trackGroupsAdaptive = new boolean[trackGroups.length];
        for (int i = 0; i < trackGroups.length; i++) {
            // A group counts as adaptive only if an adaptive factory was supplied, the renderer
            // reports some adaptive support for it, and it holds more than one track.
            trackGroupsAdaptive[i] =
                    adaptiveVideoTrackSelectionFactory != null
                            && mappedTrackInfo.getAdaptiveSupport(rendererIndex, i, false)
                            != RendererCapabilities.ADAPTIVE_NOT_SUPPORTED
                            && trackGroups.get(i).length > 1;
        }

        override = selector.getSelectionOverride(rendererIndex, trackGroups);
        // No override means the selector chooses freely, and that is reported as adaptive mode.
        if (override == null) {
            isAdaptiveSelectionSelected = true;
        }

        for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
            TrackGroup trackGroup = trackGroups.get(groupIndex);
            isSupportAdaptive |= trackGroupsAdaptive[groupIndex];

            for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                // Only FORMAT_HANDLED counts as supported; any lesser support level marks the
                // track unsupported.
                boolean isTrackSupported = mappedTrackInfo.getTrackFormatSupport(rendererIndex, groupIndex,
                        trackIndex) == RendererCapabilities.FORMAT_HANDLED;
                tracks.add(new Track(trackGroup.getFormat(trackIndex), groupIndex, trackIndex, isTrackSupported));
                if (!haveSupportedTracks && isTrackSupported) {
                    haveSupportedTracks = true;
                }

                if (override != null) {
                    // If the override covers several tracks of its group, the last matching index
                    // becomes the selection.
                    if (override.groupIndex == groupIndex && override.containsTrack(trackIndex)) {
                        selectedGroupIndex = groupIndex;
                        selectedTrackIndex = trackIndex;
                    }
                }
            }
        }
    }


    public TrackSelectionManager(DefaultTrackSelector selector,
                                 TrackSelection.Factory adaptiveVideoTrackSelectionFactory, int rendererIndex) {
        this.selector = selector;
        this.adaptiveVideoTrackSelectionFactory = adaptiveVideoTrackSelectionFactory;
        this.rendererIndex = rendererIndex;
    }

    private List<Track> tracks;

    public List<Track> getTracks() {
        if (tracks == null) {
            init();
        }
        return tracks;
    }

    public boolean getIsAdaptiveSelected() {
        return isAdaptiveSelectionSelected;
    }

    public void enableAdaptiveSelection() {
        isAdaptiveSelectionSelected = true;
        // Removing every override for this renderer returns choice to the selector; the selected
        // indexes keep their old values but are ignored while adaptive mode is on.
        selector.clearSelectionOverrides(rendererIndex);
    }

    public void selectTrack(Track track) {
        isAdaptiveSelectionSelected = false;
        // An override naming one track pins playback to it; the selector applies it against
        // trackGroups from a successful init.
        override = new DefaultTrackSelector.SelectionOverride(track.getGroupIndex(), track.getTrackIndex());
        selector.setSelectionOverride(rendererIndex, trackGroups, override);
        selectedGroupIndex = track.getGroupIndex();
        selectedTrackIndex = track.getTrackIndex();
    }

    // --- Track define class

    public class Track {
        private int groupIndex;
        private int trackIndex;
        private Format format;
        private boolean isFormatSupported = false;

        public int getGroupIndex() {
            return groupIndex;
        }

        public int getTrackIndex() {
            return trackIndex;
        }

        /**
         * Both resolution getters return the raw dimension, which is Format.NO_VALUE (-1) when
         * unknown.
         */
        public int getResolutionHeight() {
            return format.height != Format.NO_VALUE ?
                    format.height : Format.NO_VALUE;
        }

        public int getResolutionWidth() {
            return format.width != Format.NO_VALUE ?
                    format.width : Format.NO_VALUE;
        }

        public Track(Format format, int groupIndex, int trackIndex, boolean isFormatSupported) {
            this.format = format;
            this.groupIndex = groupIndex;
            this.trackIndex = trackIndex;
            this.isFormatSupported = isFormatSupported;
        }


        public String getName() {
            return buildTrackName(this.format);
        }

        public boolean getIsSupported() {
            return isFormatSupported;
        }


        public String getServerId() {
            return this.buildTrackIdString(this.format);
        }

        public String getBitrate() {
            return this.buildBitrateString(this.format);
        }

        /**
         * Names follow the MIME type: video as width x height (1280x720), audio as channels and
         * rate (2ch, 48000Hz), and text by language, with a fixed label when none is known; null
         * or empty results become unknown.
         */
        private String buildTrackName(Format format) {
            String trackName;
            if (MimeTypes.isVideo(format.sampleMimeType)) {
                trackName = buildResolutionString(format);
            } else if (MimeTypes.isAudio(format.sampleMimeType)) {
                trackName = buildAudioPropertyString(format);
            } else if (MimeTypes.isText(format.sampleMimeType)) {
                trackName = buildLanguageString(format);
                if (trackName.length() == 0) {
                    trackName = "بدون زیرنویس";
                }
            } else if (MimeTypes.isApplication(format.sampleMimeType)) {
                // An x-sub application track returns its language directly, skipping the unknown
                // fallback, so its name can be empty.
                if (format.sampleMimeType.contains("x-sub")) {
                    return buildLanguageString(format);
                } else {
                    // cea-608 tracks get the same fixed label as text tracks without a language;
                    // other application types fall through to unknown.
                    if (format.sampleMimeType.contains("cea-608")) {
                        trackName = "بدون زیرنویس";
                    } else {
                        trackName = null;
                    }
                }
            } else {
                trackName = "unknown";
            }

            if (trackName == null || trackName.length() == 0) {
                trackName = "unknown";
            }
            return trackName;
        }


        private String buildResolutionString(Format format) {
            return format.width == Format.NO_VALUE || format.height == Format.NO_VALUE ? ""
                    : format.width + "x" + format.height;
        }

        private String buildAudioPropertyString(Format format) {
            return format.channelCount == Format.NO_VALUE || format.sampleRate == Format.NO_VALUE ? ""
                    : format.channelCount + "ch, " + format.sampleRate + "Hz";
        }

        private String buildLanguageString(Format format) {
            // The code "und" is treated the same as having no language.
            return TextUtils.isEmpty(format.language) || "und".equals(format.language) ? ""
                    : format.language;
        }

        private String buildBitrateString(Format format) {
            // Bits per second are shown as megabits with two decimals, e.g. 2500000 gives
            // 2.50Mbit; Locale.US keeps the decimal separator a dot.
            return format.bitrate == Format.NO_VALUE ? ""
                    : String.format(Locale.US, "%.2fMbit", format.bitrate / 1000000f);
        }

        private String buildTrackIdString(Format format) {
            // The format id is prefixed with "id:", or the result is empty when the format has
            // none.
            return format.id == null ? ""
                    : "id:" + format.id;
        }
    }
}
