/*
 * Wraps Android SharedPreferences in static helpers that open the named preference file in private
 * mode, then write, read, clear or remove a value. Writers call commit(), which writes to disk
 * synchronously on the calling thread before returning; its boolean result is not passed back. A
 * value can only be read back with the getter for the type it was saved as.
 */
package com.privator.androidtv.fam.app;

import android.content.Context;
import android.content.SharedPreferences;

public class CustomSharePreference {

    public static void save(Context context, String preferenceObjectName, String preferenceKey, String preferenceValue) {

        // Android caches the SharedPreferences object per file name, so opening it again on each
        // call does not reread the file from disk.
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceObjectName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(preferenceKey, preferenceValue);
        // commit() writes before returning, so a read that follows, even from another helper here,
        // sees the new value.
        editor.commit();
    }

    public static void save(Context context, String preferenceObjectName, String preferenceKey, int preferenceValue) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceObjectName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(preferenceKey, preferenceValue);
        editor.commit();
    }

    public static void save(Context context, String preferenceObjectName, String preferenceKey, boolean preferenceValue) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceObjectName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(preferenceKey, preferenceValue);
        editor.commit();
    }


    public static String getValueString(Context context, String preferenceObjectName, String preferenceKey) {
        // Returns null when the key is absent, so callers must check for null.
        return getValueString(context, preferenceObjectName, preferenceKey, null);
    }

    public static String getValueString(Context context, String preferenceObjectName, String preferenceKey, String defaultValue) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceObjectName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(preferenceKey, defaultValue);
    }

    public static int getValueInt(Context context, String preferenceObjectName, String preferenceKey) {
        // A missing key gives -1, which cannot be told apart from a stored -1.
        return getValueInt(context, preferenceObjectName, preferenceKey, -1);
    }

    public static int getValueInt(Context context, String preferenceObjectName, String preferenceKey, int defaultValue) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceObjectName, Context.MODE_PRIVATE);
        // Reading a key that was saved with a different type throws ClassCastException instead of
        // returning the default.
        return sharedPreferences.getInt(preferenceKey, defaultValue);
    }

    public static boolean getValueBoolean(Context context, String preferenceObjectName, String preferenceKey, boolean defaultValue) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceObjectName, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(preferenceKey, defaultValue);
    }

    public static void clearSharedPreference(Context context, String preferenceObjectName) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceObjectName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Removes every key in the named file, including values saved there by other callers.
        editor.clear();
        editor.commit();
    }

    public static void removeValue(Context context, String preferenceObjectName, String preferenceKey) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceObjectName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Removing a key that is not present leaves the file unchanged.
        editor.remove(preferenceKey);
        editor.commit();
    }
}
