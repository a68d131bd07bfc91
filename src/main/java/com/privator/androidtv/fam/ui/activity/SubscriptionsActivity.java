/*
 * Shows the user's subscriptions from the encrypted API in a vertical RecyclerView, beside a site
 * address and two QR codes for app downloads. Each attempt in requestSubscriptions() shows the
 * loading view, sends the request and redraws the address and QR images. A failed attempt
 * schedules the same method again after three seconds. Unsuccessful HTTP responses are limited by
 * retryCount, while network failures retry without limit.
 */
package com.privator.androidtv.fam.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.GetSubscriptionOutput;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.ui.adapter.SubscriptionsAdapter;
import com.privator.androidtv.fam.util.AppToast;
import com.privator.androidtv.fam.util.SelectFirstItemWhenDone;

import net.glxn.qrgen.android.QRCode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses the raw Callback type, so the successful body is cast to GetSubscriptionOutput in
 * onResponse.
 */
public class SubscriptionsActivity extends BaseUiActivity implements Callback {

    private RecyclerView recyclerView;

    private SubscriptionsAdapter subscriptionsAdapter;

    private AppCompatImageView qrAndroid, qrIos;

    private AppCompatTextView siteUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscriptions);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        qrAndroid = (AppCompatImageView) findViewById(R.id.androidQr);
        qrIos = (AppCompatImageView) findViewById(R.id.iosQr);
        siteUrl = (AppCompatTextView) findViewById(R.id.siteUrl);


        requestSubscriptions();
    }


    /**
     * Counts only retries caused by unsuccessful HTTP responses; it is increased when the delayed
     * retry runs, not when it is scheduled.
     */
    private int retryCount = 0;

    @SuppressWarnings("unchecked")
    private void requestSubscriptions() {
        showLoading();
        AppController.getEncryptedRestApiService().getSubscription(this);

        String _siteUrl = "https://www.tvservice.example/packages";
        String _andriodUrl = "https://www.tvservice.example/download/apk";
        String _iosUrl = "https://www.tvservice.example/download/ipa";

        siteUrl.setText(_siteUrl);
        setUrlToBitmapImageView(_andriodUrl, qrAndroid);
        setUrlToBitmapImageView(_iosUrl, qrIos);


    }

    /**
     * Draws the URL as a 500 by 500 QR bitmap. If generation throws, the image view is left
     * unchanged.
     */
    private void setUrlToBitmapImageView(String url, AppCompatImageView appCompatImageView) {
        try {
            Bitmap bitmap = QRCode.from(url).withSize(500, 500).bitmap();
            appCompatImageView.setImageBitmap(bitmap);
        } catch (Exception e) {
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            dismissLoading();
            fillData((GetSubscriptionOutput) response.body());
        } else {
            // With the count checked before it increases, retries run at counts 0 to 19. The 21st
            // unsuccessful response shows an error toast and leaves the screen.
            if (retryCount < 20) {
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        retryCount++;
                        requestSubscriptions();
                    }
                }, 3000);
            } else {
                AppToast.makeText(this, "خطا در دریافت لیست سرویس ها از سرور", Toast.LENGTH_SHORT).show();
                onBackPressed();
            }
        }
    }

    private void fillData(GetSubscriptionOutput subscriptionOutput) {
        subscriptionsAdapter = new SubscriptionsAdapter(this, subscriptionOutput.getSubscriptionItems());
        // Registered before the adapter is set, so it can move focus to the first row once the
        // list has laid out its children.
        new SelectFirstItemWhenDone(recyclerView) {
            @Override
            public void RecyclerViewDone(RecyclerView rv) {
                if (rv.getChildCount() > 0)
                    rv.getChildAt(0).requestFocus();
            }
        }.register();
        recyclerView.setAdapter(subscriptionsAdapter);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestSubscriptions();
            }
        }, 3000);
    }
}
