/*
 * Abstract base for fragments that request FirstPageContent once their view exists. Subclasses
 * start the request in callApi with this fragment as the callback and handle 2xx results in
 * successResponse. Non-2xx responses and failures are retried through retryCallApi up to 20 times,
 * 3 seconds apart, before the activity's back action runs.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.privator.androidtv.fam.app.FirstPageContent;
import com.privator.androidtv.fam.helper.CustomRunnable2;
import com.privator.androidtv.fam.ui.activity.BaseUiActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class FragmentHomePromotionBaseNew extends Fragment implements Callback<FirstPageContent> {



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callApi();
    }

    abstract void callApi();

    /**
     * Shared by every retry of this fragment instance, not reset per request, so the 20-retry
     * budget is spent across the fragment's whole lifetime.
     */
    private int totalTry = 0;

    protected void retryCallApi(final Call<FirstPageContent> call) {
        // With totalTry running from 0 to 19 there are 20 retries; the next failure presses back.
        // A detached fragment still uses up a count without scheduling anything.
        if (totalTry < 20){
            totalTry++;
            if (getActivity() != null) {
                ((BaseUiActivity) getActivity()).getHandler().postDelayed(new CustomRunnable2(call, this) {
                    @Override
                    public void run() {
                        // Enqueues a clone, since a Retrofit Call cannot be executed twice.
                        call.clone().enqueue((Callback<FirstPageContent>) arg2);
                    }
                }, 3000);
            }
        }else{
            if(getActivity()!=null) {
                getActivity().onBackPressed();
            }
        }
    }

    @Override
    public void onResponse(Call<FirstPageContent> call, Response<FirstPageContent> response) {
        if(response.isSuccessful()){

            successResponse(call, response);
        }else{
            retryCallApi(call);
        }
    }

    abstract void successResponse(Call<FirstPageContent> call, Response<FirstPageContent> response);

    /**
     * Network failures are retried through retryCallApi, the same as non-2xx responses.
     */
    @Override
    public void onFailure(Call<FirstPageContent> call, Throwable t) {
        retryCallApi(call);
    }
}
