/*
 * Shares a content item as a web link built from its id and type. It can go through the Telegram
 * app's share endpoint, a plain-text send chooser or a browser view chooser. Each public entry
 * point derives the URL from readyUrl, and all but browser also build the message with
 * readyMessage. Every share then starts an activity through a chooser titled with the share_using
 * string.
 */
package com.privator.androidtv.fam.player.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.util.SystemHelper;

public class ShareOn {

    /**
     * Does nothing when the Telegram package is not installed. The URL and text are
     * percent-encoded with Uri.encode and included only when non-empty, so with neither, the bare
     * share endpoint is opened.
     */
    private static void telegram(Context context, String url, String text) {
        if (SystemHelper.isPackageAvailable(context, "org.telegram.messenger")) {
            String finalUrl = "https://t.me/share/url?";
            if (url != null && url.length() > 0) {
                finalUrl = "https://t.me/share/url?url=" + Uri.encode(url);
                if (text != null && text.length() > 0) {
                    finalUrl += "&text=" + Uri.encode(text);
                }
            } else if (text != null && text.length() > 0) {
                finalUrl = "https://t.me/share/url?text=" + Uri.encode(text);
            }

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_VIEW);
            shareIntent.setData(Uri.parse(finalUrl));
            shareIntent.setPackage("org.telegram.messenger");
            context.startActivity(Intent.createChooser(shareIntent, context.getResources().getString(R.string.share_using)));
        }
    }

    public static void telegram(Context context, int id, String title, String type) {
        String message = readyMessage(id, title, type);
        String url = readyUrl(id, title, type);
        telegram(context, url, message);
    }

    /**
     * The type is matched case-insensitively against vod, aod, channel and promotion. For example,
     * id 42 with type "VOD" gives the show/42/video/ path, while any other type falls back to the
     * site root.
     */
    private static String readyUrl(int id, String title, String type) {
        String url = "https://www.tvshare.example/";
        if (type.equalsIgnoreCase("vod")) {
            url = "https://www.tvshare.example/show/" + id + "/video/";
        } else if (type.equalsIgnoreCase("aod")) {
            url = "https://www.tvshare.example/show/" + id + "/music/";
        } else if (type.equalsIgnoreCase("channel")) {
            url = "https://www.tvshare.example/live/" + id;
        } else if (type.equalsIgnoreCase("promotion")) {
            url = "https://www.tvshare.example/show/" + id + "/promote/";
        }
        return url;
    }

    private static String readyMessage(int id, String title, String type) {
        return "برای مشاهده " + title + " از لینک بالا استفاده فرمایید.";
    }

    public static void simpleText(Context context, int id, String title, String type) {
        String url = readyUrl(id, title, type);
        String message = readyMessage(id, title, type);
        // The URL comes first and the message follows on its own line.
        String shareBody = url + "\n" + message;
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Vistaplay");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        openIntent(context, sharingIntent);
    }

    public static void browser(Context context, int id, String title, String type) {
        String url = readyUrl(id, title, type);
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_VIEW);
        sharingIntent.setData(Uri.parse(url));
        openIntent(context, sharingIntent);

    }

    /**
     * The chooser makes the user pick the target app each time instead of a default handling it.
     */
    private static void openIntent(Context context, Intent sharingIntent) {
        context.startActivity(Intent.createChooser(sharingIntent, context.getResources().getString(R.string.share_using)));
    }
}
