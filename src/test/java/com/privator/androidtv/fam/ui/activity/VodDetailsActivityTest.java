/*
 * Tests the video details screen and provides the open, text and shown helpers that the other
 * details tests reuse. open starts a screen with a CONTENT_ID extra and waits until its container
 * is visible and the reload from onResume has settled. The tests then press play, buy, favourite,
 * rate, trailer and gallery. They check the intents started, the state recorded on the server and
 * the visibility of the buttons.
 */
package com.privator.androidtv.fam.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.privator.androidtv.fam.BaseActivity;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ServerTestBase;
import com.privator.androidtv.fam.player.activity.SimplePlayerActivity;
import com.privator.androidtv.fam.player.activity.VodPlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class VodDetailsActivityTest extends ServerTestBase {

    /**
     * Opens a details screen by id, as the favourites list and the promotion tiles do.
     */
    static <T extends BaseDetailsActivity<?>> ActivityController<T> open(Class<T> screen, int id) {
        ActivityController<T> controller = Robolectric.buildActivity(screen,
                new Intent(app(), screen).putExtra("CONTENT_ID", id)).setup();
        // The container turns visible only after the details have been loaded from the server and
        // bound.
        waitUntil(() -> controller.get().findViewById(R.id.container).getVisibility() == View.VISIBLE);
        // onResume asks for the content once more; its replies land within this pause.
        long end = System.currentTimeMillis() + 300;
        waitUntil(() -> System.currentTimeMillis() > end);
        return controller;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void freeVodShowsItsDetailsAndPlayOpensThePlayer() {
        VodDetailsActivity activity = open(VodDetailsActivity.class, 1001).get();
        assertEquals("The Long Road", text(activity, R.id.txt_title));
        assertTrue(text(activity, R.id.txt_description).contains("کارگردان: Director C"));
        // Free content shows play and hides buy.
        assertTrue(shown(activity, R.id.btn_play) && !shown(activity, R.id.btn_buy));

        activity.findViewById(R.id.btn_play).performClick();
        Intent next = nextStartedActivity();
        assertEquals(VodPlayerActivity.class.getName(), next.getComponent().getClassName());
        // The play link is the one the server returns for content 1001.
        assertEquals(server.url("/media/video.mp4?vod=1001"), next.getStringExtra("INTENT_PLAY_LINK"));
    }

    @Test
    public void unknownContentIsRetriedThenTheScreenCloses() {
        VodDetailsActivity activity = Robolectric.buildActivity(VodDetailsActivity.class,
                new Intent(app(), VodDetailsActivity.class).putExtra("CONTENT_ID", 9999)).setup().get();
        // The server does not know id 9999, and the screen retries later, so each poll moves the
        // clock 3000 ms forward until the screen gives up and finishes with the load error toast.
        waitUntil(() -> {
            advance(3000);
            return activity.isFinishing();
        });
        assertEquals(activity.getString(R.string.error_loadDetailFromServer), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pricedVodShowsBuyWhichOpensThePlansAndPlayOnceBought() throws Exception {
        logIn(USER, PASSWORD);
        ActivityController<VodDetailsActivity> controller = open(VodDetailsActivity.class, 1002);
        VodDetailsActivity activity = controller.get();
        // Priced content not yet bought by this user shows buy and hides play.
        assertTrue(shown(activity, R.id.btn_buy) && !shown(activity, R.id.btn_play));

        activity.findViewById(R.id.btn_buy).performClick();
        // Buy starts the plans screen for a result with REQUEST_CODE_SUBSCRIPTION, so the screen
        // hears when the user returns.
        ShadowActivity.IntentForResult plans = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SubscriptionsActivity.class.getName(), plans.intent.getComponent().getClassName());
        assertEquals(BaseActivity.REQUEST_CODE_SUBSCRIPTION, plans.requestCode);

        // The order matters: pause, record the purchase on the server, deliver a cancelled result,
        // then resume. Play replacing buy shows that the screen reloads on return even when the
        // result code is RESULT_CANCELED.
        controller.pause();
        server.markBought(USER, "vod", 1002);
        shadowOf(activity).receiveResult(plans.intent, Activity.RESULT_CANCELED, null);
        controller.resume();
        waitUntil(() -> shown(activity, R.id.btn_play) && !shown(activity, R.id.btn_buy));
    }

    @Test
    public void favouriteNeedsLoginThenTogglesOnTheServer() throws Exception {
        VodDetailsActivity guest = open(VodDetailsActivity.class, 1002).get();
        guest.findViewById(R.id.btn_favorite).performClick();
        // A guest tapping favourite gets the login dialog instead of a server request.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        logIn(USER, PASSWORD);
        VodDetailsActivity activity = open(VodDetailsActivity.class, 1002).get();
        activity.findViewById(R.id.btn_favorite).performClick();
        // Each tap toggles the server entry vod:1002, and the favourite icon stays shown in both
        // states.
        waitUntil(() -> server.favorites(USER).contains("vod:1002") && shown(activity, R.id.img_favorite));
        activity.findViewById(R.id.btn_favorite).performClick();
        waitUntil(() -> !server.favorites(USER).contains("vod:1002") && shown(activity, R.id.img_favorite));
    }

    @Test
    public void rateNeedsLoginThenSendsTheChosenValue() throws Exception {
        VodDetailsActivity guest = open(VodDetailsActivity.class, 1001).get();
        guest.findViewById(R.id.btn_rate).performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());

        logIn(USER, PASSWORD);
        VodDetailsActivity activity = open(VodDetailsActivity.class, 1001).get();
        // Three votes averaging 7.67 make a sum of about 23; adding a 7 gives 30 over four votes,
        // which the label after voting must show as 7.5.
        assertEquals("7.67/10 (3 نفر)", text(activity, R.id.txt_star_rate_count));
        activity.findViewById(R.id.btn_rate).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        // The rating dialog must be a new dialog, not the login dialog left over from the guest
        // screen.
        assertTrue(rate != login && rate.isShowing());
        rate.findViewById(R.id.rate7).performClick();
        waitUntil(() -> text(activity, R.id.txt_star_rate_count).equals("7.5/10 (4 نفر)"));
        assertEquals(7, server.rate(USER, "vod", 1001));
        assertEquals("امتیاز شما با موفقیت ثبت شد.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trailerPlaysInTheSimplePlayerAndIsOffWithoutALink() {
        VodDetailsActivity activity = open(VodDetailsActivity.class, 1001).get();
        activity.findViewById(R.id.btn_trailer).performClick();
        Intent next = nextStartedActivity();
        assertEquals(SimplePlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.url("/media/video.mp4?trailer=1001"), next.getStringExtra("INTENT_PLAY_LINK"));

        // Audio content 2001 has no trailer link, so its trailer button is disabled.
        assertFalse(open(AodDetailsActivity.class, 2001).get().findViewById(R.id.btn_trailer).isEnabled());
    }

    @Test
    public void galleryShowsTheImagesAndTheKeysFlipThem() {
        VodDetailsActivity activity = open(VodDetailsActivity.class, 1001).get();
        activity.findViewById(R.id.btn_slideshow).performClick();
        Intent next = nextStartedActivity();
        // The gallery receives the backdrop URL and then the poster URL, in that order, as its
        // images extra.
        assertArrayEquals(new String[]{server.url("/media/back1.png"), server.url("/media/poster1.png")},
                next.getStringArrayExtra("images"));

        ActivityGallery gallery = Robolectric.buildActivity(ActivityGallery.class, next).setup().get();
        ViewFlipper flipper = gallery.findViewById(R.id.view_flipper);
        assertEquals(2, flipper.getChildCount());
        // With two images, right moves the flipper from child 0 to 1 and left moves it back to 0.
        gallery.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(1, flipper.getDisplayedChild());
        gallery.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        assertEquals(0, flipper.getDisplayedChild());
    }
}
