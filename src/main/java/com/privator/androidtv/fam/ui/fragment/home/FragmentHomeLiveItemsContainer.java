/*
 * Requests live channels after a fresh inflate, and each successful body feeds fillView, which
 * adds the rows to R.id.container. A returned kept view skips the request entirely, so its
 * existing rows are not duplicated. An error status or a network failure schedules a retry after
 * 3000 ms, unless onDestroy has already set the destroyed flag. fillView commits rows only while
 * the fragment is resumed; otherwise it parks the data in pendingOutput, which onResume consumes.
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
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ChannelsOutput;
import com.privator.androidtv.fam.api.model.structure.CategoryChannel;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.Storage;
import com.privator.androidtv.fam.helper.CustomRunnable2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads live channels, stores them in Storage.channelsOutputLive, and adds one row per category.
 * The root view is inflated and the data requested once; a view that comes back keeps its rows.
 */
public class FragmentHomeLiveItemsContainer extends Fragment implements Callback<ChannelsOutput> {

    View viewRoot;
    ViewGroup rowContainer;
    View loading;
    /**
     * True only after a new root is inflated. This is what lets onViewCreated issue the request.
     */
    boolean justCreated = true;
    /**
     * Set in onDestroy and checked before each retry is scheduled.
     */
    boolean destroyed = false;
    /**
     * Holds at most one response waiting for onResume; a later response replaces an earlier one.
     */
    ChannelsOutput pendingOutput;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The same root comes back with its rows already added, so nothing is inflated or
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

        // The request is sent only after a fresh inflate, with this fragment as the callback.
        if (justCreated)
            AppController.getEncryptedRestApiService().getLive(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // pendingOutput is cleared before fillView so the parked response is filled only once; the
        // fragment is resumed here, so the rows are added.
        if (pendingOutput != null) {
            ChannelsOutput output = pendingOutput;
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
    public void onResponse(Call<ChannelsOutput> call, Response<ChannelsOutput> response) {
        // Only a successful status stores and shows the body. Any other status falls through to
        // the delayed retry.
        if (response.isSuccessful()) {
            Storage.channelsOutputLive = response.body();
            fillView(Storage.channelsOutputLive);
        } else if (!destroyed) {
            // The runnable carries the call and this callback as arg1 and arg2. A Retrofit Call
            // can run only once, so a clone is enqueued after 3000 ms, posted on a Handler bound
            // to the current thread's looper.
            new Handler().postDelayed(new CustomRunnable2(call, this) {
                @Override
                public void run() {
                    ((Call) arg1).clone().enqueue((Callback) arg2);
                }
            }, 3000);
        }
    }

    @Override
    public void onFailure(Call<ChannelsOutput> call, Throwable t) {
        // Network failures retry in the same way, after 3000 ms with a cloned call, until the
        // fragment is destroyed.
        if (destroyed)
            return;
        new Handler().postDelayed(new CustomRunnable2(call, this) {
            @Override
            public void run() {
                ((Call) arg1).clone().enqueue((Callback) arg2);
            }
        }, 3000);
    }


    //***********************************************************************///---------------------VIEW FILLER----------------------//////


    private void fillView(ChannelsOutput channelsOutput) {
        // Rows are committed only while resumed; a response that arrives otherwise is kept and
        // filled in onResume.
        if (!isResumed()) {
            pendingOutput = channelsOutput;
            return;
        }

        // The data is ready, so the spinner is hidden before the rows are added.
        loading.setVisibility(View.GONE);
        for (CategoryChannel category :
                channelsOutput.getItems()) {
            category.getInsideCategory().getName();
            // The total equals the number of channels passed, so FragmentHomeItems never adds a
            // "more" entry. The total page count is passed as 0.
            int totalItems = category.getItems().size();
            FragmentHomeItems fragment = new FragmentHomeItems();
            Bundle bundle = new Bundle();
            bundle.putInt(FragmentHomeItems.ARGUMENT_TOTAL_ITEMS, totalItems);
            bundle.putInt(FragmentHomeItems.ARGUMENT_TOTAL_PAGES, 0);

            bundle.putString(FragmentHomeItems.ARGUMENT_CATEGORY_TYPE, category.getInsideCategory().getType());
            bundle.putString(FragmentHomeItems.ARGUMENT_CATEGORY_NAME, category.getInsideCategory().getName());
            bundle.putInt(FragmentHomeItems.ARGUMENT_CATEGORY_ID, category.getInsideCategory().getId());
            bundle.putParcelableArrayList(FragmentHomeItems.ARGUMENT_CONTENTS, category.getItems());

            fragment.setArguments(bundle);
            // Rows are committed in the order of the response's categories. The isResumed check
            // above has already returned when the fragment is not resumed.
            getChildFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }


    }

}
