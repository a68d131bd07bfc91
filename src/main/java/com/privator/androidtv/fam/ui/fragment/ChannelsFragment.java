/*
 * Shows the live channel categories. While the view is being set up, the fragment starts the
 * getLive request with itself as the Retrofit callback. A successful response is stored in
 * Storage.channelsOutputLive and then rendered as a vertical list through AdapterChannelsItems. A
 * response that is not successful, or a failed call, leaves the list without an adapter.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.BaseActivity;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ChannelsOutput;
import com.privator.androidtv.fam.api.model.structure.CategoryChannel;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.Storage;
import com.privator.androidtv.fam.ui.adapter.AdapterNewStyleCategory;
import com.privator.androidtv.fam.ui.util.Communicator;
import com.privator.androidtv.fam.ui.util.MenuManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChannelsFragment extends FragmentHomeBase implements Callback<ChannelsOutput>, Communicator {

    private RecyclerView categoryList;
    private AdapterNewStyleCategory adapterCategory;
    private ArrayList<String> categoryNames = new ArrayList<>();

    private MenuManager menuManager;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_channel_style, container, false);
        findViews(view);
        BaseActivity baseActivity = (BaseActivity) getActivity();
        menuManager = MenuManager.getInstance(baseActivity, this);

        return view;
    }

    private void findViews(View view) {


        categoryList = (RecyclerView) view.findViewById(R.id.categoryList);


        // This call must stay after categoryList is assigned, because the response callback uses
        // that field in fillView.
        callapi();


        categoryList.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


    }

    private void callapi() {
        AppController.getEncryptedRestApiService().getLive(this);
    }

    private void fillView(ChannelsOutput livesOutput) {

        // Category names are gathered here, but the row titles come from the fixed list in
        // AdapterChannelsItems, not from these names.
        for (CategoryChannel categoryLive : livesOutput.getItems()) {
            categoryNames.add(categoryLive.getInsideCategory().getName());
        }
        categoryList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        categoryList.setAdapter(new AdapterChannelsItems(livesOutput, getContext()));
    }


    @Override
    public void sendCommand(String tag, String command, Object params) {

    }


    @Override
    public void onResponse(Call<ChannelsOutput> call, Response<ChannelsOutput> response) {
        if (response.isSuccessful()) {
            // The body is kept in Storage.channelsOutputLive, and that same object is what gets
            // rendered.
            Storage.channelsOutputLive = response.body();
            fillView(Storage.channelsOutputLive);
        }
    }

    @Override
    public void onFailure(Call<ChannelsOutput> call, Throwable t) {

    }
}
