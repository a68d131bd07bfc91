/*
 * Fetches the AOD category list once per created view and turns each category into a
 * FragmentHomeItems row inside R.id.container. onViewCreated starts the request only after a fresh
 * inflate. onResponse stores a successful body in the shared Storage.aodsOutput and hands it to
 * fillView. fillView adds rows only while the fragment is resumed; otherwise it parks the data in
 * pendingOutput, which onResume consumes. The destroyed flag, set in onDestroy, stops new retries
 * from being scheduled.
 */
package com.privator.androidtv.fam.ui.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.AodCategoryOutput;
import com.privator.androidtv.fam.api.model.structure.CategoryAod;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.Storage;
import com.privator.androidtv.fam.helper.CustomRunnable2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the AOD categories and adds one FragmentHomeItems row per category. On any failure it
 * retries every 3 seconds until a response succeeds or the fragment is destroyed.
 */
public class FragmentHomeAodItemsContainer extends Fragment implements Callback<AodCategoryOutput> {

    View viewRoot;
    ViewGroup rowContainer;
    View loading;
    /**
     * True only when onCreateView inflated a new root. It becomes false when the kept root is
     * returned, which stops onViewCreated from requesting again.
     */
    boolean justCreated = true;
    /**
     * Counts the rows committed by fillView across all of its calls.
     */
    int totalItemsAdded = 0;
    boolean destroyed = false;
    /**
     * Holds at most one response waiting for onResume; a later response replaces an earlier one.
     */
    AodCategoryOutput pendingOutput;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The same root comes back with its child rows already in place, so nothing is inflated or
        // requested again.
        if (viewRoot != null) {
            justCreated = false;
            return viewRoot;
        }
        justCreated = true;

        viewRoot = inflater.inflate(R.layout.fragment_z_home_items, container, false);

        loading = viewRoot.findViewById(R.id.loading);
        rowContainer = viewRoot.findViewById(R.id.container);

        loading.setVisibility(View.VISIBLE);//in ebteda namayesh data ha mibashad

        return viewRoot;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (justCreated) {

            if (Storage.aodsOutput != null) {
                Storage.aodsOutput.getItems().size();
            }

            // This fragment is the callback, so the result arrives in onResponse or onFailure.
            AppController.getEncryptedRestApiService().getAod(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // pendingOutput is cleared before fillView so the parked response is filled only once. The
        // fragment is resumed at this point, so fillView adds the rows instead of parking them
        // again.
        if (pendingOutput != null) {
            AodCategoryOutput output = pendingOutput;
            pendingOutput = null;
            fillView(output);
        }
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }


    //***********************************************************************///---------------------API CALLS----------------------//////

    @Override
    public void onResponse(Call<AodCategoryOutput> call, Response<AodCategoryOutput> response) {
        // Only a successful status stores and shows the body. An error status falls through to the
        // same delayed retry as a network failure.
        if (response.isSuccessful()) {
            Storage.aodsOutput = response.body();
            fillView(Storage.aodsOutput);
        } else if (!destroyed) {
            // The runnable carries the call and this callback as arg1 and arg2. A Retrofit Call
            // can run only once, so the retry enqueues a clone after 3000 ms, posted on a Handler
            // bound to the current thread's looper.
            new Handler().postDelayed(new CustomRunnable2(call, this) {
                @Override
                public void run() {
                    ((Call) arg1).clone().enqueue((Callback) arg2);
                }
            }, 3000);
        }
    }

    @Override
    public void onFailure(Call<AodCategoryOutput> call, Throwable t) {
        if (destroyed) {
            return;
        }
        new Handler().postDelayed(new CustomRunnable2(call, this) {
            @Override
            public void run() {
                ((Call) arg1).clone().enqueue((Callback) arg2);
            }
        }, 3000);
    }


    //***********************************************************************///---------------------VIEW FILLER----------------------//////


    private void fillView(AodCategoryOutput channelsOutput) {
        // While the fragment is not resumed, the loading view stays visible and the data waits for
        // onResume.
        if (!isResumed()) {
            pendingOutput = channelsOutput;
            return;
        }

        loading.setVisibility(View.GONE);
        for (CategoryAod category :
                channelsOutput.getItems()) {
            category.getInsideCategory().getName();
            // allRows is the category's full count, while getItems holds only the loaded page.
            // FragmentHomeItems shows a "more" entry when this total exceeds the items passed, for
            // example 25 rows with 10 items.
            int totalItems = category.getPage().getAllRows();
            FragmentHomeItems fragment = new FragmentHomeItems();
            Bundle bundle = new Bundle();
            bundle.putInt(FragmentHomeItems.ARGUMENT_TOTAL_ITEMS, totalItems);
            bundle.putParcelableArrayList(FragmentHomeItems.ARGUMENT_CONTENTS, category.getItems());
            // The page count is forwarded, and FragmentHomeItems passes it on when it opens the
            // "more" screen.
            bundle.putInt(FragmentHomeItems.ARGUMENT_TOTAL_PAGES, category.getPage().getPageCount());

            bundle.putString(FragmentHomeItems.ARGUMENT_CATEGORY_TYPE, category.getInsideCategory().getType());
            bundle.putString(FragmentHomeItems.ARGUMENT_CATEGORY_NAME, category.getInsideCategory().getName());
            bundle.putInt(FragmentHomeItems.ARGUMENT_CATEGORY_ID, category.getInsideCategory().getId());

            fragment.setArguments(bundle);

            // A child transaction is committed only while the fragment is resumed, because
            // commit() after state is saved throws IllegalStateException. A response that arrives
            // while not resumed is kept and filled in onResume. totalItemsAdded counts only the rows actually added.
            if (isResumed()) {
                totalItemsAdded++;
                getChildFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
            }

        }


    }

}
