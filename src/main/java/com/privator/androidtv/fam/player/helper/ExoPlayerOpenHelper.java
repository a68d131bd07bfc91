/*
 * Turns content models (live channels, catch-up programmes, video, audio, series episodes and
 * trailers) into Intents that start the app's player activities, passing everything as
 * string-keyed extras. Each open method first checks that the play link it needs is non-empty. If
 * the link is empty it shows a short toast and starts nothing. Video and audio starts pass through
 * generateLinkWithAds, which adds ad extras to the same Intent. Series starts also attach the list
 * of playable episodes, named with getSeriesName. Trailers and catch-up open the simple player
 * with just a link.
 */
package com.privator.androidtv.fam.player.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.privator.androidtv.fam.api.model.structure.Advertisment;
import com.privator.androidtv.fam.api.model.structure.Aod;
import com.privator.androidtv.fam.api.model.structure.Channel;
import com.privator.androidtv.fam.api.model.structure.Epg;
import com.privator.androidtv.fam.api.model.structure.SerialItem;
import com.privator.androidtv.fam.api.model.structure.Vas;
import com.privator.androidtv.fam.api.model.structure.Vod;
import com.privator.androidtv.fam.api.model.structure.base.BaseContent;
import com.privator.androidtv.fam.player.activity.AodPlayerActivity;
import com.privator.androidtv.fam.player.activity.LiveEpgPlayerActivity;
import com.privator.androidtv.fam.player.activity.SimplePlayerActivity;
import com.privator.androidtv.fam.player.activity.VodPlayerActivity;
import com.privator.androidtv.fam.util.AppToast;

import java.util.ArrayList;

public class ExoPlayerOpenHelper {

    /**
     * Live channels go to the EPG player with no link check. The price is sent as an empty string
     * and the parental-check flag is always true. The description is read through getSeo(), so
     * that object is dereferenced here.
     */
    public static void openTv(Context context, Channel data) {
        Intent intent = new Intent(context, LiveEpgPlayerActivity.class);
        intent.putExtra("INTENT_PLAY_LINK", data.getHls());
        intent.putExtra("INTENT_CONTENT_NAME", data.getName());
        intent.putExtra("INTENT_CONTENT_ID", data.getId());
        intent.putExtra("INTENT_CONTENT_PRICE", "");
        intent.putExtra("INTENT_REQUIRE_PARENTAL_CHECK", true);
        intent.putExtra("INTENT_CONTENT_DESCRIPTION", data.getSeo().getDescription());
        intent.putExtra("INTENT_CONTENT_COVER_THUMB_URL", data.getIconLink());
        intent.putExtra("INTENT_PLAYING_TYPE", data.getType());
        intent.putExtra("INTENT_CONTENT_COVER_URL", data.getPreviewImageLink());
        context.startActivity(intent);
    }

    /**
     * Only the play link is passed, so the simple player gets no title, id or ads.
     */
    public static void openSimplePlayer(Context context, String link) {
        Intent intent = new Intent(context, SimplePlayerActivity.class);
        intent.putExtra("INTENT_PLAY_LINK", link);
        context.startActivity(intent);
    }

    /**
     * Only a non-empty catch-up link opens the simple player; otherwise a toast is shown and
     * nothing starts.
     */
    public static void openTvEpg(Context context, Epg data, int channelId) {
        if (data.getCatchupLink().length() > 0) {
            openSimplePlayer(context, data.getCatchupLink());
        } else {
            AppToast.makeText(context, "متاسفانه این برنامه هنوز ذخیره نشده است.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A non-empty play link is required. Ads come from the Vod's own advertisement list. Subtitles
     * are sent as a parcelable ArrayList extra, which needs its elements to be Parcelable.
     */
    public static void openVod(Context context, Vod data) {

        if (data.getPlayLink().length() > 0) {
            Intent intent = new Intent(context, VodPlayerActivity.class);
            intent = generateLinkWithAds(intent, data.getPlayLink(), data.getAdvertisments());
            intent.putExtra("INTENT_PLAY_LINK", data.getPlayLink());
            intent.putExtra("INTENT_CONTENT_NAME", data.getTitle());
            intent.putExtra("INTENT_CONTENT_ID", data.getId());
            intent.putExtra("INTENT_CONTENT_PRICE", data.getPrice());
            intent.putExtra("INTENT_REQUIRE_PARENTAL_CHECK", true);
            intent.putExtra("INTENT_CONTENT_DESCRIPTION", data.getDescription());
            intent.putExtra("INTENT_CONTENT_COVER_THUMB_URL", data.getPosterLink());
            intent.putParcelableArrayListExtra("INTENT_SUBTITLES", data.getSubtitles());
            context.startActivity(intent);
        } else {
            AppToast.makeText(context, "متاسفانه محتوای این محصول هنوز بارگزاری نشده است.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dispatches on the runtime type of content; a BaseContent that is neither Vod nor Aod is
     * ignored with no feedback.
     */
    public static void openSerial(Context context, BaseContent content, SerialItem serialItem) {
        if (content instanceof Vod) {
            openVodSerial(context, (Vod) content, serialItem);
        } else if (content instanceof Aod) {
            openAodSerial(context, (Aod) content, serialItem);
        }
    }

    /**
     * The chosen item's link is what plays, and its title comes from getSeriesName. A null item,
     * or one with an empty play link, only shows a toast.
     */
    public static void openVodSerial(Context context, Vod data, SerialItem item) {
        boolean isEpisode;
        if (item != null) {
            if (item.getPlayLink().length() > 0) {
                Intent intent = new Intent(context, VodPlayerActivity.class);
                intent = generateLinkWithAds(intent, data.getPlayLink(), data.getAdvertisments());
                intent.putExtra("INTENT_PLAY_LINK", item.getPlayLink());
                intent.putExtra("INTENT_CONTENT_NAME", getSeriesName(item));
                intent.putExtra("INTENT_CONTENT_ID", data.getId());
                intent.putExtra("INTENT_CONTENT_PRICE", data.getPrice());
                intent.putExtra("INTENT_REQUIRE_PARENTAL_CHECK", true);

                // links and names are parallel lists. Each kept item adds one entry to both, in
                // series order, so index n of one matches index n of the other.
                ArrayList<String> links = new ArrayList<>();
                ArrayList<String> names = new ArrayList<>();
                for (SerialItem _item : data.getSerialItems()) {
                    // An item is kept only if it has a play link and at least an episode or a
                    // season label. For example, season "1" with episode "" is kept and named "1 "
                    // with a trailing space, while an item with both labels empty is skipped.
                    if (_item.getPlayLink().length() > 0) {
                        isEpisode = _item.getEpisode().length() > 0;
                        if (isEpisode || _item.getSeason().length() > 0) {
                            links.add(_item.getPlayLink());
                            names.add(getSeriesName(_item));
                        }
                    }
                }
                intent.putExtra("INTENT_SERIAL_LINKS", links);
                intent.putExtra("INTENT_SERIAL_NAMES", names);
                intent.putExtra("INTENT_CONTENT_DESCRIPTION", data.getDescription());
                intent.putExtra("INTENT_CONTENT_COVER_THUMB_URL", data.getPosterLink());
                context.startActivity(intent);
            } else {
                AppToast.makeText(context, "متاسفانه محتوای این محصول هنوز بارگزاری نشده است.", Toast.LENGTH_SHORT).show();
            }
        } else {
            AppToast.makeText(context, "متاسفانه محتوای این محصول هنوز بارگزاری نشده است.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as openVodSerial but for the audio player. Unlike the video path, it also sends
     * the poster as INTENT_CONTENT_COVER_URL and uses the poster thumbnail for the thumb extra.
     */
    public static void openAodSerial(Context context, Aod data, SerialItem item) {
        boolean isEpisode;
        if (item != null) {
            if (item.getPlayLink().length() > 0) {
                Intent intent = new Intent(context, AodPlayerActivity.class);
                intent = generateLinkWithAds(intent, data.getPlayLink(), data.getAdvertisments());
                intent.putExtra("INTENT_PLAY_LINK", item.getPlayLink());
                intent.putExtra("INTENT_CONTENT_NAME", getSeriesName(item));
                intent.putExtra("INTENT_CONTENT_ID", data.getId());
                intent.putExtra("INTENT_CONTENT_PRICE", data.getPrice());
                intent.putExtra("INTENT_REQUIRE_PARENTAL_CHECK", true);
                intent.putExtra("INTENT_CONTENT_COVER_URL", data.getPosterLink());

                ArrayList<String> links = new ArrayList<>();
                ArrayList<String> names = new ArrayList<>();

                // Same filter as the video series list: a play link plus a season or episode
                // label.
                for (SerialItem _item : data.getSerialItems()) {
                    if (_item.getPlayLink().length() > 0) {
                        isEpisode = _item.getEpisode().length() > 0;
                        if (isEpisode || _item.getSeason().length() > 0) {
                            links.add(_item.getPlayLink());
                            names.add(getSeriesName(_item));
                        }
                    }
                }
                intent.putExtra("INTENT_SERIAL_LINKS", links);
                intent.putExtra("INTENT_SERIAL_NAMES", names);
                intent.putExtra("INTENT_CONTENT_DESCRIPTION", data.getDescription());
                intent.putExtra("INTENT_CONTENT_COVER_THUMB_URL", data.getPosterThumbnailLink());
                context.startActivity(intent);
            } else {
                AppToast.makeText(context, "متاسفانه محتوای این محصول هنوز بارگزاری نشده است.", Toast.LENGTH_SHORT).show();
            }
        } else {
            AppToast.makeText(context, "متاسفانه محتوای این محصول هنوز بارگزاری نشده است.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requires a non-empty play link. The full poster goes in the cover extra and the thumbnail in
     * the thumb extra.
     */
    public static void openAod(Context context, Aod data) {
        if (data.getPlayLink().length() > 0) {
            Intent intent = new Intent(context, AodPlayerActivity.class);
            intent = generateLinkWithAds(intent, data.getPlayLink(), data.getAdvertisments());
            intent.putExtra("INTENT_PLAY_LINK", data.getPlayLink());
            intent.putExtra("INTENT_CONTENT_NAME", data.getTitle());
            intent.putExtra("INTENT_CONTENT_ID", data.getId());
            intent.putExtra("INTENT_CONTENT_PRICE", data.getPrice());
            intent.putExtra("INTENT_REQUIRE_PARENTAL_CHECK", true);
            intent.putExtra("INTENT_CONTENT_COVER_URL", data.getPosterLink());
            intent.putExtra("INTENT_CONTENT_DESCRIPTION", data.getDescription());
            intent.putExtra("INTENT_CONTENT_COVER_THUMB_URL", data.getPosterThumbnailLink());
            context.startActivity(intent);
        } else {
            AppToast.makeText(context, "متاسفانه محتوای این محصول هنوز بارگزاری نشده است.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Joins season and episode with one space even when either is empty; for example, "2" and "5"
     * give "2 5".
     */
    private static String getSeriesName(SerialItem item) {
        return item.getSeason() + " " + item.getEpisode();
    }

    /**
     * Video trailers skip ads and metadata and open the simple player with only the link.
     */
    public static void openVodTrailer(Context context, Vod data) {
        if (data.getTrailerPlayLink().length() > 0) {
            openSimplePlayer(context, data.getTrailerPlayLink());
        } else {
            AppToast.makeText(context, "متاسفانه تیزر این محصول هنوز بارگزاری نشده است.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Changes the passed Intent and returns that same object, which is why callers can reassign
     * it. A null or empty advertisement list leaves the Intent untouched.
     */
    public static Intent generateLinkWithAds(Intent intent, String playerLink, ArrayList<Advertisment> advertisements) {
        if (advertisements != null && advertisements.size() > 0) {
            int skipTime = -1;
            String url = null;
            ArrayList<String> links = new ArrayList<>();
            ArrayList<Integer> times = new ArrayList<>();
            // Each ad overwrites url and skipTime, so the last ad in the list supplies both, even
            // if it has no video. Only ads with a video link are collected, each with a start time
            // of 0.
            for (Advertisment ad : advertisements) {
                url = ad.getAdsLink();
                skipTime = ad.getAdsSkip();
                if (ad.getVideo().length() > 0) {
                    links.add(ad.getVideo());
                    times.add(0);
                }
            }

            // Both list extras are written even when no ad had a video, so the player may receive
            // empty lists. The skip time is sent only when at least one video was collected, and
            // adUrl only when the last ad's link is non-empty.
            intent.putExtra("INTENT_ADVERTISEMENT_LINK_LIST", links.toArray(new String[links.size()]));
            intent.putExtra("INTENT_ADVERTISEMENT_TIME_LIST", times);
            if (links.size() > 0) {
                intent.putExtra("adsSkip", skipTime);
            }
            if (!TextUtils.isEmpty(url)) {
                intent.putExtra("adUrl", url);
            }
        }

        return intent;
    }

    public static void openVasTrailer(Context context, Vas data) {
        if (data.getTrailerPlayLink().length() > 0) {
            openSimplePlayer(context, data.getTrailerPlayLink());
        } else {
            AppToast.makeText(context, "متاسفانه تیزر این محصول هنوز بارگزاری نشده است.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Audio trailers also pass the poster as a background image, unlike video and VAS trailers.
     */
    public static void openAodTrailer(Context context, Aod data) {
        if (data.getTrailerPlayLink().length() > 0) {
            openSimplePlayerWithImage(context, data.getTrailerPlayLink(), data.getPosterLink());
        } else {
            AppToast.makeText(context, "متاسفانه تیزر این محصول هنوز بارگزاری نشده است.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds the image link under INTENT_BACKGROUND alongside the play link.
     */
    public static void openSimplePlayerWithImage(Context context, String link, String imageLink) {
        Intent intent = new Intent(context, SimplePlayerActivity.class);
        intent.putExtra("INTENT_PLAY_LINK", link);
        intent.putExtra("INTENT_BACKGROUND", imageLink);
        context.startActivity(intent);
    }

}
