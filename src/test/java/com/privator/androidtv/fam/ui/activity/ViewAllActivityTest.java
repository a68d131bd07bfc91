/*
 * Checks the view-all list screens for video, audio and VAS categories opened by OpenHelper's
 * openMore helpers. Each test starts from a bare host activity, runs the list screen that was
 * started and waits for its cards. It then clicks a card to check which details screen opens and
 * with which content id. The static helpers list, host, click and contentId are also used by the
 * other screen tests.
 */
package com.privator.androidtv.fam.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ServerTestBase;
import com.privator.androidtv.fam.api.model.structure.Aod;
import com.privator.androidtv.fam.api.model.structure.Vas;
import com.privator.androidtv.fam.api.model.structure.Vod;
import com.privator.androidtv.fam.api.model.structure.base.BaseContent;
import com.privator.androidtv.fam.ui.helper.OpenHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

public class ViewAllActivityTest extends ServerTestBase {

    /**
     * Starts the list the helper opened and waits for its cards; a loading row would follow them
     * while the server has more pages.
     */
    static RecyclerView list(Class<? extends Activity> screen, int cards) {
        Intent intent = nextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Both counts are needed: the adapter count equal to the cards shows that no loading row
        // was appended, and the child count shows the cards are laid out so getChildAt can reach
        // them.
        waitUntil(() -> rv.getAdapter().getItemCount() == cards && rv.getChildCount() == cards);
        return rv;
    }

    /**
     * The screen the helpers start from, such as the home screen.
     */
    static Activity host() {
        // A plain Activity serves as the context the helpers start the next screen from.
        return Robolectric.setupActivity(Activity.class);
    }

    /**
     * Clicks a card and returns the intent of the details screen it opens.
     */
    static Intent click(RecyclerView rv, int position, Class<? extends Activity> details) {
        // The click target is the card's clickable child, not the row itself.
        rv.getChildAt(position).findViewById(R.id.clickable).performClick();
        Intent intent = nextStartedActivity();
        assertEquals(details.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static int contentId(Intent intent) {
        // List cards pass the whole content as a serializable BaseContent under CONTENT, not a
        // CONTENT_ID extra, so the id is read from that object.
        return ((BaseContent) intent.getSerializableExtra("CONTENT")).getId();
    }

    @Test
    public void vodCategoryListsItsOnePageAndOpensDetailsOrSeries() {
        // Category 202 starts with an empty list and loads its page from the server, which returns
        // two cards for it.
        OpenHelper.openMoreVod(host(), new ArrayList<Vod>(), 202, "سریال ها", 10, false);
        RecyclerView rv = list(VodViewAllActivity.class, 2);
        // The first card is a series and opens SeriesActivity; the second is a single video and
        // opens VodDetailsActivity.
        assertEquals(1010, contentId(click(rv, 0, SeriesActivity.class)));
        assertEquals(1004, contentId(click(rv, 1, VodDetailsActivity.class)));
    }

    @Test
    public void aodCategoryListsItsPageAndOpensTheDetails() {
        OpenHelper.openMoreAod(host(), new ArrayList<Aod>(), 302, "کتاب صوتی", 10);
        RecyclerView rv = list(AodViewAllActivity.class, 2);
        assertEquals(2003, contentId(click(rv, 0, AodDetailsActivity.class)));
    }

    @Test
    public void vasCategoryListsItsPageAndOpensTheDetails() {
        OpenHelper.openMoreVas(host(), new ArrayList<Vas>(), 402, "بازی ها", 10);
        RecyclerView rv = list(VasViewAllActivity.class, 2);
        assertEquals(3004, contentId(click(rv, 1, VasDetailsActivity.class)));
    }
}
