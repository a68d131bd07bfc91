/*
 * Builds a vertical list in which each row is itself a nested vertical list. Every
 * ResponceCatNewApi entry becomes one row, and that entry's contents go to an
 * AdapterCardViewRecList tagged "vod". The row count and each row's data both come from the
 * contents list given at construction.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.BaseActivity;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.app.ResponceCatNewApi;

import java.util.ArrayList;

public class AdapterCardViewVodHome extends RecyclerView.Adapter<Holder1Img1Txt1ClickableNewRec> implements View.OnClickListener {

    ArrayList<ResponceCatNewApi> contents;
    BaseActivity baseActivity;
    String type;

    public AdapterCardViewVodHome(ArrayList<ResponceCatNewApi> contents, String vod, BaseActivity baseActivity) {
        this.contents = contents;
        this.baseActivity = baseActivity;
        type = type;
    }

    @Override
    public Holder1Img1Txt1ClickableNewRec onCreateViewHolder(ViewGroup parent, int viewType) {

        return new Holder1Img1Txt1ClickableNewRec(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_view_rec, parent, false));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBindViewHolder(Holder1Img1Txt1ClickableNewRec holder, int position) {


        holder.getRecyclerview().setLayoutManager(new LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off so the inner list does not take scroll gestures from the
        // outer list.
        holder.getRecyclerview().setNestedScrollingEnabled(false);
        // A new inner adapter is set on every bind, so a recycled row shows only the cards of the
        // entry now bound to it. The entry itself is passed along with its contents.
        holder.getRecyclerview().setAdapter(new AdapterCardViewRecList(contents.get(position).getContents(), baseActivity, "vod",contents.get(position)));

    }

    @Override
    public int getItemCount() {
        return contents.size();
    }
}
