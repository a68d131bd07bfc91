/*
 * Shows a row of home-screen content items, each inflated from the layout resource that the item
 * itself names, with an optional trailing "show more" tile. View types are indices into viewTypes,
 * a list of layout ids filled lazily by getItemViewType and read back by onCreateViewHolder.
 * getItemViewType must therefore run for a position before its holder is created, which
 * RecyclerView does. Binding a content item asks the encrypted REST service for the item's details
 * and fills the tile when the reply arrives. Series and seasons also get copies of the poster in
 * two background images.
 */
package com.privator.androidtv.fam.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VodDetailsOutput;
import com.privator.androidtv.fam.api.model.structure.Vod;
import com.privator.androidtv.fam.api.model.structure.base.BaseContent;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.ImageManager;
import com.privator.androidtv.fam.ui.holder.Holder1Img1Txt1Clickable;
import com.privator.androidtv.fam.ui.util.Communicator;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeItemsAdapter extends NotifyChangePositionAdapter<Holder1Img1Txt1Clickable> {

    ArrayList<BaseContent> contents;
    /**
     * Holds layout resource ids in the order they were first seen; an item's view type is its
     * layout's index here.
     */
    List<Integer> viewTypes;
    boolean showMore;


    public HomeItemsAdapter(Context context, ArrayList<BaseContent> contents, Communicator communicator, boolean showMore) {
        super(context, communicator);
        this.contents = contents;
        viewTypes = new ArrayList<>();
        this.showMore = showMore;
    }

    @Override
    public int getItemViewType(int position) {
        // The show-more tile reuses the previous item's view type, so it inflates the same layout
        // as its neighbours; with no previous item it falls back to type 0.
        if (showMore && position == getItemCount() - 1) {
            if (position > 0) {
                return getItemViewType(position - 1);
            } else {
                return 0;
            }
        } else {
            // Example: items with layouts A, B, A get types 0, 1, 0, and viewTypes ends as [A, B].
            for (int i = 0; i < viewTypes.size(); i++)
                if (viewTypes.get(i) == contents.get(position).getLayout1())
                    return i;

            viewTypes.add(contents.get(position).getLayout1());
            return viewTypes.size() - 1;
        }
    }

    @Override
    public Holder1Img1Txt1Clickable onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(viewTypes.get(viewType), parent, false);
        return new Holder1Img1Txt1Clickable(v);
    }

    @Override
    public void onBindViewHolder(final Holder1Img1Txt1Clickable holder, final int position) {
        super.onBindViewHolder(holder, position);
        // A position equal to contents.size() is the extra tile that getItemCount adds when
        // showMore is set.
        if (contents.size() == position) { //showmore
            if (position == getItemCount() - 1 && showMore) {
                holder.getImage().setImageResource(R.drawable.show_all);
                holder.getImageBackground().setVisibility(View.GONE);
                holder.getImageBackground2().setVisibility(View.GONE);
                holder.getText().setText("موارد بیشتر");
            } else {
                ImageManager.downloadImage(context, contents.get(position).getShareImage(), holder.getImage(), false, false, DiskCacheStrategy.NONE, true, R.drawable.image_place_holder);
                holder.getImageBackground().setVisibility(View.VISIBLE);
                holder.getImageBackground2().setVisibility(View.VISIBLE);
                if (holder.getText() != null)
                    holder.getText().setText(contents.get(position).getShareName());
            }
        } else {
            // Details load asynchronously, so the tile's image and title are set only inside the
            // callback.
            AppController.getEncryptedRestApiService().getVodById(contents.get(position).getId(), new Callback<VodDetailsOutput>() {
                @Override
                public void onResponse(Call<VodDetailsOutput> call, Response<VodDetailsOutput> response) {
                    // The holder may have been recycled for another position while the request
                    // ran; the reply is then dropped so it doesn't overwrite the newer item's
                    // tile.
                    if (holder.getAdapterPosition() != position)
                        return;
                    if (response.isSuccessful()) {
                        Vod vod = response.body().getResponse().getDetails();
                        // Items that are neither series nor season show a center-cropped poster
                        // with the background images hidden.
                        if (!vod.getSeries().getSeries() && !vod.getSeries().getSeason()) {
                            // The same show-more check as in the bind branch, repeated for both
                            // kinds of item.
                            if (position == getItemCount() - 1 && showMore) {
                                Glide.with(context).load(R.drawable.show_all).fitCenter().crossFade()
                                        .into(holder.getImage());
                                holder.getText().setText("موارد بیشتر");
                                holder.getImageBackground().setVisibility(View.GONE);
                                holder.getImageBackground2().setVisibility(View.GONE);
                                holder.getRelativeLayout().setVisibility(View.VISIBLE);
                            } else {
                                ImageManager.downloadImageCenterCrop(context, vod.getPosterLink(), holder.getImage());
                                holder.getImageBackground().setVisibility(View.GONE);
                                holder.getImageBackground2().setVisibility(View.GONE);
                                holder.getText().setText(vod.getTitle());
                            }
                        } else {
                            if (position == getItemCount() - 1 && showMore) {
                                Glide.with(context).load(R.drawable.show_all).fitCenter().crossFade()
                                        .into(holder.getImage());
                                holder.getText().setText("موارد بیشتر");
                                holder.getImageBackground().setVisibility(View.GONE);
                                holder.getImageBackground2().setVisibility(View.GONE);
                                holder.getRelativeLayout().setVisibility(View.VISIBLE);
                            } else {
                                // Series and seasons load the same poster into the main image and
                                // into both background images.
                                holder.getImageBackground().setVisibility(View.VISIBLE);
                                holder.getImageBackground2().setVisibility(View.VISIBLE);
                                Glide.with(context).load(vod.getPosterLink()).into(holder.getImage());
                                Glide.with(context).load(vod.getPosterLink()).into(holder.getImageBackground());
                                Glide.with(context).load(vod.getPosterLink()).into(holder.getImageBackground2());
                                holder.getText().setText(vod.getTitle());
                            }
                        }
                    }
                }

                // Failures are ignored, leaving the tile unfilled.
                @Override
                public void onFailure(Call<VodDetailsOutput> call, Throwable t) {

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null or empty contents give no items, not even the show-more tile. For example, 5 items
        // with showMore give 6 positions, the last being position 5.
        return contents != null && contents.size() > 0 ? (showMore ? contents.size() + 1 : contents.size()) : 0;
    }
}
