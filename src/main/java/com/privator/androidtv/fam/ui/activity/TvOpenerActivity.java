/*
 * Opens one live channel by ID and then closes itself, showing only a loading layout meanwhile.
 * The ID comes from the "CONTENT_ID" extra, defaulting to -1 when absent. The first item of the
 * reply goes to OpenHelper.openLive, and an empty reply just goes back. Both unsuccessful
 * responses and failures share one counter and re-send a cloned call after three seconds.
 */
package com.privator.androidtv.fam.ui.activity;

import android.os.Bundle;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.SingleChannelsOutput;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.helper.CustomRunnable2;
import com.privator.androidtv.fam.ui.helper.OpenHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TvOpenerActivity extends BaseUiActivity implements Callback<SingleChannelsOutput> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading);
        int id = getIntent().getIntExtra("CONTENT_ID", -1);
        AppController.getEncryptedRestApiService().getChannelById(id, this);
    }

    /**
     * Shared by onResponse and onFailure. Failures 1 to 19 schedule a retry and the 20th gives up,
     * so at most 20 requests are sent.
     */
    int totalTry = 0;

    @Override
    public void onResponse(Call<SingleChannelsOutput> call, Response<SingleChannelsOutput> response) {
        if (response.isSuccessful()) {
            // Only the first channel in the result is opened; any others are ignored.
            if (response.body().getItems().getItems().size() > 0) {
                OpenHelper.openLive(this, response.body().getItems().getItems().get(0));
                finish();
            } else {
                onBackPressed();
            }
        } else {
            totalTry++;
            if (totalTry < 20) {
                // The retry re-sends a clone of the call, since a Retrofit Call cannot be executed
                // twice.
                getHandler().postDelayed(new CustomRunnable2(call, this) {
                    @Override
                    public void run() {
                        ((Call<SingleChannelsOutput>) arg1).clone().enqueue((Callback<SingleChannelsOutput>) arg2);
                    }
                }, 3000);
            } else {
                onBackPressed();
            }
        }
    }

    /**
     * Network failures use the same counter and limit as unsuccessful responses.
     */
    @Override
    public void onFailure(Call<SingleChannelsOutput> call, Throwable t) {
        totalTry++;
        if (totalTry < 20) {
            getHandler().postDelayed(new CustomRunnable2(call, this) {
                @Override
                public void run() {
                    ((Call<SingleChannelsOutput>) arg1).clone().enqueue((Callback<SingleChannelsOutput>) arg2);
                }
            }, 3000);
        } else {
            onBackPressed();
        }
    }
}
