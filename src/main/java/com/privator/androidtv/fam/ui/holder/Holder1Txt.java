/*
 * Holds the single text view of a one-line row, found once at construction and exposed as a public
 * field.
 */
package com.privator.androidtv.fam.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;

public class Holder1Txt extends RecyclerView.ViewHolder {
    public TextView txt;

    public Holder1Txt(View itemView) {
        super(itemView);
        txt = itemView.findViewById(R.id.txt);
    }

}
