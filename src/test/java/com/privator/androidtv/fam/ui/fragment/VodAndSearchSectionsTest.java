/*
 * Robolectric tests of the home's VOD and search sections over the test server, using HomeTestBase
 * to open the home, enter a section and press keys. The VOD test lowers the server's page size so
 * a category has a second page. It checks the film a page opens and what the show-all page hands
 * VodViewAllActivity. The search test checks the empty-query toast and a result opening its film's
 * details. It also checks the tracker's record of the search and how back leaves the results.
 */
package com.privator.androidtv.fam.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.Vod;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.ui.activity.HomeTestBase;
import com.privator.androidtv.fam.ui.activity.MainActivity;
import com.privator.androidtv.fam.ui.activity.VodDetailsActivity;
import com.privator.androidtv.fam.ui.activity.VodViewAllActivity;
import com.privator.androidtv.fam.ui.adapter.PaginationAdapter;
import com.privator.androidtv.fam.ui.util.MenuManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class VodAndSearchSectionsTest extends HomeTestBase {

    @Test
    public void vodOpensAFilmsDetailsAndShowAllListsItsCategory() {
        // Two items a page, so the first category (201, three films) has a second page.
        server.setPageSize(2);
        MainActivity home = home();
        enter(home, VOD);
        FragmentHomeVod vod = section(home);
        // With two items a page, the section shows the category's first two films plus the
        // show-all page, three pages in all.
        waitUntil(() -> vod.pager.getChildCount() == 3);

        press(home, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent details = nextStartedActivity();
        assertEquals(VodDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details get the whole Vod as a serializable extra, and its id is checked.
        assertEquals(1001, ((Vod) details.getSerializableExtra("CONTENT")).getId());

        // The last page is "show all".
        press(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(home, KeyEvent.KEYCODE_DPAD_CENTER);
        VodViewAllActivity all = launch(VodViewAllActivity.class);
        assertEquals(201, all.getIntent().getIntExtra("ARGUMENT_CATEGORY_ID", 0));
        // Three films at two a page gives 2 pages.
        assertEquals(2, all.getIntent().getIntExtra("ARGUMENT_TOTAL_PAGES", 0));
        assertEquals("فیلم ها", ((TextView) all.findViewById(R.id.txt)).getText().toString());
        RecyclerView list = all.findViewById(R.id.rv);
        // The two films handed on, then the second page from the server.
        waitUntil(() -> ((PaginationAdapter) list.getAdapter()).getDataCount() == 3);
    }

    @Test
    public void searchListsTheMatchesWhichOpenTheirDetails() {
        MainActivity home = home();
        enter(home, SEARCH);
        EditText query = home.findViewById(R.id.txt_query);
        home.findViewById(R.id.btn_submit).performClick();
        assertEquals("متن جستجو خالی می باشد.", ShadowToast.getTextOfLatestToast());

        query.setText("road");
        home.findViewById(R.id.btn_submit).performClick();
        // The clock is moved on so the result fragment is in place before it is looked up.
        advance(10);
        FragmentHomeSearch search = section(home);
        FragmentHomeSearchResult result = (FragmentHomeSearchResult) search.getChildFragmentManager().findFragmentById(R.id.container);
        waitUntil(() -> result.containerResult.getChildCount() == 1);
        RecyclerView row = result.containerResult.getChildAt(0).findViewById(R.id.recyclerview);
        waitUntil(() -> row.getChildCount() == 1);
        row.getChildAt(0).findViewById(R.id.clickable).performClick();
        Intent details = nextStartedActivity();
        assertEquals(VodDetailsActivity.class.getName(), details.getComponent().getClassName());
        // A search result passes only the content id, while the VOD pager passes the whole Vod.
        assertEquals(1001, details.getIntExtra("CONTENT_ID", 0));

        boolean tracked = false;
        for (Map<String, String> hit : AppController.getInstance().getTracker().getTracked())
            tracked |= "search".equals(hit.get("type")) && "road".equals(hit.get("keyword"));
        assertTrue(tracked);

        // Back first returns to the query, then to the menu.
        press(home, KeyEvent.KEYCODE_BACK);
        assertTrue(search.getChildFragmentManager().findFragmentById(R.id.container) instanceof FragmentHomeSearchQuery);
        assertFalse(MenuManager.getInstance(home, home).isMenuActivated());
        press(home, KeyEvent.KEYCODE_BACK);
        assertTrue(MenuManager.getInstance(home, home).isMenuActivated());
    }
}
