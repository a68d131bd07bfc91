package com.privator.androidtv.fam.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.app.VodEpisode;

import java.util.ArrayList;

/**
 * One season's page of the series pager: its episodes in a row.
 */
public class UsefulInfoFragment extends Fragment {

    private final ArrayList<VodEpisode> episodes;
    private final Context context;

    public UsefulInfoFragment(ArrayList<VodEpisode> episodes, Context context) {
        this.episodes = episodes;
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_useful_info, container, false);
        RecyclerView rv = root.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv.setAdapter(new AdapterCardViewSeries(episodes, "vod", context));
        return root;
    }
}
