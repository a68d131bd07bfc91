/*
 * Shows a loading layout, fetches the Vas item with the CONTENT_ID from the intent, opens it
 * through OpenHelper and then finishes. An HTTP error or a network failure triggers a retry of the
 * same request every 3 seconds until 20 attempts have failed, after which the screen goes back.
 */
package com.privator.androidtv.fam.ui.activity;

import android.os.Bundle;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VasDetailsOutput;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.helper.CustomRunnable2;
import com.privator.androidtv.fam.ui.helper.OpenHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VasOpenerActivity
        extends BaseUiActivity implements Callback<VasDetailsOutput> {
    /**
     * Counts failed attempts across both callbacks. Pre-increment means failures 1 to 19 retry and
     * the 20th gives up, so at most 20 requests are made.
     */
    int totalTry = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading);
        // A missing id is sent as -1.
        int id = getIntent().getIntExtra("CONTENT_ID", -1);
        AppController.getEncryptedRestApiService().getVasById(id, this);
    }

    @Override
    public void onResponse(Call<VasDetailsOutput> call, Response<VasDetailsOutput> response) {
        if (response.isSuccessful()) {
            OpenHelper.openVas(this, response.body().getResponse().getDetails());
            finish();
        } else {
            if (++totalTry < 20) {
                getHandler().postDelayed(new CustomRunnable2(call, this) {
                    @Override
                    public void run() {
                        // The call is cloned because a Retrofit Call can be executed only once.
                        call.clone().enqueue(VasOpenerActivity.this);
                    }
                }, 3000);
            } else {
                onBackPressed();
            }
        }
    }

    @Override
    public void onFailure(Call<VasDetailsOutput> call, Throwable t) {
        if (++totalTry < 20) {
            getHandler().postDelayed(new CustomRunnable2(call, this) {
                @Override
                public void run() {
                    call.clone().enqueue(VasOpenerActivity.this);
                }
            }, 3000);
        } else {
            onBackPressed();
        }
    }
}
