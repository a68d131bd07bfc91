/*
 * Starts UpdateService with the URL and operation flag taken from the launching intent, and shows
 * the service's progress on a label and a progress bar. The service reports back through a
 * ResultReceiver, whose result codes are mapped to label text and bar progress. A
 * permission-result handler can also start the update when its request code matches, and it closes
 * the screen if any permission is denied.
 */
package com.privator.androidtv.fam.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.services.UpdateService;

public class UpdateAppActivity extends AppCompatActivity {
    /**
     * Request code that onRequestPermissionsResult matches before it acts on grant results.
     */
    private static final int READ_WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;
    public static final String UPDATE_URL = "UPDATE_URL";
    public static final String UPDATE_FLAG = "UPDATE_FLAG";

    TextView label;
    ProgressBar progress;
    String updateUrl;
    int updateFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);


        label = findViewById(R.id.label);
        progress = (ProgressBar) findViewById(R.id.progress);
        // Progress values from the service are applied directly against this maximum of 100.
        progress.setMax(100);

        // If the extra is absent, getStringExtra yields null and replaces this default; the empty
        // string is kept only when reading the intent throws.
        updateUrl = "";
        try {
            updateUrl = getIntent().getStringExtra(UPDATE_URL);
            // With no flag in the intent, the operation defaults to INSTALL_PACKAGE.
            updateFlag = getIntent().getIntExtra(UPDATE_FLAG, UpdateService.INSTALL_PACKAGE);
        } catch (Throwable e) {
            updateUrl = "";
        }
        label.setText("درحال درخواست برنامه جدید. لطفا صبور باشید.");

        // OTA updates start at once; other flags go through checkPermissionAndUpdate, which also
        // calls update without requesting any permission.
        if (updateFlag == UpdateService.OTA_UPDATE) {
            update();
        } else {
            checkPermissionAndUpdate();
        }
    }

    public void checkPermissionAndUpdate() {
        update();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case READ_WRITE_EXTERNAL_STORAGE_REQUEST_CODE:
                boolean ok = true;
                // ok stays true only if every result is PERMISSION_GRANTED; an empty results array
                // also leaves it true, which starts the update.
                for (int grantResult : grantResults) ok &= grantResult == PackageManager.PERMISSION_GRANTED;

                // IF all perms accepted then start update
                //else close the activity
                if (ok) update();
                else finish();
                break;
            default:
                break;
        }
    }

    void update() {
        // create MyResultReciever
        MyResultReceiver myResultReceiver = new MyResultReceiver(new Handler());
        Intent intent = new Intent(this, UpdateService.class);
        //add receiver into intent
        intent.putExtra("KEY_RESULT_RECEIVER", myResultReceiver);
        //add url into intent
        intent.putExtra("KEY_DOWNLOAD_FILE_URL", updateUrl);
        intent.putExtra("KEY_OPERATION", updateFlag);
        //start intent
        startService(intent);
    }

    private class MyResultReceiver extends ResultReceiver {
        public MyResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            if (resultCode == UpdateService.KEY_RESULT_CODE_PROGRESS_DONE) {
                label.setText("دانلود با موفقیت به پایان رسید.");
            } else if (resultCode == UpdateService.KEY_RESULT_CODE_UPDATE_PROGRESS) {
                int value = resultData.getInt(UpdateService.KEY_RESULT_RECEIVER_PROGRESS_VALUE);
                progress.setProgress(value);
                label.setText("درحال دانلود برنامه جدید. لطفا صبور باشید.");
            } else if (resultCode == UpdateService.KEY_RESULT_CODE_ERROR_UNABLE_TO_CREATE_DIRECTORY) {
                label.setText("مشکلی در روند دریافت فایل پیش آمده است. لطفا مجددا تلاش فرمایید.");
            } else if (resultCode == UpdateService.KEY_RESULT_CODE_ERROR_UNKOWN) {
                label.setText("مشکلی در روند دریافت فایل پیش آمده است. لطفا مجددا تلاش فرمایید");
            } else if (resultCode == UpdateService.KEY_RESULT_CODE_ERROR_STRING) {
                label.setText(resultData.getString("KEY_RESULT_ERROR_STRING", ""));
            }
        }
    }

}
