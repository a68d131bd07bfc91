/*
 * Runs the app's startup checks and then routes the user to an update screen, a welcome video or
 * the main screen. Server time and the latest app version are requested in parallel on the plain
 * REST service. The server-time reply then triggers the encrypted welcome request, and the welcome
 * reply triggers the channel and category requests. Each successful reply sets one bit in
 * dataReceivedFlag, and checkApiDone() moves on only once those bits equal the expected mask in
 * compareResultFlag. Failed calls are cloned and re-sent after three seconds, and repeated HTTP
 * errors can wipe the stored session and restart the welcome step.
 */
package com.privator.androidtv.fam.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.AvailableVersionOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.CategoryOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.GetChannelsOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ServerTimeOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.WelcomeOutput;
import com.privator.androidtv.fam.api.model.structure.LastDeviceAvailableVersion;
import com.privator.androidtv.fam.api.model.structure.WelcomeBody;
import com.privator.androidtv.fam.api.security.UnixTimeCalculator;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.Storage;
import com.privator.androidtv.fam.app.TokenStorage;
import com.privator.androidtv.fam.dialog.NoInternetDialog;
import com.privator.androidtv.fam.helper.CustomRunnable2;
import com.privator.androidtv.fam.services.UpdateService;
import com.privator.androidtv.fam.ui.adapter.RtlAlertAdapter;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance is the Retrofit callback for five different response types, so onResponse tells
 * them apart by checking the body with instanceof rather than by T.
 */
public class StarterActivity<T> extends BaseUiActivity implements Callback<T>, NoInternetDialog.INoInternetDialog {

    /**
     * Each constant is a distinct power of two, so OR-ing all five gives 31 and each reply can set
     * its own bit.
     */
    private final static int RECEIVE_SERVER_TIME = 1;
    private final static int RECEIVE_LATEST_VERSION = 2;
    private final static int RECEIVE_WELCOME_DATA = 4;
    private final static int RECEIVE_CHANNELS = 8;
    private final static int RECEIVE_CATEGORIES = 16;

    /**
     * Static so it can be set before this activity is created; the next onCreate then clears the
     * stored session and token once and resets the flag.
     */
    static boolean removeSession;

    /**
     * Bits of the replies received so far, compared with compareResultFlag (31 after updateToken)
     * by checkApiDone().
     */
    int dataReceivedFlag = 0;
    int compareResultFlag = 0;

    final android.os.Handler handler = getHandler();

    /**
     * Holds the link of the first download entry when an update is found; it is passed to
     * UpdateAppActivity.
     */
    String updateUrl = "";
    int updateFlag = UpdateService.INSTALL_PACKAGE;
    boolean requiredUpdate = false;
    boolean canContinue = true;
    NoInternetDialog noInternetDialog = null;
    private boolean isResumed = false;

    TextView error;
    WelcomeBody welcomeBody;
    View loading;

    /**
     * Gets one digit per successful reply: 1 for time, 0 for version, 2 for welcome, 3 for
     * channels and 4 for categories. It is shown in the error text and used to detect a stale
     * session.
     */
    String responseCodes = "";
    /**
     * Counts unsuccessful HTTP responses across all calls; failures reported through onFailure do
     * not add to it.
     */
    int totalError = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starter);

        if (removeSession) {
            TokenStorage.clearSession(this);
            TokenStorage.clearToken(this);
            removeSession = false;
        }

        findViews();
        // Without a connection, no request is sent until the dialog's retry callback finds a
        // network.
        if (!isNetworkAvailable()) {
            if (noInternetDialog == null) {
                initializeNoInternetDialog();
            }
            noInternetDialog.show();
        } else {
            startGettingInfo();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume only sets the flag. Any later resume starts a fresh StarterActivity
        // and finishes this one, so the whole startup sequence runs again.
        if (isResumed) {
            startActivity(new Intent(this, StarterActivity.class));
            finish();
        }
        isResumed = true;
    }

    private void initializeNoInternetDialog() {
        noInternetDialog = new NoInternetDialog(this, this);
        noInternetDialog.setCancelable(false);
    }

    private void startGettingInfo() {
        callApis();
    }

    private void findViews() {
        error = (TextView) findViewById(R.id.txt_warning);
        loading = findViewById(R.id.loading);
    }

    @SuppressWarnings("unchecked")
    private void callApis() {
        // A failure while reading the token leaves it null, and updateToken then uses an empty
        // string instead.
        String token = null;
        try {
            token = TokenStorage.getToken(StarterActivity.this);
        } catch (Throwable throwable) {
        }
        updateToken(token);
        loading.setVisibility(View.VISIBLE);
        // Only these two requests start at once; the encrypted requests wait for the server-time
        // reply.
        AppController.getRestApiService().getServerTime().enqueue((Callback<ServerTimeOutput>) this);
        // The package name has its dots replaced by underscores and is lowercased. For example,
        // "com.privator.androidtv.fam" becomes "com_privator_androidtv_fam".
        AppController.getRestApiService().getLatestVersion(getPackageName().replace(".", "_").toLowerCase(), getCurrentVersion(), "web")
                .enqueue((Callback<AvailableVersionOutput>) this);
    }

    private void updateToken(String token) {
        AppController.makeEncryptedRestApiService((token == null) ? "" : token);
        // Resetting the expected mask here means checkApiDone() waits for all five replies after
        // every token change.
        compareResultFlag = RECEIVE_SERVER_TIME | RECEIVE_CHANNELS | RECEIVE_LATEST_VERSION |
                RECEIVE_CATEGORIES | RECEIVE_WELCOME_DATA;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(@NonNull Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            if (response.body() instanceof ServerTimeOutput) {
                responseCodes += "1";
                dataReceivedFlag |= RECEIVE_SERVER_TIME;
                ServerTimeOutput serverTimeOutput = ((ServerTimeOutput) response.body());
                // These run before getWelcome is enqueued, so the time difference exists before
                // any encrypted request is sent.
                UnixTimeCalculator.calculateDifferenceUnixTime(serverTimeOutput.getResponseItems().getServerUnixTime());
                UnixTimeCalculator.calculateDifferenceTimeZone(serverTimeOutput.getResponseItems().getServerTime());
                if ((compareResultFlag & RECEIVE_WELCOME_DATA) == RECEIVE_WELCOME_DATA)
                    AppController.getEncryptedRestApiService().getWelcome((Callback<WelcomeOutput>) this);
                Log.d("===>", "ServerTimeOutput");

            } else if (response.body() instanceof AvailableVersionOutput) {
                responseCodes += "0";
                dataReceivedFlag |= RECEIVE_LATEST_VERSION;
                AvailableVersionOutput lastDeviceAvailableVersion = ((AvailableVersionOutput) response.body());
                // If installed versionCode cannot be read, getCurrentVersion() returns 0, so any
                // positive remote version counts as newer.
                if (checkUpdate(lastDeviceAvailableVersion.getVersion())) {
                    requiredUpdate = true;
                    showSubList(lastDeviceAvailableVersion.getVersion());
                    // Only the first entry of the link list is kept for the update screen; the
                    // dialog still offers every entry.
                    updateUrl = lastDeviceAvailableVersion.getResponseItems().getListUrl().get(0).getLink();
                    updateFlag = UpdateService.INSTALL_PACKAGE;
                }

            } else if (response.body() instanceof WelcomeOutput) {
                responseCodes += "2";
                dataReceivedFlag |= RECEIVE_WELCOME_DATA;
                WelcomeOutput body = ((WelcomeOutput) response.body());
                welcomeBody = body.getBody();
                // Channels and categories run in parallel and each sets its own bit, so they may
                // arrive in either order.
                AppController.getEncryptedRestApiService().getChannels((Callback<GetChannelsOutput>) this);
                AppController.getEncryptedRestApiService().getCategories((Callback<CategoryOutput>) this);
                Log.d("===>", "Welcome");

            } else if (response.body() instanceof GetChannelsOutput) {
                responseCodes += "3";
                Storage.channels = ((GetChannelsOutput) response.body()).getResult().getItems();
                dataReceivedFlag |= RECEIVE_CHANNELS;
                Log.d("===>", "GetChannelsOutput");

            } else if (response.body() instanceof CategoryOutput) {
                responseCodes += "4";
                Storage.categories = ((CategoryOutput) response.body()).getResult();
                dataReceivedFlag |= RECEIVE_CATEGORIES;
                Log.d("===>", "CategoryOutput");
            }
            // Runs after every successful reply; it does nothing until the received bits equal the
            // expected mask.
            checkApiDone();

        } else {
            Log.d("===>", "Not success");
            totalError++;
            // Only server time and version arrived: the stored session is likely invalid
            if (totalError >= 5 && responseCodes.contains("0") && responseCodes.contains("1") && responseCodes.length() == 2) {
                TokenStorage.clearSession(this);
                TokenStorage.clearToken(this);
                // Rebuilds the encrypted service with an empty token and restores the full
                // expected mask before the welcome request is re-sent.
                updateToken(null);
                AppController.getEncryptedRestApiService().getWelcome((Callback<WelcomeOutput>) this);
                totalError = 0;
                // Returning here skips the delayed retry and the error text, so the failed call is
                // not repeated.
                return;
            }
            // A Retrofit Call can be executed only once, so the delayed retry enqueues a clone of
            // the failed call with this activity as the callback again.
            handler.postDelayed(new CustomRunnable2(call, this) {
                @SuppressWarnings("unchecked")
                @Override
                public void run() {
                    // Stops retries after the activity starts finishing, for example after
                    // onResume has replaced it.
                    if (StarterActivity.this.isFinishing())
                        return;
                    ((Call<T>) arg1).clone().enqueue((Callback<T>) arg2);
                }
            }, 3000);
            error.setVisibility(View.VISIBLE);
            error.setText("Initial Error. Code: " + responseCodes);
        }
    }

    /**
     * Compares the server's version number with the installed versionCode; an equal number means
     * no update.
     */
    private boolean checkUpdate(LastDeviceAvailableVersion lastDeviceAvailableVersion) {
        return lastDeviceAvailableVersion.getVersion() > getCurrentVersion();
    }

    private String getModelName() {
        String result = "Unknown";
        try {
            File buildFile = new File("/system/build.prop");
            if (!buildFile.exists()) {
                return "Unknown";
            }
            FileInputStream fileInputStream = new FileInputStream(buildFile);
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                if (line.startsWith("ro.product.model=")) {
                    result = line.substring(17);
                    break;
                }
            }
        } catch (Throwable ignored) {
        }
        return result;
    }

    private int getOtaVersion() {
        int result = 0;
        try {
            File buildFile = new File("/system/ota.prop");
            if (!buildFile.exists()) {
                return 0;
            }
            FileInputStream fileInputStream = new FileInputStream(buildFile);
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String versionString = bufferedReader.readLine();
            if (versionString == null) {
                return 0;
            }
            result = Integer.valueOf(versionString);
        } catch (Throwable ignored) {
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onFailure(@NonNull final Call<T> call, Throwable t) {
        Log.d("===>", "onFailure");

        handler.postDelayed(new CustomRunnable2(call, this) {
            @Override
            @SuppressWarnings("unchecked")
            public void run() {
                if (StarterActivity.this.isFinishing())
                    return;
                ((Call<T>) arg1).clone().enqueue((Callback<T>) arg2);
            }
        }, 3000);
        error.setVisibility(View.VISIBLE);
        // SSLException and SocketTimeoutException each get a fixed local message; any other error
        // shows its own message text.
        if (t instanceof SSLException) {
            error.setText("لطفا ساعت سیستم خود را بروز فرمایید");
        } else if (t instanceof SocketTimeoutException) {
            error.setText("لطفا از اتصال به اینترنت اطمینان فرمایید");
        } else {
            error.setText("Error: " + t.getMessage());
        }
    }

    /**
     * Builds a right-aligned dialog listing download links. It reopens itself while requiredUpdate
     * stays true, so the user can leave it only by choosing "later" when the update is not forced.
     */
    private void showSubList(final LastDeviceAvailableVersion lastVersion) {
        requiredUpdate = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Holo_Dialog_NoActionBar);
        LinearLayout title = new LinearLayout(this);
        title.setOrientation(LinearLayout.VERTICAL);
        TextViewIranYekan titleView = new TextViewIranYekan(this);
        // A null or empty title from the server falls back to a fixed default title.
        titleView.setText(((lastVersion.getTitle() == null) || (lastVersion.getTitle().length() == 0)) ? "بروزرسانی" : lastVersion.getTitle());
        titleView.setPadding(10, 10, 30, 10);
        titleView.setGravity(Gravity.RIGHT);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(20);
        title.addView(titleView);

        TextViewIranYekan messageView = new TextViewIranYekan(this);
        messageView.setText(lastVersion.getMessage());
        messageView.setPadding(10, 10, 30, 10);
        messageView.setGravity(Gravity.RIGHT);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(16);
        title.addView(messageView);

        builder.setCustomTitle(title);

        RtlAlertAdapter adapter = new RtlAlertAdapter(this, R.layout.rtl_dialog_layout, lastVersion.getListUrl());

        // A forced update has no negative button and cannot be cancelled. The optional case adds a
        // button that clears requiredUpdate so the dismiss listener resumes startup.
        if (lastVersion.isForce())
            builder.setCancelable(false);
        else {
            builder.setNegativeButton("بعداً", (dialog1, which) -> {
                requiredUpdate = false;
                dialog1.dismiss();
            });
            builder.setCancelable(true);
        }
        // This is the only path from the dialog back into checkApiDone(), and it runs only after
        // requiredUpdate has been cleared.
        builder.setOnDismissListener((dialog1) -> {
            if (requiredUpdate)
                showSubList(lastVersion);
            else
                checkApiDone();
        });
        // A direct link opens the in-app downloader, any other link opens with ACTION_VIEW, and a
        // null entry reopens the dialog.
        builder.setAdapter(adapter, (dialogInterface, i) -> {
            LastDeviceAvailableVersion.DownloadLinkObg downloadLinkObg = lastVersion.getListUrl().get(i);
            if (downloadLinkObg != null) {
                if (downloadLinkObg.isDirectLink()) {
                    Intent intent = new Intent(this, UpdateActivityByDirectDownload.class);
                    intent.putExtra(UpdateActivityByDirectDownload.bundleUrl, downloadLinkObg.getLink());
                    startActivity(intent);
                } else {
                    String linkString = downloadLinkObg.getLink();
                    Intent i2 = new Intent(Intent.ACTION_VIEW);
                    i2.setData(Uri.parse(linkString));
                    startActivity(i2);
                }
            } else {
                showSubList(lastVersion);
            }
        });

        builder.show();
    }

    /**
     * Acts only when every expected bit has arrived. For example, with time, version and welcome
     * in, dataReceivedFlag is 1|2|4 = 7, not 31, so it only logs.
     */
    private void checkApiDone() {
        if (compareResultFlag == dataReceivedFlag) {
            Log.d("===>", "Equals");
            loading.setVisibility(View.GONE);
            if (canContinue) {
                Intent intent = null;
                // A pending update wins over every other destination and clears the task so the
                // user cannot return here.
                if (requiredUpdate) {
                    intent = new Intent(this, UpdateAppActivity.class);
                    intent.putExtra("UPDATE_URL", updateUrl);
                    intent.putExtra("UPDATE_FLAG", updateFlag);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    return;
                }
                // A non-empty video link from the welcome data opens WelcomeActivity with that
                // link as its data; otherwise the main screen opens.
                if ((compareResultFlag & RECEIVE_WELCOME_DATA) == RECEIVE_WELCOME_DATA) {
                    if (welcomeBody.getVideLink().length() > 0) {
                        intent = new Intent(this, WelcomeActivity.class);
                        intent.putExtra("prefer_extension_decoders", false);
                        intent.setData(Uri.parse(welcomeBody.getVideLink()));
                        intent.setAction("com.google.android.exoplayer.demo.action.VIEW");
                        intent.putExtra("ALLOW_PLAY", true);
                    } else
                        intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                // Falls back to MainActivity whenever no intent was built in the welcome branch.
                if (intent == null) {
                    intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        } else
            Log.d("===>", "Not Equals");
    }

    /**
     * Returns true only when an active network exists and reports itself connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Returns 0 if the package info cannot be read.
     */
    private int getCurrentVersion() {
        int version = 0;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Throwable throwable) {
        }
        return version;
    }

    // Pressing the "8" key eight times in a row opens the system settings
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN events are counted, and any other key resets the count. The event is
        // always passed on to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_8)
                keyPressCount++;
            else
                keyPressCount = 0;
            if (keyPressCount >= 8) {
                keyPressCount = 0;
                openSettings.run();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onRetry() {
        if (noInternetDialog == null) {
            initializeNoInternetDialog();
        }
        if (noInternetDialog.isShowing()) {
            noInternetDialog.dismiss();
        }
        if (!isNetworkAvailable()) {
            noInternetDialog.show();
        } else {
            startGettingInfo();
        }
    }

    Runnable openSettings = () -> startActivity(new Intent(Settings.ACTION_SETTINGS));

    int keyPressCount = 0;

    /**
     * Left empty so the back key cannot leave the startup screen.
     */
    @Override
    public void onBackPressed() {
    }
}
