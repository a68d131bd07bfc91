/*
 * Downloads a file from a URL given in the start intent, then either opens it with the package
 * installer or copies it into /cache and hands it to RecoverySystem for an over-the-air install,
 * depending on the requested operation. onStartCommand validates the intent and ResultReceiver,
 * and only the first start after onCreate launches a worker thread that downloads the file. The
 * thread then calls operate, which picks installApp or prepareOta. Progress and status text reach
 * the caller only through the ResultReceiver field, which each later start command replaces, so
 * the worker reports to the most recent receiver.
 */
package com.privator.androidtv.fam.services;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RecoverySystem;
import android.os.ResultReceiver;

import androidx.core.app.NotificationCompat;

import com.privator.androidtv.fam.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class UpdateService extends Service {
    public final static String KEY_DOWNLOAD_FILE_URL = "KEY_DOWNLOAD_FILE_URL";
    public final static String KEY_RESULT_RECEIVER = "KEY_RESULT_RECEIVER";
    public final static String KEY_RESULT_RECEIVER_PROGRESS_VALUE = "KEY_RESULT_RECEIVER_PROGRESS_VALUE";

    /**
     * Result codes sent through the ResultReceiver; the 10x codes report failures or text
     * messages, the 20x codes report download progress and completion.
     */
    public final static int KEY_RESULT_CODE_ERROR_UNABLE_TO_CREATE_DIRECTORY = 100;
    public final static int KEY_RESULT_CODE_ERROR_UNKOWN = 101;
    public final static int KEY_RESULT_CODE_ERROR_STRING = 102;
    public final static int KEY_RESULT_CODE_UPDATE_PROGRESS = 201;
    public final static int KEY_RESULT_CODE_PROGRESS_DONE = 202;

    /**
     * Values for the KEY_OPERATION extra; any value other than OTA_UPDATE leads to the
     * package-installer path.
     */
    public final static int OTA_UPDATE = 2;
    public final static int INSTALL_PACKAGE = 1;
    public final static String KEY_OPERATION = "KEY_OPERATION";
    public final static String KEY_RESULT_ERROR_STRING = "KEY_RESULT_ERROR_STRING";
    NotificationCompat.Builder mBuilder;
    NotificationManager mNotifyManager;
    /**
     * Set by onCreate and cleared by the first onStartCommand, so a service instance starts at
     * most one download thread.
     */
    boolean isFirstTime = false;
    ResultReceiver resultReceiver;
    int operationCode = UpdateService.INSTALL_PACKAGE;
    int id = 1;
    /**
     * Last percent reported to the receiver, so each percent value is sent at most once.
     */
    int previousPercent = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        isFirstTime = true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        try {
            // A missing or wrongly typed receiver stops the service here, so every later send and
            // sendString call can rely on resultReceiver being non-null.
            resultReceiver = (ResultReceiver) intent.getParcelableExtra(KEY_RESULT_RECEIVER);
            if (resultReceiver == null)
                throw new Exception("Null Result Receiver");

        } catch (Throwable throwable) {
            stopSelf();
            return START_NOT_STICKY;
        }
        if (isFirstTime) {
            isFirstTime = false;
            final String downloadLink = intent.getStringExtra(KEY_DOWNLOAD_FILE_URL);
            // Read once per service instance; later start commands do not change the operation of
            // a running download.
            operationCode = intent.getIntExtra(KEY_OPERATION, UpdateService.INSTALL_PACKAGE);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    InputStream inputStream = null;
                    FileOutputStream fileOutputStream = null;
                    HttpURLConnection httpURLConnection = null;
                    File outputFile = null;
                    boolean doOpeartion = false;
                    try {
                        String saveAddress = null;
                        if (operationCode == UpdateService.OTA_UPDATE) {
                            saveAddress = "/cache/FAM/";
                        } else {
                            // Non-OTA downloads go to a FAM subfolder of the app's external files
                            // directory, with a slash added if the path lacks one.
                            saveAddress = getExternalFilesDir(null).getAbsolutePath();
                            if (!saveAddress.endsWith("/"))
                                saveAddress += "/";
                            saveAddress += "FAM/";
                        }
                        File outputDir = new File(saveAddress);
                        if (!outputDir.exists()) {
                            if (!outputDir.mkdirs()) {
                                resultReceiver.send(KEY_RESULT_CODE_ERROR_UNABLE_TO_CREATE_DIRECTORY, null);
                                stopSelf();
                                return;
                            }
                        }
                        URL url = new URL(downloadLink);
                        httpURLConnection = (HttpURLConnection) url.openConnection();
                        int fileLength;
                        // The local file name is the last path segment of the download URL, so two
                        // URLs ending in the same segment share one file.
                        outputFile = new File(saveAddress + Uri.parse(downloadLink).getLastPathSegment());
                        // Reuse an already downloaded file when its size matches the remote one
                        if (outputFile.exists()) {
                            // A size match skips the download and goes straight to operate in the
                            // finally block; any other size deletes the stale file so a fresh copy
                            // is written.
                            if (outputFile.length() == httpURLConnection.getContentLength()) {
                                doOpeartion = true;
                            } else {
                                outputFile.delete();
                            }
                        }

                        if (!doOpeartion) {
                            inputStream = httpURLConnection.getInputStream();
                            fileOutputStream = new FileOutputStream(outputFile);
                            byte data[] = new byte[1024];
                            long total = 0;
                            int count;
                            fileLength = httpURLConnection.getContentLength();
                            int percent;
                            while ((count = inputStream.read(data)) != -1) {
                                total += count;
                                // With a known length of 2048 bytes, reading 1024 bytes gives 50
                                // and the next 1024 gives 100, which sends the done code. With an
                                // unknown length every percent is 0 and nothing is sent until the
                                // explicit 100 after the loop.
                                percent = fileLength > 0 ? (int) ((total * 100) / fileLength) : 0;
                                fileOutputStream.write(data, 0, count);
                                updateNotification(percent);
                            }
                            if (fileLength <= 0)
                                updateNotification(100);
                            // Set only after the whole stream has been written, so an exception in
                            // the loop leaves it false and operate is skipped.
                            doOpeartion = true;
                        }

                    } catch (MalformedURLException e) {
                        sendString(e.toString());
                    } catch (IOException e) {
                        sendString(e.toString());
                    } catch (Throwable e) {
                        sendString(e.toString());
                    } finally {
                        if (httpURLConnection != null)
                            httpURLConnection.disconnect();
                        try {
                            if (inputStream != null)
                                inputStream.close();
                        } catch (IOException e) {
                            sendString(e.toString());
                            e.printStackTrace();
                        }
                        try {
                            if (fileOutputStream != null)
                                fileOutputStream.close();
                        } catch (IOException e) {
                            sendString(e.toString());
                            e.printStackTrace();
                        }

                        // Runs after both streams are closed, so the installer or the copy sees a
                        // complete file on disk.
                        if (doOpeartion) {
                            operate(outputFile.getAbsolutePath());
                        }

                        stopSelf();
                    }

                }
            }).start();
        }
        return START_NOT_STICKY;
    }

    private void operate(String filePath) {
        // Any operation code other than OTA_UPDATE installs the file as an app.
        if (operationCode != OTA_UPDATE)
            installApp(filePath);
        else
            prepareOta(filePath);
    }

    private void prepareOta(String filePath) {
        File orginialFile = new File(filePath);
        final File newFile = new File("/cache/update.zip");
        // A missing file is only reported here; copy then throws, which is caught below and ends
        // the method.
        if (!orginialFile.exists()) {
            sendString(filePath + " not found.");
        }
        if (newFile.exists()) {
            newFile.delete();
        }
        try {
            // Informational messages also go out under the error-string result code, because
            // sendString always uses it.
            sendString("Copy file to cache");
            copy(orginialFile, newFile);
        } catch (IOException e) {
            sendString("Error occurs in copying file to cache");
            sendString(e.toString());
            e.printStackTrace();
            return;
        }

        try {
            sendString("Installing package");
            // Waits one second after sending the status text before installPackage, which reboots
            // the device into recovery to apply /cache/update.zip.
            Thread.sleep(1_000);
            RecoverySystem.installPackage(this, newFile);
        } catch (IOException e) {
            sendString(e.toString());
            e.printStackTrace();
        } catch (InterruptedException e) {
            sendString(e.toString());
            e.printStackTrace();
        }
        stopSelf();
    }

    /**
     * The nested try/finally blocks close the output stream and then the input stream, even if
     * writing fails. The loop stops when read returns 0 or -1.
     */
    public static void copy(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst);
            try {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * Sends any text to the receiver with KEY_RESULT_CODE_ERROR_STRING, whether it describes an
     * error or a status step.
     */
    private void sendString(String s) {
        Bundle bundle = new Bundle();
        bundle.putString(UpdateService.KEY_RESULT_ERROR_STRING, s);
        resultReceiver.send(UpdateService.KEY_RESULT_CODE_ERROR_STRING, bundle);
    }

    private void installApp(String filePath) {
        sendString("request to Installing application");
        // Opens the file with the APK MIME type so the system package installer handles it.
        // FLAG_ACTIVITY_NEW_TASK is needed because a service, not an activity, starts it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        stopSelf();
    }

    private void createNotification() {
        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Builds a notification with a download title, text and icon.
        mBuilder = new NotificationCompat.Builder(this);
        mBuilder.setContentTitle("دانلود نسخه جدید برنامه")
                .setContentText("درحال دانلود")
                .setSmallIcon(R.drawable.ic_download_svg);
    }

    private void updateNotification(int percent) {
        // Below 100, a value is sent only when it rises above the last one sent. At 100 or more,
        // the done code is sent each time without the previousPercent check.
        if (percent < 100) {
            if (previousPercent < percent) {
                Bundle bundle = new Bundle();
                bundle.putInt(KEY_RESULT_RECEIVER_PROGRESS_VALUE, percent);
                resultReceiver.send(KEY_RESULT_CODE_UPDATE_PROGRESS, bundle);
                previousPercent = percent;
            }
        } else {
            resultReceiver.send(KEY_RESULT_CODE_PROGRESS_DONE, null);
        }
    }
}
