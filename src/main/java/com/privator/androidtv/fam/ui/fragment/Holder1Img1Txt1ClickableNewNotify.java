/*
 * ViewHolder for a row with a category name and a nested RecyclerView, both looked up by id once
 * in the constructor and returned by getters.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;

public class Holder1Img1Txt1ClickableNewNotify extends RecyclerView.ViewHolder {

    TextView categoryName;
    RecyclerView recyclerView;


    public Holder1Img1Txt1ClickableNewNotify(View itemview) {
        super(itemview);
        // itemView is the field the super constructor sets from itemview, so both names reach the
        // same view.
        recyclerView = itemView.findViewById(R.id.recyclerview);
        categoryName = itemview.findViewById(R.id.categoryname);


    }

    public RecyclerView getRecyclerview() {
        return recyclerView;
    }

    public TextView getTextView() {
        return categoryName;
    }


}
