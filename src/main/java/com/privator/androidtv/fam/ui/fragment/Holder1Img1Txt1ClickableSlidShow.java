/*
 * ViewHolder for a slideshow item: a ViewFlipper and a loading view, both looked up by id in the
 * constructor and returned by getters.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;

public class Holder1Img1Txt1ClickableSlidShow extends RecyclerView.ViewHolder {
    ViewFlipper flipper;
    /**
     * Typed as a plain View, so any kind of view under the loading id fits.
     */
    View loading;


    public Holder1Img1Txt1ClickableSlidShow(View itemview) {
        super(itemview);
        flipper = itemview.findViewById(R.id.flipper);
        loading = itemview.findViewById(R.id.loading);
    }

    public ViewFlipper getflipper() {
        return flipper;
    }

    public View getloading(){
        return loading;
    }
}
