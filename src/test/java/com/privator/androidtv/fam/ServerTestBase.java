package com.privator.androidtv.fam;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.privator.androidtv.fam.api.model.output.simpleExtendedClasses.UserProfileOutput;
import com.privator.androidtv.fam.api.security.Authenticator;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.TokenStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import retrofit2.Response;
import stubs.server.FamServer;

/**
 * Runs each test against a fresh server stand-in on a free localhost port, with the app's base-URL
 * setting pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    public static final String USER = "09120000001";
    public static final String PASSWORD = "123456";

    protected FamServer server;

    @Before
    public void startServer() {
        server = FamServer.start(0);
        System.setProperty(AppController.BASE_URL_SETTING, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds: the server's replies arrive from OkHttp's
     * threads as main-looper tasks.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper for a span of real time, so that replies still on their way arrive.
     */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /**
     * Lets the app's delayed work (retries, timers) run.
     */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The next activity the app started, waiting for it if need be.
     */
    public static Intent nextStartedActivity() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Logs in as LoginActivity does and keeps the token and session it stores.
     */
    public static void logIn(String mobile, String password) throws Exception {
        Response<UserProfileOutput> response = AppController.getRestApiService()
                .login(new Authenticator(mobile, password).getLoginToken(app())).execute();
        assertTrue(response.isSuccessful());
        TokenStorage.saveToken(app(), response.body().getResponseItems().getAccessToken());
        TokenStorage.saveSession(app(), response.body().getResponseItems().getSession());
        AppController.makeEncryptedRestApiService(response.body().getResponseItems().getAccessToken());
    }
}
