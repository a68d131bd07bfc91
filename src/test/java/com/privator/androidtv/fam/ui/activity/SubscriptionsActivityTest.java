/*
 * Checks the subscription screen after the user logs in. It opens the screen with the same plain
 * intent the Buy button uses and waits for the plan list to load from the server. The current plan
 * should come first with a subscribed label instead of a price, followed by the other plan with
 * its price. The site link and both QR images must be filled in, and tapping the other plan shows
 * a toast that sends the user to the site.
 */
package com.privator.androidtv.fam.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SubscriptionsActivityTest extends ServerTestBase {

    /**
     * Reads the text of view id inside the row-th child of the RecyclerView; children are only the
     * rows laid out so far, which is why the test waits for the child count first.
     */
    static String text(RecyclerView rv, int row, int id) {
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void currentServiceComesFirstThenThePlansWithTheQrCodes() throws Exception {
        logIn(USER, PASSWORD);
        // As the Buy button opens it.
        SubscriptionsActivity activity = Robolectric.buildActivity(SubscriptionsActivity.class,
                new Intent(app(), SubscriptionsActivity.class)).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // The plans arrive asynchronously from the server, so the test polls until both rows are
        // laid out before reading them through getChildAt.
        waitUntil(() -> rv.getChildCount() == 2);
        assertEquals("Monthly package", text(rv, 0, R.id.subscriptionTitle));
        assertEquals("اشتراک دارید", text(rv, 0, R.id.subscriptionPrice));
        assertEquals("Yearly package", text(rv, 1, R.id.subscriptionTitle));
        assertEquals("500000 ریال", text(rv, 1, R.id.subscriptionPrice));

        assertEquals("https://www.tvservice.example/packages", ((TextView) activity.findViewById(R.id.siteUrl)).getText().toString());
        assertNotNull(((ImageView) activity.findViewById(R.id.androidQr)).getDrawable());
        assertNotNull(((ImageView) activity.findViewById(R.id.iosQr)).getDrawable());

        rv.getChildAt(1).performClick();
        assertEquals(activity.getString(R.string.buySubscriptionFromSite), ShadowToast.getTextOfLatestToast());
    }
}
