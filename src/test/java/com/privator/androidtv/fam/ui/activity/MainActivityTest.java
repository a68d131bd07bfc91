/*
 * Drives the home screen, reached through HomeTestBase, with remote keys. The tests cover the
 * welcome video, logout and the guest menu, the settings entry, the user-rights section with Back,
 * the home rows and their details, and analytics hits. MenuManager.getInstance(home,
 * home).isMenuActivated() tells whether focus sits on the menu or inside a section. card reads the
 * text of one laid-out tile in a row.
 */
package com.privator.androidtv.fam.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.Vod;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.ui.fragment.FragmentHomeUserRights;
import com.privator.androidtv.fam.ui.util.MenuManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class MainActivityTest extends HomeTestBase {

    @Test
    public void theWelcomeVideoPlaysThenTheHomeScreenOpens() {
        // Setting a welcome video before the start screen runs makes it open WelcomeActivity
        // instead of MainActivity.
        server.setWelcomeVideo("/media/video.mp4");
        Robolectric.setupActivity(StarterActivity.class);
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        SimpleExoPlayer player = ((SimpleExoPlayerView) welcome.findViewById(R.id.player_view)).getPlayer();
        // After 1000 ms the player has the server's video and is ready, while no next screen has
        // started yet.
        advance(1000);
        assertEquals(server.url("/media/video.mp4"), player.getMediaSource().getUri().toString());
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // Advancing by the media source's on-demand duration plays the video through. Only then
        // does MainActivity start, with the welcome screen finished and its player released.
        advance(BaseMediaSource.ON_DEMAND_DURATION_MS);
        launch(MainActivity.class);
        assertTrue(welcome.isFinishing() && player.isReleased());
    }

    @Test
    public void logOutClearsTheSessionAndTheGuestMenuOffersLogin() throws Exception {
        // logIn stores a session before home(), so the menu is the logged-in one, which ends with
        // logout.
        logIn(USER, PASSWORD);
        MainActivity home = home();
        // DPAD_RIGHT steps back, from the first item round to the last, logout.
        press(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(home, KeyEvent.KEYCODE_DPAD_CENTER);
        // Logout finishes the home screen. The next screen is StarterActivity, which then opens a
        // guest home.
        assertTrue(home.isFinishing());

        launch(StarterActivity.class);
        MainActivity guest = launch(MainActivity.class);
        assertFalse(guest.isUserLoggedIn());
        // In the guest menu, index 8 is the login entry, the same index RECORDS has when logged
        // in.
        enter(guest, LOGIN);
        launch(LoginActivity.class);
        // Opening login leaves focus on the menu, unlike entering a section such as user rights.
        assertTrue(MenuManager.getInstance(guest, guest).isMenuActivated());
    }

    @Test
    public void settingsOpenTheSystemSettingsAndTheMenuStaysActive() {
        MainActivity home = home();
        enter(home, SETTINGS);
        // The SETTINGS item starts the system settings by action instead of opening a section, so
        // the menu stays active.
        assertEquals(Settings.ACTION_SETTINGS, nextStartedActivity().getAction());
        assertTrue(MenuManager.getInstance(home, home).isMenuActivated());
    }

    @Test
    public void userRightsShowTheVersionAndBackReturnsToTheMenu() {
        MainActivity home = home();
        enter(home, RIGHTS);
        FragmentHomeUserRights rights = section(home);
        assertEquals("1.0", ((TextView) rights.getView().findViewById(R.id.version)).getText().toString());
        // Entering a section takes focus off the menu. Back then gives it back without finishing
        // the home screen.
        assertFalse(MenuManager.getInstance(home, home).isMenuActivated());

        press(home, KeyEvent.KEYCODE_BACK);
        assertTrue(MenuManager.getInstance(home, home).isMenuActivated());
        assertFalse(home.isFinishing());
    }

    @Test
    public void homeShowsTheSlideshowAndRowsWhoseItemsOpenTheirDetails() {
        MainActivity home = home();
        enter(home, HOME);
        RecyclerView rows = home.findViewById(R.id.rv);
        // The flipper and the row adapter both fill from server replies, so the test waits for
        // three slides and an adapter.
        waitUntil(() -> {
            ViewFlipper flipper = home.findViewById(R.id.flipper);
            return flipper != null && flipper.getChildCount() == 3 && rows.getAdapter() != null;
        });
        // The slideshow and the first-page rows 201 and 204.
        assertEquals(3, rows.getAdapter().getItemCount());

        // A view holder exists only once its row is laid out, so the test scrolls and advances
        // before findViewHolderForAdapterPosition.
        rows.scrollToPosition(1);
        advance(100);
        RecyclerView row = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recyclerview);
        waitUntil(() -> row.getChildCount() > 0);
        // All three films of row 201 show before its "more" tile.
        assertEquals(4, row.getAdapter().getItemCount());
        // Scrolling to the last tile lays out positions 2 and 3, so card can read them.
        row.scrollToPosition(3);
        advance(100);
        assertEquals("Mountain Song", card(row, 2));
        assertEquals("موارد بیشتر", card(row, 3));
        row.scrollToPosition(0);
        advance(100);
        // After scrolling back, the first child is film 1001. Its clickable view opens the details
        // screen.
        row.getChildAt(0).findViewById(R.id.clickable).performClick();
        Intent details = nextStartedActivity();
        assertEquals(VodDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen receives the whole Vod as the serializable CONTENT extra, not just an
        // id.
        assertEquals(1001, ((Vod) details.getSerializableExtra("CONTENT")).getId());
    }

    @Test
    public void analyticsRecordEachSectionShown() {
        MainActivity home = home();
        enter(home, LIVE);
        boolean found = false;
        // The |= over every tracked hit passes if any one of them is a screen hit for
        // FragmentHomeLive.
        for (Map<String, String> hit : AppController.getInstance().getTracker().getTracked())
            found |= "screen".equals(hit.get("type")) && "FragmentHomeLive".equals(hit.get("path"));
        assertTrue(found);
    }

    private static String card(RecyclerView row, int position) {
        // This works only when the holder at that position is laid out, hence the scroll and
        // advance before each call.
        return ((TextView) row.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt)).getText().toString();
    }
}
