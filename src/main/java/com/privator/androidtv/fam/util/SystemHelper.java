/*
 * Static helpers over a Context that query the package manager, resources and assets. Each lookup
 * that can miss turns its checked exception into false, null or an empty string, so callers need
 * no try block.
 */
package com.privator.androidtv.fam.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class SystemHelper {

    public static boolean isPackageAvailable(Context context, String packageName) {
        try {
            // Flags 0 asks only for basic package info. A missing package is reported only through
            // NameNotFoundException.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static int getColorFromResource(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /**
     * Returns null when the asset cannot be read.
     */
    public static String getAsset(Context context, String fileName) {
        // try-with-resources closes the stream on both the return path and the IOException path.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies in chunks of up to 4096 bytes until read returns -1. For example, a
            // 10,000-byte asset can take reads of 4096, 4096 and 1808 bytes.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Decoding all the bytes at once keeps a multi-byte UTF-8 character that spans two
            // chunks intact.
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The versionName, or "" when the package cannot be read.
     */
    public static String getCurrentVersion(Context context) {
        try {
            // Looks up this app's own package, so the catch is reached only if the package manager
            // cannot find it.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
