package com.privator.androidtv.fam.api.model.structure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A channel handed on in a Bundle, as the live section hands its channels to their rows, comes
 * back whole: its SEO text, which openTv reads, its ads' link and skip, and its programmes'
 * catch-up flags.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelParcelTest {

    @Test
    public void aParcelledChannelKeepsItsSeoAdsAndCatchUp() {
        Channel channel = new Gson().fromJson("{\"name\": \"One\", \"seo\": {\"description\": \"About One\"},"
                + " \"advertisment\": [{\"adsLink\": \"http://ads.example/1\", \"adsSkip\": \"5\"}],"
                + " \"epg\": [{\"isCatchup\": true}]}", Channel.class);
        Parcel parcel = Parcel.obtain();
        channel.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Channel copy = Channel.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("About One", copy.getSeo().getDescription());
        assertEquals("http://ads.example/1", copy.getAdvertisments().get(0).getAdsLink());
        assertEquals(5, copy.getAdvertisments().get(0).getAdsSkip());
        assertTrue(copy.getEpg().get(0).isCatchup());
    }
}
