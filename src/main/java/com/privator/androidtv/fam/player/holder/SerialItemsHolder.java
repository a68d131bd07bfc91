/*
 * Caches the single text view of a list row for a RecyclerView adapter.
 */
package com.privator.androidtv.fam.player.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privator.androidtv.fam.R;

public class SerialItemsHolder extends RecyclerView.ViewHolder
{

    @BindView(R.id.txt)
    public TextView txt;
    public SerialItemsHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind finds SerialItemsHolder_ViewBinding by name, and that class sets txt.
        ButterKnife.bind(this, itemView);

    }
}
