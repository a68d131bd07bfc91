package com.privator.androidtv.fam.ui.holder.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privator.androidtv.fam.ui.holder.Holder1Img1Txt;

/**
 * A home-row card; the title view is optional in the card layouts, so getTxt() may be null.
 */
public class HolderChannel extends Holder1Img1Txt {

    public HolderChannel(View itemView) {
        super(itemView);
    }

    public ImageView getImg() {
        return getImage();
    }

    public TextView getTxt() {
        return getText();
    }
}
