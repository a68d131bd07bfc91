/*
 * Caches the views of one list row for a RecyclerView: three images, a text, a title layout and a
 * separate clickable view. Each is looked up once when the holder is built, so binding code
 * reaches them through getters without searching the tree again.
 */
package com.privator.androidtv.fam.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;

public class Holder1Img1Txt1Clickable extends RecyclerView.ViewHolder {
    ImageView imgbackground2, imgforeground, imgbackground;
    TextView txt;
    View container;
    RelativeLayout relativeLayout;

    public Holder1Img1Txt1Clickable(View itemView) {
        super(itemView);
        imgforeground = itemView.findViewById(R.id.img_foreground);
        imgbackground = itemView.findViewById(R.id.img_background);
        imgbackground2 = itemView.findViewById(R.id.img_background2);
        relativeLayout = itemView.findViewById(R.id.Rel_title);
        txt = itemView.findViewById(R.id.txt);
        // The clickable view is distinct from itemView, so click listeners for the row belong on
        // this view. findViewById gives null if the layout lacks the id.
        container = itemView.findViewById(R.id.clickable);
    }

    public ImageView getImage() {
        return imgforeground;
    }
    public ImageView getImageBackground2() {
        return imgbackground2;
    }
    public RelativeLayout getRelativeLayout() {
        return relativeLayout;
    }

    public ImageView getImageBackground() {
        return imgbackground;
    }

    public TextView getText() {
        return txt;
    }

    public View getClickable() {
        return container;
    }


}
