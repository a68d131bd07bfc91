/*
 * Caches a list row's image and text views for a RecyclerView adapter, looked up once when the
 * holder is built.
 */
package com.privator.androidtv.fam.player.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privator.androidtv.fam.R;

public class ChannelHolder extends RecyclerView.ViewHolder
{
    @BindView(R.id.img)
    public ImageView img;


    @BindView(R.id.txt)
    public TextView txt;

    public ChannelHolder(View itemView) {
        super(itemView);
        // ButterKnife fills both fields here, before the adapter can use the holder.
        ButterKnife.bind(this, itemView);

    }
}
