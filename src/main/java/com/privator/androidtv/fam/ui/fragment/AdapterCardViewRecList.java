/*
 * Shows one titled row per element of the contents list. Each row holds a horizontal RecyclerView
 * whose AdapterCardView receives the whole contents list, so with 4 contents there are 4 rows,
 * each titled by one content and each showing the same 4 cards. The inner adapter is always given
 * "vod" and the stored category response.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.BaseActivity;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.app.Content;
import com.privator.androidtv.fam.app.ResponceCatNewApi;
import com.privator.androidtv.fam.ui.adapter.AdapterCardView;

import java.util.ArrayList;

public class AdapterCardViewRecList extends RecyclerView.Adapter<Holder1Img1Txt1ClickableNew> implements View.OnClickListener {
    ArrayList<Content> contents;
    BaseActivity baseActivity;
    String type;
    ResponceCatNewApi responceCatNewApi;

    public AdapterCardViewRecList(ArrayList<Content> contents, BaseActivity baseActivity, String type, ResponceCatNewApi responceCatNewApi) {
        this.contents = contents;
        this.baseActivity = baseActivity;
        this.type = type;
        this.responceCatNewApi = responceCatNewApi;
    }

    @NonNull
    @Override
    public Holder1Img1Txt1ClickableNew onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder1Img1Txt1ClickableNew(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_view_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder1Img1Txt1ClickableNew holder, int position) {
        holder.getTextView().setText(contents.get(position).getTitle());
        // A new layout manager and inner adapter are made on every bind, so a rebound row starts
        // again at its first card.
        holder.getRecyclerview().setLayoutManager(new LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false));
        // This passes false as the fourth argument, where AdapterCardViewNew passes true.
        holder.getRecyclerview().setAdapter(
                new AdapterCardView(
                        contents,
                        "vod",
                        baseActivity,
                        false,
                        responceCatNewApi
                )
        );
    }

    @Override
    public int getItemCount() {
        // One row per content, and an empty list shows nothing.
        return contents.size();
    }

    @Override
    public void onClick(View v) {
    }
}
