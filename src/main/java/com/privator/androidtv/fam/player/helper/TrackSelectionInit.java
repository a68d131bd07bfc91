/*
 * Makes an initial fixed-quality choice: it orders the manager's tracks by ascending width and
 * selects the first supported one, so playback starts at the narrowest playable resolution.
 */
package com.privator.androidtv.fam.player.helper;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.privator.androidtv.fam.app.ConfigManager;

import java.util.List;

public class TrackSelectionInit {

    public static void selectQualityWithSetting(Activity activity, TrackSelectionManager trackSelectionManager) {

        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int deviceHeight = displaymetrics.heightPixels;
        int deviceWidth = displaymetrics.widthPixels;

        ConfigManager.loadConfig(activity);

        List<TrackSelectionManager.Track> allTracks = trackSelectionManager.getTracks();


        // sort tracks by ascending resolution width
        if (allTracks.size() > 1) {
            // This exchange sort runs in place on the manager's own list, so the picker later
            // shows tracks in this order; unknown widths (-1) sort first. E.g. widths 1920, 640,
            // 1280 become 640, 1280, 1920.
            for (int x = 0; x < allTracks.size() - 1; x++) {
                for (int y = x + 1; y < allTracks.size(); y++) {
                    if (allTracks.get(x).getResolutionWidth() > allTracks.get(y).getResolutionWidth()) {
                        TrackSelectionManager.Track temp = allTracks.get(x);
                        allTracks.set(x, allTracks.get(y));
                        allTracks.set(y, temp);
                    }
                }
            }
        }

        for (int i = 0; i < allTracks.size(); i++) {
            if (allTracks.get(i).getIsSupported()) {
                // If no track is supported, nothing is selected and the current mode stays.
                trackSelectionManager.selectTrack(allTracks.get(i));
                break;
            }
        }
    }
}
