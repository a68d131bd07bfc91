/*
 * Looks up the image view (img_foreground) and the label (txt) once, when the holder is created,
 * so binding code reuses them through the getters instead of searching the item view each time.
 */
package com.privator.androidtv.fam.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;

/**
 * A tile with one image and one label.
 */
public class Holder1Img1Txt extends RecyclerView.ViewHolder {
    private final ImageView image;
    /**
     * Null when the item layout has no view with id txt.
     */
    private final TextView text;

    public Holder1Img1Txt(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.img_foreground);
        text = itemView.findViewById(R.id.txt);
    }

    public ImageView getImage() {
        return image;
    }

    public TextView getText() {
        return text;
    }
}
