package com.privator.androidtv.fam.player;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.exoplayer2.Player;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ServerTestBase;
import com.privator.androidtv.fam.app.Storage;
import com.privator.androidtv.fam.player.activity.BasePlayerActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Starts the players with the intents the app builds and drives them as the remote does.
 */
public abstract class PlayerTestBase extends ServerTestBase {

    /**
     * The app's caches are static and would carry a PIN entry or a channel list into the next
     * test.
     */
    @Before
    public void clearProcessState() {
        Storage.clearStorage();
        Storage.channels = null;
    }

    /**
     * Opens a details screen for the content and presses the given button, as the user does;
     * returns the player intent it starts.
     */
    static Intent clickOnDetails(Class<? extends Activity> details, int contentId, int button) {
        Activity activity = Robolectric.buildActivity(details,
                new Intent(app(), details).putExtra("CONTENT_ID", contentId)).setup().get();
        waitUntil(() -> activity.findViewById(button).getVisibility() == View.VISIBLE);
        activity.findViewById(button).performClick();
        return nextStartedActivity();
    }

    /**
     * Starts the player the intent names and waits until it plays.
     */
    static <A extends BasePlayerActivity> ActivityController<A> start(Intent intent) throws ClassNotFoundException {
        ActivityController<A> controller = open(intent);
        waitUntil(() -> controller.get().player != null
                && controller.get().player.getPlaybackState() == Player.STATE_READY);
        return controller;
    }

    @SuppressWarnings("unchecked")
    static <A extends BasePlayerActivity> ActivityController<A> open(Intent intent) throws ClassNotFoundException {
        Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    static <A extends BasePlayerActivity> A play(Intent intent) throws ClassNotFoundException {
        return PlayerTestBase.<A>start(intent).get();
    }

    static String playing(BasePlayerActivity activity) {
        return activity.player.getMediaSource().getUri().toString();
    }

    static void press(Activity activity, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    /**
     * Presses a colour key to open a drawer, then clicks the item of its panel.
     */
    static void openPanelItem(Activity activity, int colourKey, int item) {
        press(activity, colourKey);
        frames(activity);
        int drawer = colourKey == KeyEvent.KEYCODE_PROG_BLUE ? R.id.right_drawer : R.id.left_drawer;
        activity.findViewById(drawer).findViewById(item).performClick();
        frames(activity);
    }

    /**
     * Clicks a row of the open track selection dialog.
     */
    static void chooseRow(int index) {
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.items_container);
        rows.getChildAt(index).findViewById(R.id.txt).performClick();
    }

    static void clickDialogButton(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        advance(0);
    }

    /**
     * Robolectric draws no frames, so the drawers' slides, which DrawerLayout advances from
     * computeScroll at each frame, are run here.
     */
    static void frames(Activity activity) {
        DrawerLayout drawers = activity.findViewById(R.id.drawerlayout);
        for (int i = 0; i < 40; i++) {
            advance(16);
            drawers.computeScroll();
        }
        advance(16);
    }

    /**
     * Makes a request through the app's REST services and waits for its reply.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T call(Consumer<Callback> request) {
        Object[] reply = new Object[1];
        request.accept(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                reply[0] = response.body();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                reply[0] = t;
            }
        });
        waitUntil(() -> reply[0] != null);
        return (T) reply[0];
    }
}
