/*
 * Static about-us page that inflates a fixed layout and sets up the footer guide with one
 * back-button hint.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.util.GuideHandler;

public class FragmentHomeAboutUs extends FragmentHomeBase {

    public FragmentHomeAboutUs() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GuideHandler guideHandler = new GuideHandler(getContext(), getChildFragmentManager());
        guideHandler.handle(R.id.footer);
        // Only the first guide slot is filled.
        guideHandler.setGuide1("بازگشت", R.drawable.button_back, true);

        View view = inflater.inflate(R.layout.fragment_home_about_us, container, false);


        return view;
    }

}
