/*
 * Abstract base for fragments that request a PromotionCategoryOutput once their view exists.
 * Subclasses implement callApi to start the request with this fragment as the callback, and
 * successResponse to handle 2xx results. Non-2xx responses and network failures both go through
 * retryCallApi, which retries up to 20 times and then presses back on the activity.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.PromotionCategoryOutput;
import com.privator.androidtv.fam.helper.CustomRunnable2;
import com.privator.androidtv.fam.ui.activity.BaseUiActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class FragmentHomePromotionBase extends Fragment implements Callback<PromotionCategoryOutput> {

    /**
     * One counter serves the whole fragment instance, so the 20 retries are shared by all of its
     * requests rather than given to each one.
     */
    private int totalTry = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callApi();
    }

    abstract void callApi();

    @Override
    public void onResponse(Call<PromotionCategoryOutput> call, Response<PromotionCategoryOutput> response) {
        if (response.isSuccessful()) {
            successResponse(call, response);
        } else {
            retryCallApi(call);
        }
    }

    abstract void successResponse(Call<PromotionCategoryOutput> call, Response<PromotionCategoryOutput> response);

    protected void retryCallApi(final Call<PromotionCategoryOutput> call) {
        // Retries come 3000 ms apart while totalTry is 0 through 19; the 21st failure calls
        // onBackPressed. If the fragment is detached, the count still rises but nothing is
        // scheduled.
        if (totalTry < 20){
            totalTry++;
            if (getActivity() != null) {
                ((BaseUiActivity) getActivity()).getHandler().postDelayed(new CustomRunnable2(call, this) {
                    @Override
                    public void run() {
                        // The call is cloned because a Retrofit Call can be executed only once.
                        call.clone().enqueue((Callback<PromotionCategoryOutput>) arg2);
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
    public void onFailure(Call<PromotionCategoryOutput> call, Throwable t) {
        retryCallApi(call);
    }
}
