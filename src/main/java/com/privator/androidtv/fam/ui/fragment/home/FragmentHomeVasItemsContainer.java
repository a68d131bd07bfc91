/*
 * Loads the vas category rows from the encrypted REST service and shows one FragmentHomeItems
 * child per category. The request goes out only when the view is first inflated. A successful body
 * is stored in Storage.vasesOutput and passed to fillView. An error response or a failure
 * re-enqueues a clone of the call every 3000 ms until onDestroy sets destroyed. fillView commits
 * only while the fragment is resumed; otherwise it parks the output in pendingOutput, which
 * onResume drains.
 */
package com.privator.androidtv.fam.ui.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VasCategoryOutput;
import com.privator.androidtv.fam.api.model.structure.CategoryVas;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.Storage;
import com.privator.androidtv.fam.helper.CustomRunnable2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentHomeVasItemsContainer extends Fragment implements Callback<VasCategoryOutput> {
    /**
     * viewRoot is kept across view recreations so rows already added stay in place; loading is the
     * spinner that fillView hides.
     */
    View viewRoot, loading;
    ViewGroup rowContainer;

    /**
     * True only when onCreateView inflated a new view. It gates the single network request in
     * onViewCreated, so returning to a cached view does not fetch again.
     */
    boolean justCreated = true;
    /**
     * Set in onDestroy and checked before each retry is scheduled, which ends the 3000 ms loop. A
     * retry already posted still runs, and its callback then sees the flag and stops.
     */
    boolean destroyed = false;
    /**
     * Holds at most one response that arrived while the fragment was not resumed; a later one
     * overwrites it.
     */
    VasCategoryOutput pendingOutput;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (viewRoot != null) {
            justCreated = false;
            return viewRoot;
        }
        justCreated = true;

        viewRoot = inflater.inflate(R.layout.fragment_z_home_items, container, false);
        loading = viewRoot.findViewById(R.id.loading);
        rowContainer = (ViewGroup) viewRoot.findViewById(R.id.container);

        loading.setVisibility(View.VISIBLE);

        return viewRoot;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (justCreated) {
            AppController.getEncryptedRestApiService().getVas(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingOutput != null) {
            // Cleared before fillView so the output is filled once; if fillView finds the fragment
            // still not resumed, it stores the output again.
            VasCategoryOutput output = pendingOutput;
            pendingOutput = null;
            fillView(output);
        }
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }



    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////// webservice //////////////////////////////
    ////////////////////////////////////////////////////////////////////////

    @Override
    public void onResponse(Call<VasCategoryOutput> call, Response<VasCategoryOutput> response) {
        if (response.isSuccessful()) {
            // The body is cached globally in Storage.vasesOutput before the rows are built from
            // it.
            Storage.vasesOutput = response.body();
            fillView(Storage.vasesOutput);
        } else if (!destroyed) {
            // retry the same request after a short delay
            new Handler().postDelayed(new CustomRunnable2(call, this) {
                @Override
                public void run() {
                    // A Retrofit Call can be executed only once, so the retry clones it; arg1 and
                    // arg2 are the call and this fragment handed to CustomRunnable2.
                    Call<VasCategoryOutput> cloneCall = ((Call<VasCategoryOutput>) arg1).clone();
                    cloneCall.enqueue((Callback<VasCategoryOutput>) arg2);
                }
            }, 3000L);
        }
    }

    @Override
    public void onFailure(Call<VasCategoryOutput> call, Throwable throwable) {
        // Network or parse failures retry the same way, every 3000 ms, until the fragment is
        // destroyed.
        if (destroyed)
            return;
        new Handler().postDelayed(new CustomRunnable2(call, this) {
            @Override
            public void run() {
                // Same clone-and-enqueue as the error-response path, so both paths retry
                // identically and keep this fragment as the callback.
                Call<VasCategoryOutput> cloneCall = ((Call<VasCategoryOutput>) arg1).clone();
                cloneCall.enqueue((Callback<VasCategoryOutput>) arg2);
            }
        }, 3000L);
    }


    private void fillView(VasCategoryOutput vasCategoryOutput){
        // Rows are committed only while resumed; a response that arrives otherwise is kept and
        // filled in onResume.
        if (!isResumed()) {
            pendingOutput = vasCategoryOutput;
            return;
        }

        loading.setVisibility(View.GONE);

        // Each CategoryVas becomes one FragmentHomeItems row, given its items, total row and page
        // counts, and the inner category's type, name and id. For example, three categories add
        // three rows in order.
        for(CategoryVas cat : vasCategoryOutput.getItems()){
            int total = cat.getPage().getAllRows();

            FragmentHomeItems tmp = new FragmentHomeItems();
            Bundle arg = new Bundle();
            arg.putInt("ARGUMENT_TOTAL_ITEMS", total);
            arg.putParcelableArrayList("ARGUMENT_CONTENTS", cat.getItems());
            arg.putInt("ARGUMENT_TOTAL_PAGES", cat.getPage().getPageCount());
            arg.putString("ARGUMENT_CATEGORY_TYPE", cat.getInsideCategory().getType());
            arg.putString("ARGUMENT_CATEGORY_NAME", cat.getInsideCategory().getName());
            arg.putInt("ARGUMENT_CATEGORY_ID", cat.getInsideCategory().getId());
            tmp.setArguments(arg);

            // Each row is committed in its own transaction into this fragment's R.id.container.
            FragmentTransaction tr = getChildFragmentManager().beginTransaction();
            tr.add(R.id.container, tmp);
            tr.commit();
        }



    }
}
