/*
 * Loads the vod category rows from the encrypted REST service and adds one FragmentHomeItems child
 * per category to its container. The request is sent only for a freshly inflated view. A
 * successful body goes to Storage.vodsOutput and then to fillView, while error responses and
 * failures re-enqueue a cloned call every 3000 ms until onDestroy marks the fragment destroyed.
 * fillView defers to onResume through pendingOutput when the fragment is not resumed, and it
 * counts the rows it commits in totalItemsAdded.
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
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VodCategoryOutput;
import com.privator.androidtv.fam.api.model.structure.CategoryVod;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.Storage;
import com.privator.androidtv.fam.helper.CustomRunnable2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentHomeVodItemsContainer extends Fragment implements Callback<VodCategoryOutput> {
    /**
     * The root is cached so a recreated view keeps its rows; loading stays visible until fillView
     * runs.
     */
    View viewRoot, loading;
    ViewGroup rowContainer;

    /**
     * Counts rows committed by fillView and only grows; after one response with four categories it
     * is 4.
     */
    int totalItemsAdded = 0;
    /**
     * True only after a fresh inflation, so the request in onViewCreated is not repeated for a
     * cached view.
     */
    boolean justCreated = true;
    /**
     * Set in onDestroy; each retry path checks it before posting another delayed request.
     */
    boolean destroyed = false;
    /**
     * Latest response that arrived while not resumed; onResume clears it before filling so it is
     * used once.
     */
    VodCategoryOutput pendingOutput;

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
            if(Storage.vodsOutput != null){
                Storage.vodsOutput.getItems().size();
            }
            // The rows request goes out once per inflated view, with this fragment receiving the
            // callbacks.
            AppController.getEncryptedRestApiService().getVod(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingOutput != null) {
            VodCategoryOutput output = pendingOutput;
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
    public void onResponse(Call<VodCategoryOutput> call, Response<VodCategoryOutput> response) {
        if (response.isSuccessful()) {
            // The body is cached globally in Storage.vodsOutput before the rows are built from it.
            Storage.vodsOutput = response.body();
            fillView(Storage.vodsOutput);
        } else if (!destroyed) {
            // retry the same request after a short delay
            new Handler().postDelayed(new CustomRunnable2(call, this) {
                @Override
                public void run() {
                    // A Retrofit Call can run only once, so the retry enqueues a clone with arg2,
                    // this fragment, as the callback.
                    Call<VodCategoryOutput> cloneCall = ((Call<VodCategoryOutput>) arg1).clone();
                    cloneCall.enqueue((Callback<VodCategoryOutput>) arg2);
                }
            }, 3000L);
        }
    }

    @Override
    public void onFailure(Call<VodCategoryOutput> call, Throwable throwable) {
        // Network or parse failures retry the same way, every 3000 ms, until the fragment is
        // destroyed.
        if (destroyed)
            return;
        new Handler().postDelayed(new CustomRunnable2(call, this) {
            @Override
            public void run() {
                // Failures use the same clone-and-enqueue path as error responses, so a call
                // failing three times in a row is retried roughly 3, 6 and 9 seconds after the
                // first failure, plus request time.
                Call<VodCategoryOutput> cloneCall = ((Call<VodCategoryOutput>) arg1).clone();
                cloneCall.enqueue((Callback<VodCategoryOutput>) arg2);
            }
        }, 3000L);
    }


    private void fillView(VodCategoryOutput vodCategoryOutput){
        // Rows are committed only while resumed; a response that arrives otherwise is kept and
        // filled in onResume.
        if (!isResumed()) {
            pendingOutput = vodCategoryOutput;
            return;
        }

        loading.setVisibility(View.GONE);

        // Row arguments match the vas container: items, total rows, page count, and the inner
        // category's type, name and id.
        for(CategoryVod cat : vodCategoryOutput.getItems()){
            cat.getInsideCategory().getName();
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

            // Committing a transaction after the state is saved throws IllegalStateException, so
            // rows are added only while resumed.
            if(isResumed()) {
                // The counter advances only for rows actually committed.
                totalItemsAdded++;
                FragmentTransaction tr = getChildFragmentManager().beginTransaction();
                tr.add(R.id.container, tmp);
                tr.commit();
            }
        }



    }
}
