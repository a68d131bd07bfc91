/*
 * Caches a record row's views: title, description, preview image and a loading view. They are
 * found once in the constructor and are private, so callers reach them only through the getters.
 */
package com.privator.androidtv.fam.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;

public class HolderRecord extends RecyclerView.ViewHolder {
    private View loading;
    private ImageView imgPreview;
    private TextView txtTitle, txtDescription;

    public HolderRecord(View itemView) {
        super(itemView);
        txtTitle = (TextView) itemView.findViewById(R.id.txt_title);
        txtDescription = (TextView) itemView.findViewById(R.id.txt_description);
        imgPreview = (ImageView) itemView.findViewById(R.id.img);
        // Kept as a plain View with no cast, so the layout may use any view type for the loading
        // indicator.
        loading = itemView.findViewById(R.id.loading);
    }

    public ImageView getImgPreview() {
        return imgPreview;
    }

    public TextView getTxtDescription() {
        return txtDescription;
    }

    public TextView getTxtTitle() {
        return txtTitle;
    }

    public View getLoading() {
        return loading;
    }
}
