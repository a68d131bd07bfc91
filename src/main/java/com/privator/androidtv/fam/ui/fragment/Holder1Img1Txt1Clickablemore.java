/*
 * Variant of Holder1Img1Txt1Clickable whose getImage returns an ImageView looked up here by
 * R.id.img after the parent constructor has run, instead of what the parent holder returns.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.holder.Holder1Img1Txt1Clickable;

public class Holder1Img1Txt1Clickablemore extends Holder1Img1Txt1Clickable {
    ImageView img;


    public Holder1Img1Txt1Clickablemore(View itemview) {
        super(itemview);

            img = (ImageView) itemView.findViewById(R.id.img);


    }

    @Override
    public ImageView getImage() {
        return img;
    }


}
