/*
 * Hosts a single child, the VOD suggestion fragment, and passes on whether it should take focus
 * through a COMMAND_FOCUS argument. The child is created only on API level 23 (M) and above; on
 * older versions the transaction commits with nothing added.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privator.androidtv.fam.R;

public class FragmentHomePromotion extends FragmentHomeBase  {

    View viewRoot;

    public static final String COMMAND_FOCUS = "COMMAND_FOCUS";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewRoot = inflater.inflate(R.layout.fragment_home_promotion,container,false);
        loadFragments();
        return viewRoot;
    }

    private void loadFragments() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        FragmentHomePromotionSuggestion_vod fragment;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fragment = new FragmentHomePromotionSuggestion_vod();
        }else{
            fragment =null;
        }
        Bundle arguments = getArguments();
        boolean focus = true;
        // Focus defaults to true when there are no arguments or when the key is absent; only an
        // explicit false turns it off. The literal key matches COMMAND_FOCUS.
        if(arguments==null || arguments.getBoolean("COMMAND_FOCUS",true)){
            focus = true;
        } else{
            focus = false;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("COMMAND_FOCUS",focus);
        if(fragment!=null) {
            fragment.setArguments(bundle);
            ft.add(R.id.container_suggestion_vod, fragment);
        }
        // The commit runs even when no fragment was added.
        ft.commit();
    }

    @Override
    public boolean onDispatchKeyPressed(int keyCode) {
        return super.onDispatchKeyPressed(keyCode);
    }

}
