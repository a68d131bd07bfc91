/*
 * View holder for a row with a ViewFlipper and a loading view, both looked up once in the
 * constructor so binding code reuses them through the two getters.
 */
package com.privator.androidtv.fam.ui.fragment.home;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;

public class Holder1Img1TxtFirst extends RecyclerView.ViewHolder {

    View loading;
    ViewFlipper flipper;


    public Holder1Img1TxtFirst(View itemView) {
        super(itemView);
        flipper = (ViewFlipper) itemView.findViewById(R.id.flipper);
        loading = itemView.findViewById(R.id.loading);

    }

    public ViewFlipper getflipper() {
        return flipper;
    }

    public View getloading() {
        return loading;
    }
}
