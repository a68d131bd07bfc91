/*
 * Hosts the search flow in a child container: a query fragment first, then a result fragment for
 * each submitted query. onViewCreated adds FragmentHomeSearchQuery once. If the child manager
 * already holds one under its class-name tag, it only rewires that one to this fragment as its
 * Communicator. sendCommand takes the query, reports it through ReportHandler and replaces the
 * container with a FragmentHomeSearchResult on the back stack. allowBackToMenu pops that entry
 * before letting back return to the menu.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.app.ReportHandler;
import com.privator.androidtv.fam.ui.util.Communicator;

public class FragmentHomeSearch extends FragmentHomeBase implements Communicator {

    int totalRetry = 0;

    public FragmentHomeSearch() {

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home_search, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentHomeSearchQuery existing = (FragmentHomeSearchQuery) getChildFragmentManager()
                .findFragmentByTag(FragmentHomeSearchQuery.class.getSimpleName());
        // A recreated query fragment is a new instance whose communicator field is empty, so it
        // must be rewired here instead of adding a second copy.
        if (existing != null) {
            existing.setCom(FragmentHomeSearch.this);
            return;
        }
        FragmentHomeSearchQuery f = new FragmentHomeSearchQuery();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        f.setCom(FragmentHomeSearch.this);
        transaction.add(R.id.container, f, f.getClass().getSimpleName());
        transaction.commit();
    }

    @Override
    public void sendCommand(String sender, String command, Object data) {

        // Only a non-null COMMAND_SEND_QUERY from the query fragment is handled; sender and
        // command match case-insensitively.
        if (sender.equalsIgnoreCase(FragmentHomeSearchQuery.class.getSimpleName())) {

            if (command.equalsIgnoreCase(FragmentHomeSearchQuery.COMMAND_SEND_QUERY)) {
                if (data != null) {
                    FragmentHomeSearchResult f = new FragmentHomeSearchResult();

                    Bundle b = new Bundle();
                    String query = (String) data;
                    // The result fragment receives the query text under this argument key.
                    b.putString("ARGUMENT_SEARCH_QUERY", query);
                    f.setArguments(b);
                    ReportHandler.search(query);
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    // replace takes the query fragment out of the container. The back stack entry
                    // lets a pop bring it back.
                    transaction.replace(R.id.container, f);
                    transaction.addToBackStack(f.getClass().getSimpleName());
                    transaction.commit();

                }
            }
        }
    }

    @Override
    public boolean allowBackToMenu() {
        // Each back press pops one result screen. Only when none remain does the base class decide
        // whether to return to the menu.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
            return false;
        } else return super.allowBackToMenu();

    }
}
