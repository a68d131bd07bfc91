/*
 * Downloads the file at the first URL argument into the app's external files directory on a
 * background thread, and reports byte progress, completion and error messages to an optional
 * DownloadListener. onPreExecute acquires a partial wake lock before doInBackground runs, and
 * onPostExecute releases it; some error paths release it earlier. An existing file whose length
 * equals the server's reported content length is returned without downloading again. On a non-200
 * response, an exception or cancellation the result is null, so finished is called only with a
 * file.
 */
package com.privator.androidtv.fam.services;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.PowerManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask extends AsyncTask<String, Long, File> {


    /**
     * Used both to get the power service and to find the target directory.
     */
    private Context context;
    private PowerManager.WakeLock mWakeLock;
    private DownloadListener downloadListener;

    public DownloadTask(Context context, DownloadListener downloadListener) {
        this.context = context;
        this.downloadListener = downloadListener;
    }

    @Override
    protected File doInBackground(String... sUrl) {
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(sUrl[0]);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                if (downloadListener != null) {
                    downloadListener.err("ارتباط با سرور بقرار نشد. لطفاً از اتصال به اینترنت اطمینان حاصل کنید");
                }
                mWakeLock.release();
                return null;
            }

            // this will be useful to display download percentage
            // might be -1: server did not report the length
            long fileLength = connection.getContentLength();

            // download the file
            input = connection.getInputStream();




            // The name is the URL's last path segment, so a URL ending in /a/movie.mp4 saves to
            // movie.mp4, and two URLs with the same last segment share one file.
            File file = new File(context.getExternalFilesDir(null), Uri.parse(sUrl[0]).getLastPathSegment());
            // fileLength is -1 when the server sends no length, so in that case an existing file
            // never matches and is fetched again.
            if (file.exists() && file.length() == fileLength)
                return file;


            try {
                if (file.exists())
                    file.delete();
            } catch (Exception e) {
            }
            output = new FileOutputStream(file);


            byte data[] = new byte[8192];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                // stop when the task has been cancelled
                if (isCancelled()) {
                    if (downloadListener != null) {
                        downloadListener.err("دانلود متوقف شد");
                    }
                    output.close();
                    input.close();
                    mWakeLock.release();
                    return null;
                }
                total += count;
                // publishing the progress....
                if (fileLength > 0) // only if total length is known
                    publishProgress(total, fileLength);
                output.write(data, 0, count);
            }


            return file;
        } catch (Exception e) {
            if (downloadListener != null) {
                downloadListener.err("خطایی در روند دانلود رخ داده است. لطفاً از اتصال به اینترنت اطمینان حاصل کنید");
            }
            mWakeLock.release();
            return null;
        } finally {
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (connection != null)
                connection.disconnect();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // take CPU lock to prevent CPU from going off if the user
        // presses the power button during download
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running while the screen may turn off; the class name
        // serves as its tag.
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        mWakeLock.acquire();
    }

    @Override
    protected void onProgressUpdate(Long... progress) {
        super.onProgressUpdate(progress);
        // progress[0] is the bytes so far and progress[1] the total, in the order doInBackground
        // publishes them.
        if (downloadListener != null)
            downloadListener.percent(progress[0], progress[1]);
    }

    @Override
    protected void onPostExecute(File file) {
        try {
            // The try guards against release failing when doInBackground has already released the
            // lock on one of its error paths.
            mWakeLock.release();
        } catch (Exception e) {

        }

        // A null result sends no finished call; in those cases err was already called, except when
        // the task was cancelled before doInBackground returned.
        if (file != null && downloadListener != null)
            downloadListener.finished(file);
    }

    /**
     * percent and finished run on the main thread through AsyncTask callbacks, while err is called
     * directly from doInBackground on the worker thread.
     */
    public interface DownloadListener {
        void percent(long downloadedBytes, long totalSize);

        void finished(File downloadedFile);

        void err(String message);
    }
}
