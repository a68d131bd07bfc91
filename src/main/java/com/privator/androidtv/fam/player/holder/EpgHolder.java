/*
 * Caches the views of one list row for a RecyclerView adapter: start-time and name texts, a
 * clickable area, a description container with play and record buttons, a description text and an
 * image.
 */
package com.privator.androidtv.fam.player.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privator.androidtv.fam.R;

public class EpgHolder extends RecyclerView.ViewHolder
{
    @BindView(R.id.txt_start_time)
    public TextView txtStartTime;

    @BindView(R.id.txt_name)
    public TextView txtName;


    @BindView(R.id.clickable)
    public View clickable;

    @BindView(R.id.container_description)
    public View containerDescription;

    @BindView(R.id.btn_play)
    public View btnPlay;

    @BindView(R.id.btn_record)
    public View btnRecord;

    @BindView(R.id.txt_description)
    public TextView txtDescription;


    @BindView(R.id.img)
    public ImageView img;

    public EpgHolder(View itemView) {
        super(itemView);
        // ButterKnife sets all eight fields here, so the adapter can use them as soon as the
        // holder exists.
        ButterKnife.bind(this, itemView);

    }
}
