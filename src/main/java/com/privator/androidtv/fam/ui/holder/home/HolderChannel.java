package com.privator.androidtv.fam.ui.holder.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;

/**
 * A home-row card; the title view is optional in the card layouts, so getTxt() may be null.
 */
public class HolderChannel extends RecyclerView.ViewHolder {
    private final ImageView img;
    private final TextView txt;

    public HolderChannel(View itemView) {
        super(itemView);
        img = itemView.findViewById(R.id.img_foreground);
        txt = itemView.findViewById(R.id.txt);
    }

    public ImageView getImg() {
        return img;
    }

    public TextView getTxt() {
        return txt;
    }
}
