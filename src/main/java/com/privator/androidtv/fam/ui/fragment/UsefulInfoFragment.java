/*
 * The episode list travels in the fragment's arguments as a parcelable list rather than in a
 * field. onCreateView reads it back from there and shows it in a horizontal RecyclerView through
 * AdapterCardViewSeries.
 */
package com.privator.androidtv.fam.ui.fragment;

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

    private static final String ARGUMENT_EPISODES = "ARGUMENT_EPISODES";

    /** Used by the fragment manager to restore the page; the episodes come from the arguments. */
    public UsefulInfoFragment() {
    }

    /**
     * Storing the list in the arguments means a page the fragment manager rebuilds through the
     * empty constructor still finds its episodes.
     */
    public UsefulInfoFragment(ArrayList<VodEpisode> episodes) {
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList(ARGUMENT_EPISODES, episodes);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_useful_info, container, false);
        ArrayList<VodEpisode> episodes = getArguments().getParcelableArrayList(ARGUMENT_EPISODES);
        RecyclerView rv = root.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Every card on this page is given the type vod.
        rv.setAdapter(new AdapterCardViewSeries(episodes, "vod", getContext()));
        return root;
    }
}
