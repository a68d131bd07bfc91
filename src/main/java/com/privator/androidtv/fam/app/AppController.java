package com.privator.androidtv.fam.app;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.security.SignitureGenerator;

import org.piwik.sdk.Tracker;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Application: builds the REST services every screen calls and holds the analytics tracker.
 * The server's base URL is the setting BASE_URL_SETTING (a system property), which defaults to
 * Constant.REST_BASE_URL.
 */
public class AppController extends Application {

    public static final String BASE_URL_SETTING = "fam.rest.base.url";

    private static AppController instance;
    private static RestApi restApi;
    private static EncryptedRestApi encryptedRestApi;
    private Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // A new process starts without services, so they are built against the current setting.
        restApi = null;
        encryptedRestApi = null;
    }

    public static AppController getInstance() {
        return instance;
    }

    public static RestApi getRestApiService() {
        if (restApi == null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // Screens update views from their callbacks, so results are always delivered on the
            // main thread.
            restApi = new Retrofit.Builder()
                    .baseUrl(System.getProperty(BASE_URL_SETTING, Constant.REST_BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build()
                    .create(RestApi.class);
        }
        return restApi;
    }

    public static NotEncryptedRestApi getNotEncryptedRestApiService() {
        return NotEncryptedRestApi.getInstance(getRestApiService());
    }

    /**
     * Signs from now on with token and the session secret stored with it at login; an empty
     * token browses as a guest.
     */
    public static void makeEncryptedRestApiService(String token) {
        String session = "";
        try {
            if (token.length() > 0)
                session = TokenStorage.getSession(instance);
        } catch (Throwable ignored) {
        }
        encryptedRestApi = EncryptedRestApi.getInstance(new SignitureGenerator(token, session), getRestApiService());
    }

    public static EncryptedRestApi getEncryptedRestApiService() {
        if (encryptedRestApi == null) {
            String token = "";
            try {
                token = TokenStorage.getToken(instance);
            } catch (Throwable ignored) {
            }
            makeEncryptedRestApiService(token);
        }
        return encryptedRestApi;
    }

    /**
     * bandwidthMeter is null where the loads should not feed the player's bandwidth estimate.
     */
    public DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultDataSourceFactory(this, bandwidthMeter, buildHttpDataSourceFactory(bandwidthMeter));
    }

    public HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultHttpDataSourceFactory(Util.getUserAgent(this, getString(R.string.app_name)), bandwidthMeter);
    }

    public synchronized Tracker getTracker() {
        if (tracker == null)
            tracker = new Tracker(Constant.PIWIK_URL, Constant.PIWIK_SITE_ID);
        return tracker;
    }
}
