/*
 * ViewHolder holding only a nested RecyclerView, looked up by id once in the constructor and
 * returned by getRecyclerview.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;

public class Holder1Img1Txt1ClickableNewRec extends RecyclerView.ViewHolder {

    RecyclerView recyclerView;


    public Holder1Img1Txt1ClickableNewRec(View itemview) {
        super(itemview);
        recyclerView = itemView.findViewById(R.id.recyclerview);

    }

    public RecyclerView getRecyclerview() {
        return recyclerView;
    }

    }
