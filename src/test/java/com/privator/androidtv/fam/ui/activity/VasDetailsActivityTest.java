/*
 * Covers the value-added service details screen, opened by id through VodDetailsActivityTest.open.
 * A web service shows a web type label and plays its page in ActivityBrowser. An app service
 * reports whether its package is installed and, once it is, play launches it. A VAS tile reaches
 * the details through VasOpenerActivity.
 */
package com.privator.androidtv.fam.ui.activity;

import static com.privator.androidtv.fam.ui.activity.ViewAllActivityTest.contentId;
import static com.privator.androidtv.fam.ui.activity.ViewAllActivityTest.host;
import static com.privator.androidtv.fam.ui.activity.VodDetailsActivityTest.open;
import static com.privator.androidtv.fam.ui.activity.VodDetailsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ServerTestBase;
import com.privator.androidtv.fam.api.model.structure.CategoryInside;
import com.privator.androidtv.fam.ui.helper.OpenHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPackageManager;

public class VasDetailsActivityTest extends ServerTestBase {

    @Test
    public void webServicePlaysInTheBrowser() {
        VasDetailsActivity activity = open(VasDetailsActivity.class, 3001).get();
        // Content 3001 is a web service, so the duration field shows the web type label and play
        // starts the in-app browser.
        assertEquals("تحت وب", text(activity, R.id.txt_duration));
        activity.findViewById(R.id.btn_play).performClick();
        Intent next = nextStartedActivity();
        assertEquals(ActivityBrowser.class.getName(), next.getComponent().getClassName());

        ActivityBrowser browser = Robolectric.buildActivity(ActivityBrowser.class, next).setup().get();
        WebView page = browser.findViewById(R.id.webview);
        assertEquals(server.url("/media/page.html"), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void appServiceNeedsInstallingThenPlayLaunchesIt() {
        // Content 3002 is an app service; before its package exists, the quality field holds the
        // value checked here.
        VasDetailsActivity missing = open(VasDetailsActivity.class, 3002).get();
        assertEquals("اپلیکیشن", text(missing, R.id.txt_duration));
        assertEquals("دارد", text(missing, R.id.txt_quality));

        // Registers a launcher activity with Robolectric's package manager, so a details screen
        // opened after this sees the app as present and can resolve an intent that starts it.
        ComponentName weather = new ComponentName("com.example.weather", "com.example.weather.Main");
        ShadowPackageManager packages = shadowOf(app().getPackageManager());
        packages.addActivityIfNotPresent(weather);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(weather, launcher);

        // A fresh screen is opened after registering, and its quality field shows the other value;
        // play then starts exactly the registered component.
        VasDetailsActivity installed = open(VasDetailsActivity.class, 3002).get();
        assertEquals("ندارد", text(installed, R.id.txt_quality));
        installed.findViewById(R.id.btn_play).performClick();
        assertEquals(weather, nextStartedActivity().getComponent());
    }

    @Test
    public void vasTileOpensTheDetailsThroughTheOpener() {
        // A tile of type VAS is routed by OpenHelper to VasOpenerActivity, which starts the
        // details screen and finishes itself.
        CategoryInside tile = new CategoryInside();
        tile.setContentType("VAS");
        tile.setContentId("3003");
        OpenHelper.openCategoryInsideByContentType(host(), tile);
        Intent intent = nextStartedActivity();
        assertEquals(VasOpenerActivity.class.getName(), intent.getComponent().getClassName());

        VasOpenerActivity opener = Robolectric.buildActivity(VasOpenerActivity.class, intent).setup().get();
        Intent details = nextStartedActivity();
        assertEquals(VasDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The string id "3003" reaches the details screen as the numeric id of the serialized
        // CONTENT extra.
        assertEquals(3003, contentId(details));
        assertTrue(opener.isFinishing());
    }
}
