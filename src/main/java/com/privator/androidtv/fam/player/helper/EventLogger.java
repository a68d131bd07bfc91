package com.privator.androidtv.fam.player.helper;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

/**
 * Listener for the media sources' load events. Nothing creates one at present: the players pass
 * a null logger, so the sources report to no one.
 */
public class EventLogger implements MediaSourceEventListener, ExtractorMediaSource.EventListener {
}
