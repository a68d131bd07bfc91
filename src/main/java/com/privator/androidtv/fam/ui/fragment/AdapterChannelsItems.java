/*
 * Builds the channel screen with one row per category of a ChannelsOutput response. Each row gets
 * a fixed title chosen by its position and a horizontal nested list of that category's items,
 * filled by AdapterCardViewChannel. Row count and row contents both come from the same response
 * object.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ChannelsOutput;

import java.util.ArrayList;

public class AdapterChannelsItems extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ChannelsOutput categoryNames;
    private ArrayList<String> CatName;


    public class Holder1Img1Txt1ClickableChannel extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;

        public Holder1Img1Txt1ClickableChannel(View itemView) {
            super(itemView);


            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerview);


        }

        public RecyclerView getRecyclerview() {
            return recyclerView;
        }

    }


    public AdapterChannelsItems(ChannelsOutput categoryNames, Context context) {
        this.categoryNames = categoryNames;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets a Holder1Img1Txt1ClickableNew inflated from the new-channel card
        // layout.
        return new Holder1Img1Txt1ClickableNew(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_view_new_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


        //fixed category titles
        CatName = new ArrayList<>();


        // Titles are matched to rows by position only. The categories in the response must come in
        // this order; rows past the fourth are shown without a title.
        CatName.add("تلویزیون");
        CatName.add("رادیو");
        CatName.add("استانی");
        CatName.add("اختصاصی");


        // This cast holds only because onCreateViewHolder returns a Holder1Img1Txt1ClickableNew
        // for every view type.
        Holder1Img1Txt1ClickableNew img1Txt1ClickableNew = (Holder1Img1Txt1ClickableNew) holder;
        img1Txt1ClickableNew.getTextView().setText(position < CatName.size() ? CatName.get(position) : "");
        img1Txt1ClickableNew.getRecyclerview().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The nested adapter is replaced on each bind, so a recycled row lists only its new
        // category. For example, position 1 gets the second fixed title and the items of the
        // second category in the response.
        img1Txt1ClickableNew.getRecyclerview().setAdapter(new AdapterCardViewChannel(categoryNames.getItems().get(position).getItems(), context));

    }


    @Override
    public int getItemCount() {
        // There is one row per category in the response, so an empty item list gives a screen with
        // no rows.
        return categoryNames.getItems().size();
    }
}
