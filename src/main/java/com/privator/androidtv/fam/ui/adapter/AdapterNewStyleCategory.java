/*
 * Shows a list of category titles and, when one is clicked, asks the owning FragmentNewStyle to
 * load data for that category's position. Holders are created and bound through the request hooks
 * of SelectiveAdapter.
 */
package com.privator.androidtv.fam.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.fragment.FragmentNewStyle;
import com.privator.androidtv.fam.ui.holder.HolderSerial;

import java.util.ArrayList;

public class AdapterNewStyleCategory extends SelectiveAdapter<HolderSerial> {

    private final ArrayList<String> itemsList;
    private final FragmentNewStyle fragment;

    public AdapterNewStyleCategory(ArrayList<String> itemsList, FragmentNewStyle fragment) {
        this.itemsList = itemsList;
        this.fragment = fragment;
    }

    @Override
    public HolderSerial onCreateViewHolderRequest(ViewGroup viewGroup, int viewType) {
        int layoutId = R.layout.row_new_style_category;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View v = inflater.inflate(layoutId, viewGroup, false);
        return new HolderSerial(v);
    }

    @Override
    public void onBindViewHolderRequested(HolderSerial holder, final int position) {
        // Concatenating with an empty string turns a null entry into the text "null" instead of
        // throwing.
        holder.serialTitle.setText("" + itemsList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment receives the bound position, which is the index into itemsList.
                fragment.setData(position);
            }
        });
        holder.itemView.requestLayout();
        holder.itemView.requestFocus();
    }

    @Override
    public int getItemCount() {
        return (itemsList != null) ? itemsList.size() : 0;
    }
}
