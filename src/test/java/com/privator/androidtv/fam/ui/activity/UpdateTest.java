/*
 * Exercises the app update paths once the server publishes a newer release. These are
 * StarterActivity's update dialog with its link list and optional Later button, the direct
 * download screen that saves the APK and opens the installer, and UpdateService, which the forced
 * update screen starts. Each test publishes a release and starts the app. It then uses started to
 * pick the wanted intent out of everything StarterActivity launches, and compares the saved file
 * with the APK resource the server serves.
 */
package com.privator.androidtv.fam.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ServerTestBase;
import com.privator.androidtv.fam.services.UpdateService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.function.Predicate;

import stubs.server.FamServer;

/**
 * The update jobs: the dialog StarterActivity shows for a newer version, the direct download and
 * the forced update service, against the stand-in's APK.
 */
public class UpdateTest extends ServerTestBase {

    /**
     * MIME type the installer intent must carry for a downloaded package.
     */
    private static final String APK_TYPE = "application/vnd.android.package-archive";
    /**
     * Matches both the browser intent for a web link and the installer intent, since both use
     * ACTION_VIEW.
     */
    private static final Predicate<Intent> VIEW = i -> Intent.ACTION_VIEW.equals(i.getAction());

    @Test
    public void theDialogListsTheLinksAndLaterGoesOn() {
        // Version 2 with a direct download link and no forcing gives the dialog one download row
        // and a visible Later button.
        server.publishRelease(2, false, true);
        AlertDialog dialog = updateDialog();
        ListView links = dialog.getListView();
        assertEquals(1, links.getAdapter().getCount());
        View link = links.getAdapter().getView(0, null, links);
        assertEquals("دانلود", ((TextView) link.findViewById(R.id.txt_Name)).getText().toString());

        // Later dismisses the dialog and lets StarterActivity go on to MainActivity; the latest
        // dialog is still this one, so no second dialog was shown.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        started(screen(MainActivity.class));
        assertFalse(dialog.isShowing());
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aForcedUpdateCannotBeDismissedAndAWebLinkOpensInTheBrowser() {
        // A forced release whose link is a web page rather than a direct APK.
        server.publishRelease(2, true, false);
        AlertDialog dialog = updateDialog();
        // Forced updates hide the negative button, and back leaves the dialog open, so picking a
        // link is the only way on.
        assertTrue(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() != View.VISIBLE);
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // Picking the link dismisses the dialog, which shows again.
        dialog.getListView().performItemClick(null, 0, 0);
        // The browser intent is matched first; the dialog is then shown again as a new instance,
        // so the test waits for the latest dialog to change.
        Intent browser = started(VIEW);
        waitUntil(() -> ShadowDialog.getLatestDialog() != dialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.url("/media/page.html"), browser.getDataString());
    }

    @Test
    public void theDirectLinkDownloadsTheApkWithProgressThenOpensTheInstaller() throws Exception {
        server.publishRelease(2, false, true);
        // Picking the only link of a direct-link release starts the direct download screen, which
        // the test then runs through its lifecycle with that intent.
        updateDialog().getListView().performItemClick(null, 0, 0);
        Intent download = started(screen(UpdateActivityByDirectDownload.class));
        UpdateActivityByDirectDownload activity = Robolectric.buildActivity(UpdateActivityByDirectDownload.class, download)
                .setup().get();

        // The download runs after setup, and the installer intent appears only once the file is
        // written, so waiting for it also waits for the download.
        Intent installer = started(VIEW);
        // This screen saves to app.apk at the root of the app's external files directory and
        // passes that file URI to the installer.
        File apk = new File(app().getExternalFilesDir(null), "app.apk");
        assertArrayEquals(servedApk(), Files.readAllBytes(apk.toPath()));
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals(Uri.fromFile(apk), installer.getData());
        assertEquals(APK_TYPE, installer.getType());
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ProgressDialog).findFirst().get();
        assertFalse(progress.isIndeterminate());
        // The progress dialog is determinate, and its final message shows the downloaded size
        // equal to the total size, 200 bytes of 200.
        assertEquals("200 Byte(s)  / 200 Byte(s) ", shadowOf(progress).getMessage().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBrokenOrEmptyLinkToastsAndCloses() {
        // The server has no file at this path, so the request fails, a connection error toast
        // appears and the screen finishes.
        Intent broken = new Intent(app(), UpdateActivityByDirectDownload.class)
                .putExtra(UpdateActivityByDirectDownload.bundleUrl, server.url("/media/missing.apk"));
        UpdateActivityByDirectDownload activity = Robolectric.buildActivity(UpdateActivityByDirectDownload.class, broken)
                .setup().get();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("ارتباط با سرور"));
        assertTrue(activity.isFinishing());

        // An empty URL is refused before any request: the invalid-link toast is already there
        // right after setup, with no wait.
        Intent empty = new Intent(app(), UpdateActivityByDirectDownload.class).putExtra(UpdateActivityByDirectDownload.bundleUrl, "");
        activity = Robolectric.buildActivity(UpdateActivityByDirectDownload.class, empty).setup().get();
        assertEquals("لینک دانلود معتبر نیست", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theForcedUpdateServiceDownloadsTheApkAndOpensTheInstaller() throws Exception {
        // A forced release with a direct link sends StarterActivity to UpdateAppActivity instead
        // of showing the dialog.
        server.publishRelease(2, true, true);
        Robolectric.setupActivity(StarterActivity.class);
        Intent update = started(screen(UpdateAppActivity.class));
        // Robolectric's ResultReceiver reports on the service's thread, not through its handler, so
        // the screen gets no window, where its views would refuse that thread.
        UpdateAppActivity activity = Robolectric.buildActivity(UpdateAppActivity.class, update).create().get();

        // Robolectric records the started service without running it, so the test builds
        // UpdateService from the recorded intent and runs its start command by hand.
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(UpdateService.INSTALL_PACKAGE, service.getIntExtra(UpdateService.KEY_OPERATION, 0));
        Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1);
        Intent installer = started(VIEW);
        // The service writes under FAM/app.apk, a different path from the one the direct download
        // screen uses.
        File apk = new File(app().getExternalFilesDir(null), "FAM/app.apk");
        assertArrayEquals(servedApk(), Files.readAllBytes(apk.toPath()));
        assertEquals(Uri.fromFile(apk), installer.getData());
        assertEquals(APK_TYPE, installer.getType());
        // The label changes once the service reports the install request back through its
        // receiver.
        waitUntil(() -> "request to Installing application".equals(activity.label.getText().toString()));
    }

    /** Starts the app and waits for the update dialog it shows for the published release. */
    private static AlertDialog updateDialog() {
        Robolectric.setupActivity(StarterActivity.class);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Waits for the app to start a matching activity, passing over the others: StarterActivity goes on
     * to its next screen whenever its five replies are in.
     */
    private static Intent started(Predicate<Intent> wanted) {
        // A one-element array lets the lambda hand out the match. The loop drains every started
        // activity recorded so far and drops the ones that don't match, so later calls never see
        // them; the assignment expression is never null, so a match ends the wait.
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; )
                if (wanted.test(i))
                    return (found[0] = i) != null;
            return false;
        });
        return found[0];
    }

    private static Predicate<Intent> screen(Class<?> screen) {
        // Matches only explicit intents aimed at that class; intents with no component, such as
        // the browser one, never match.
        return i -> i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName());
    }

    private static byte[] servedApk() throws Exception {
        // Reads the APK from the same resource the server serves, so the saved file can be
        // compared byte for byte.
        try (InputStream in = FamServer.class.getResourceAsStream("/server/media/app.apk")) {
            return in.readAllBytes();
        }
    }
}
