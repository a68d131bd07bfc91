/*
 * Downloads a file from the URL passed in the launching intent while a cancelable progress dialog
 * shows its progress, then hands the file to the system installer as an APK. onCreate checks the
 * URL, builds the dialog and starts a DownloadTask. The task's listener turns progress callbacks
 * into dialog updates, shows a toast and closes on error, or launches the install intent on
 * success. The task is held in a static field, so a new instance can cancel one started earlier,
 * and onDestroy cancels it and dismisses the dialog.
 */
package com.privator.androidtv.fam.ui.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.services.DownloadTask;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class UpdateActivityByDirectDownload extends AppCompatActivity {
    /**
     * Key of the intent extra that carries the download URL; callers must put the URL under this
     * key.
     */
    public static String bundleUrl = "url";
    /**
     * Static, so it outlives a single instance: onCreate cancels any task left from an earlier
     * instance before replacing it.
     */
    private static DownloadTask downloadTask;
    /**
     * Binary size thresholds used by bytes2String; each one is 1024 times the one before.
     */
    private static double SPACE_KB = 1024;
    private static double SPACE_MB = 1024 * SPACE_KB;
    private static double SPACE_GB = 1024 * SPACE_MB;
    private static double SPACE_TB = 1024 * SPACE_GB;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String url = null;
        try {
            url = getIntent().getStringExtra(bundleUrl);
        } catch (Exception ignored) {
        }
        // A missing or empty URL closes the activity before the dialog exists, so mProgressDialog
        // stays null; the null check in onDestroy depends on this early return.
        if (url == null || url.isEmpty()) {
            String msg = "لینک دانلود معتبر نیست";
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        //set up dialog
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.downlaoding));
        // Stays indeterminate until the first percent callback supplies the total size.
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setCancelable(true);
        // Cancelling the dialog finishes the activity, and onDestroy then cancels the running
        // download.
        mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        // A null format hides the dialog's own "progress/max" numbers, because the message already
        // shows both sizes in readable units.
        mProgressDialog.setProgressNumberFormat(null);
        mProgressDialog.show();

        //start downloading
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
        startDownload(url);
    }

    private void startDownload(String url) {
        downloadTask = new DownloadTask(this, new DownloadTask.DownloadListener() {
            @Override
            public void err(String msg) {
                // Posting through a Handler on the main looper lets the toast be shown whatever
                // thread calls err.
                new Handler(getMainLooper())
                        .post(() -> Toast.makeText(UpdateActivityByDirectDownload.this, msg, Toast.LENGTH_LONG).show());
                finish();
            }

            @Override
            public void finished(File file) {
                // On API 24 and above the intent also marks the source as not unknown, grants read
                // access to the URI and clears the task; older versions get a plain view intent.
                if (Build.VERSION.SDK_INT >= 24) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.fromFile(file));
                    i.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                    i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(i);
                } else {
                    Intent promptInstall = new Intent(Intent.ACTION_VIEW);
                    promptInstall.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(promptInstall);
                }

                finish();
            }

            @Override
            public void percent(long progress, long max) {
                mProgressDialog.setIndeterminate(false);
                // Sizes are scaled to KB so they fit the dialog's int range, e.g. max 50,000,000
                // bytes becomes 48,828 and progress 25,000,000 becomes 24,414, which keeps the
                // ratio near half.
                mProgressDialog.setMax((int) (max / 1024));
                mProgressDialog.setProgress((int) (progress / 1024));
                mProgressDialog.setMessage(bytes2String(progress) + " / " + bytes2String(max));
            }
        });
        downloadTask.execute(url);
    }

    /**
     * Picks the largest unit the size reaches, e.g. 1,572,864 bytes is not below SPACE_MB
     * (1,048,576) but is below SPACE_GB, so it prints as "1.5 MB " with at most two decimals and a
     * trailing space.
     */
    public String bytes2String(long sizeInBytes) {
        NumberFormat nf = new DecimalFormat();
        nf.setMaximumFractionDigits(2);

        try {
            if (sizeInBytes < SPACE_KB)
                return nf.format(sizeInBytes) + " Byte(s) ";
            else if (sizeInBytes < SPACE_MB)
                return nf.format(sizeInBytes / SPACE_KB) + " KB ";
            else if (sizeInBytes < SPACE_GB)
                return nf.format(sizeInBytes / SPACE_MB) + " MB ";
            else if (sizeInBytes < SPACE_TB)
                return nf.format(sizeInBytes / SPACE_GB) + " GB ";
            else
                return nf.format(sizeInBytes / SPACE_TB) + " TB ";
        } catch (Exception e) {
            // If formatting throws, the raw byte count is returned instead.
            return sizeInBytes + " Byte(s) ";
        }
    }

    @Override
    protected void onDestroy() {
        // Runs on every exit path (dialog cancel, err, finished), so the task is stopped whichever
        // one closed the activity.
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }
}
