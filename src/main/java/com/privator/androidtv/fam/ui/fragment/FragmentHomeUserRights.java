/*
 * Shows the static user-rights page: inflates its layout, sets a single back hint in the footer
 * guide, and writes the app's current version into the version text.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.util.GuideHandler;
import com.privator.androidtv.fam.util.SystemHelper;

public class FragmentHomeUserRights extends FragmentHomeBase {


    public FragmentHomeUserRights() {


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View viewRoot=inflater.inflate(R.layout.fragment_home_user_rights,
            container, false);
        GuideHandler handler = new GuideHandler(getContext(), getChildFragmentManager());
        handler.handle(R.id.footer);
        // The back hint is the only guide set on this page.
        handler.setGuide1("بازگشت",R.drawable.button_back,true);
        ((TextView)viewRoot.findViewById(R.id.version)).setText(SystemHelper.getCurrentVersion(getContext()));

        return viewRoot;
    }






}
