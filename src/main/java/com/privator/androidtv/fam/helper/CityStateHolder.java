/*
 * Row holder that looks up the row's txt TextView once, when it is created, so each bind reuses
 * it.
 */
package com.privator.androidtv.fam.helper;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;

public class CityStateHolder extends RecyclerView.ViewHolder{

    TextView txt;
    public CityStateHolder(View itemView) {
        super(itemView);
        txt=itemView.findViewById(R.id.txt);
    }

    public TextView getTxt() {
        return txt;
    }
}
