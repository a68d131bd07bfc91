/*
 * Shows a three-column grid of channels with what each is playing, built with
 * AdapterChannelsPlayingPrograms. The channel list is cached in the static Storage.channels. The
 * first visit fetches it through the encrypted REST service, and any later visit builds the grid
 * straight from the cache. onViewCreated must run findViews before getEpg, because fillView uses
 * the progress and list views that findViews looks up.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.BaseActivity;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.GetChannelsOutput;
import com.privator.androidtv.fam.api.model.structure.Channel;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.Storage;
import com.privator.androidtv.fam.helper.CustomRunnable2;
import com.privator.androidtv.fam.ui.activity.BaseUiActivity;
import com.privator.androidtv.fam.ui.adapter.AdapterChannelsPlayingPrograms;
import com.privator.androidtv.fam.ui.custom.view.CustomRtlGridLayoutManager;
import com.privator.androidtv.fam.ui.util.GuideHandler;
import com.rey.material.widget.ProgressView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentHomeEpg extends FragmentHomeBase implements Callback<GetChannelsOutput> {

    View viewRoot;
    RecyclerView.LayoutManager mLayoutManager;
    RecyclerView mRecyclerView;
    AdapterChannelsPlayingPrograms mAdapter;
    ProgressView progressView;

    public FragmentHomeEpg() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewRoot = inflater.inflate(R.layout.fragment_home_epg, container, false);
        GuideHandler guideHandler = new GuideHandler(getActivity(), getChildFragmentManager());
        guideHandler.handle(R.id.footer);
        guideHandler.setGuide1("حرکت بین شبکه ها",R.drawable.button_navigation,true);
        guideHandler.setGuide2("انتخاب شبکه",R.drawable.button_ok, true);
        return viewRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewRoot is assigned in onCreateView; without it there are no views to find, so setup is
        // skipped.
        if(viewRoot!=null) {
            findViews(viewRoot);
            getEpg();
        }
    }

    protected void getEpg(){
        // Only a null cache triggers a fetch. An empty but non-null list is used as is and gives
        // an empty grid.
        if(Storage.channels==null) {
            AppController.getEncryptedRestApiService().getChannels(this);
        } else{
            fillView(viewRoot, Storage.channels);
        }
    }

    protected void findViews(View view){
        progressView=view.findViewById(R.id.progress_view);
        mRecyclerView = view.findViewById(R.id.recyclerview_epg);
    }

    protected void fillView(View view, ArrayList<Channel> channels) {
        // Swaps the progress indicator for the list. The layout manager and adapter are rebuilt on
        // each call, so a second call replaces the grid's contents.
        progressView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);

        mLayoutManager = new CustomRtlGridLayoutManager(getActivity(), 3);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new AdapterChannelsPlayingPrograms((BaseActivity) getActivity(), channels);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onResponse(Call<GetChannelsOutput> call, Response<GetChannelsOutput> response) {
        // A non-success reply leaves the progress view showing and does not retry; only onFailure
        // retries.
        if(response.isSuccessful()){
            Storage.channels=response.body().getResult().getItems();
            fillView(viewRoot, Storage.channels);
        }
    }

    @Override
    public void onFailure(Call<GetChannelsOutput> call, Throwable t) {
        // Retries every 3 seconds with no limit while the fragment is attached. The call is cloned
        // because a Retrofit Call runs only once.
        if(getActivity()!=null) {
            ((BaseUiActivity) getActivity()).getHandler().postDelayed(new CustomRunnable2(call, this) {
                @Override
                public void run() {
                    ((Call<GetChannelsOutput>) arg1).clone().enqueue((Callback<GetChannelsOutput>) arg2);
                }
            }, 3000);
        }
    }
}
