/*
 * Turns a list of VodResponseItem into pager pages. Each item gives one page, titled with the
 * item's title and holding a UsefulInfoFragment built from that item's episodes.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.privator.androidtv.fam.app.VodResponseItem;

import java.util.ArrayList;

public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private ArrayList<VodResponseItem> responseItems;

    public SimpleFragmentPagerAdapter(Context context, FragmentManager fm , ArrayList<VodResponseItem> responseItems) {
        super(fm);
        mContext = context;
        this.responseItems = responseItems;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call. FragmentPagerAdapter asks for one only when the
        // FragmentManager holds no fragment for that position yet.
        return new UsefulInfoFragment(responseItems.get(position).getEpisodes());
    }

    @Override
    public int getCount() {
        return responseItems.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return responseItems.get(position).getTitle();
    }
}
