package com.privator.androidtv.fam.player.panels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.player.adapter.AdapterBookmarks;
import com.privator.androidtv.fam.ui.util.Communicator;
import com.privator.androidtv.fam.util.SelectFirstItemWhenDone;

/**
 * Panel listing bookmark seconds passed in ARGUMENT_BOOKMARKS. An empty or missing array shows the
 * no-result view instead of the list.
 */
public class BookmarkPanelFragment extends BasePanelFragment {

    public static final String ARGUMENT_BOOKMARKS = "ARGUMENT_BOOKMARKS";

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.txt_no_result)
    View noResult;

    View viewRoot;
    long[] bookmarks;

    private AdapterBookmarks adapterBookmarks = new AdapterBookmarks(getActivity(), bookmarks, (Communicator) getActivity());

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        viewRoot = inflater.inflate(R.layout.player_z_bookmarks_panel, container, false);
        ButterKnife.bind(this, viewRoot);

        // An empty bundle keeps the read below from failing. A missing key then gives a null
        // array, which is handled as "no result".
        if (getArguments() == null) {
            setArguments(new Bundle());
        }

        // get inputs
        bookmarks = getArguments().getLongArray(ARGUMENT_BOOKMARKS);
        if (bookmarks != null) {
            bookmarks = bookmarks.clone();
        }

        // register recycler view
        new SelectFirstItemWhenDone(rv).register();

        if (bookmarks == null || bookmarks.length == 0) {
            // no result
            noResult.setVisibility(View.VISIBLE);

        } else {

            noResult.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);

            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter sends its commands through the host, so the list is only filled when the
            // activity implements Communicator.
            if (getActivity() instanceof Communicator) {
                adapterBookmarks = new AdapterBookmarks(getActivity(), bookmarks, (Communicator) getActivity());
                rv.setAdapter(adapterBookmarks);
            }
        }


        return viewRoot;
    }

    /**
     * Removes only the first entry equal to second; later duplicates stay. For example, [5, 10,
     * 15] with second 10 becomes [5, 15]. With no match the array and adapter stay as they are,
     * but focus is still moved.
     */
    public void removeBookmark(long second) {

        // find index of bookmark
        int index = -1;
        for (int i = 0; i < bookmarks.length; i++) {
            if (bookmarks[i] == second) {
                index = i;
                bookmarks[i] = -1;
                break;
            }
        }

        if (index != -1) {

            long[] temp = new long[bookmarks.length - 1];
            int counter = 0;
            for (int i = 0; i < bookmarks.length; i++) {
                if (i != index) {
                    temp[counter] = bookmarks[i];
                    counter++;
                }
            }

            // The shorter copy replaces the field, and a new adapter is built over it.
            bookmarks = temp;

            // update adapter
            adapterBookmarks = new AdapterBookmarks(getActivity(), bookmarks, (Communicator)
                    getActivity());
            rv.setAdapter(adapterBookmarks);
            adapterBookmarks.notifyDataSetChanged();
        }

        // request focus of first item
        if (rv.getChildCount() > 0) {
            // Moves focus to the first laid-out row so focus stays inside the list after the
            // change.
            rv.getChildAt(0).requestFocus();
        }
    }
}
