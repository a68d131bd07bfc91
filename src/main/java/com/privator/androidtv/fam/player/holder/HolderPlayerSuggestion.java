/*
 * Looks up a suggestion row's image and text once, when the holder is created, and hands them to
 * whoever binds the row through two getters.
 */
package com.privator.androidtv.fam.player.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;

/**
 * A row of the player's suggestion panel.
 */
public class HolderPlayerSuggestion extends RecyclerView.ViewHolder {
    private final ImageView img;
    private final TextView txt;

    public HolderPlayerSuggestion(View itemView) {
        super(itemView);
        // If the row layout lacks one of these ids, findViewById returns null, and so does the
        // matching getter.
        img = itemView.findViewById(R.id.img);
        txt = itemView.findViewById(R.id.txt);
    }

    public ImageView getImg() {
        return img;
    }

    public TextView getTxt() {
        return txt;
    }
}
