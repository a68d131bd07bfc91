/*
 * Checks that the home's slideshow tiles open their targets, each with the id it carries. The
 * first opens a film's details, the second a category's full list, and the third a channel through
 * TvOpenerActivity.
 */
package com.privator.androidtv.fam.ui.helper;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ViewFlipper;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ServerTestBase;
import com.privator.androidtv.fam.ui.activity.MainActivity;
import com.privator.androidtv.fam.ui.activity.TvOpenerActivity;
import com.privator.androidtv.fam.ui.activity.VodDetailsActivity;
import com.privator.androidtv.fam.ui.activity.VodViewAllActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OpenHelperTest extends ServerTestBase {

    @Test
    public void slideshowTilesOpenTheirContentOrCategory() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // A one-element array lets the lambda keep the flipper it finds. The flipper may not exist
        // until the home has loaded, so it is looked up on each poll.
        ViewFlipper[] flipper = new ViewFlipper[1];
        waitUntil(() -> (flipper[0] = home.findViewById(R.id.flipper)) != null && flipper[0].getChildCount() == 3);

        // The started intents are taken in order, so the clicks must follow the order of the
        // checks.
        flipper[0].getChildAt(0).performClick();
        Intent item = nextStartedActivity();
        assertEquals(VodDetailsActivity.class.getName(), item.getComponent().getClassName());
        assertEquals(1001, item.getIntExtra("CONTENT_ID", -1));
        flipper[0].getChildAt(1).performClick();
        Intent category = nextStartedActivity();
        assertEquals(VodViewAllActivity.class.getName(), category.getComponent().getClassName());
        assertEquals(201, category.getIntExtra("ARGUMENT_CATEGORY_ID", -1));
        flipper[0].getChildAt(2).performClick();
        Intent channel = nextStartedActivity();
        assertEquals(TvOpenerActivity.class.getName(), channel.getComponent().getClassName());
        assertEquals(1, channel.getIntExtra("CONTENT_ID", -1));
    }
}
