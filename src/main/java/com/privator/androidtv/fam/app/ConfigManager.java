package com.privator.androidtv.fam.app;

import android.app.Activity;
import android.content.Context;

/**
 * Loads the player settings (PREFERENCE_STORAGE_CONFIG) before a quality is chosen.
 */
public class ConfigManager {

    public static void loadConfig(Activity activity) {
        activity.getSharedPreferences(Constant.PREFERENCE_STORAGE_CONFIG, Context.MODE_PRIVATE).getAll();
    }
}
