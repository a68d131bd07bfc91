package com.privator.androidtv.fam.api.model.structure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A channel handed on in a Bundle, as the live section hands its channels to their rows, comes
 * back whole: its SEO text, which openTv reads, its ads' link and skip, and its programmes'
 * catch-up flags. A film keeps its SEO text the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelParcelTest {

    @Test
    public void aParcelledChannelKeepsItsSeoAdsAndCatchUp() {
        Channel channel = new Gson().fromJson("{\"name\": \"One\", \"seo\": {\"description\": \"About One\"},"
                + " \"advertisment\": [{\"adsLink\": \"http://ads.example/1\", \"adsSkip\": \"5\"}],"
                + " \"epg\": [{\"isCatchup\": true}]}", Channel.class);
        Channel copy = throughAParcel(channel, Channel.CREATOR);

        assertEquals("About One", copy.getSeo().getDescription());
        assertEquals("http://ads.example/1", copy.getAdvertisments().get(0).getAdsLink());
        assertEquals(5, copy.getAdvertisments().get(0).getAdsSkip());
        assertTrue(copy.getEpg().get(0).isCatchup());
    }

    @Test
    public void aParcelledVodKeepsItsSeo() {
        Vod vod = new Gson().fromJson("{\"title\": \"Film\", \"seo\": {\"description\": \"About Film\"}}", Vod.class);
        Vod copy = throughAParcel(vod, Vod.CREATOR);

        assertEquals("About Film", copy.getSeo().getDescription());
    }

    private static <T> T throughAParcel(Parcelable item, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }
}
