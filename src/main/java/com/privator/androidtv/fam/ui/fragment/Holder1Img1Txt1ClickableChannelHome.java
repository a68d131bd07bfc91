/*
 * ViewHolder for a list item made of a foreground image, a text and a separate view with the
 * clickable id, each looked up by id once in the constructor and returned by its getter.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;

public class Holder1Img1Txt1ClickableChannelHome extends RecyclerView.ViewHolder {
    ImageView imgforeground;
    TextView txt;
    View container;


    public Holder1Img1Txt1ClickableChannelHome(View itemview) {
        super(itemview);
        imgforeground = (ImageView) itemview.findViewById(R.id.img);
        txt = (TextView) itemview.findViewById(R.id.txt);
        container = itemview.findViewById(R.id.clickable);

    }

    public ImageView getImage() {
        return imgforeground;
    }

    public TextView getText() {
        return txt;
    }

    public View getClickable() {
        return container;
    }
}
