/*
 * Binds content cards showing a poster and title, optionally followed by one extra show-more tile
 * when showMore is true. Only the card layout is ever registered in viewTypes, and view types are
 * indices into that list rather than layout ids.
 */
package com.privator.androidtv.fam.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.app.Content;
import com.privator.androidtv.fam.app.ImageManager;
import com.privator.androidtv.fam.ui.adapter.home.NotifyChangePositionAdapter;
import com.privator.androidtv.fam.ui.holder.home.HolderChannel;
import com.privator.androidtv.fam.ui.util.Communicator;

import java.util.ArrayList;
import java.util.List;

public class HomeItemsAdapterFirst extends NotifyChangePositionAdapter<HolderChannel> {
    ArrayList<Content> contents;
    List<Integer> viewTypes;
    boolean showMore;

    public HomeItemsAdapterFirst(Context context, ArrayList<Content> contents, Communicator communicator) {
        super(context, communicator);
        this.contents = contents;
        viewTypes = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // The show-more tile reuses the type of the item before it, so it is inflated from the
        // same card layout.
        if (showMore && position == getItemCount() - 1) {

            if (position > 0)
                return getItemViewType(position - 1);
            else
                return 0;
        } else {
            // Registers the card layout on the first call only; every later call returns index 0.
            if (viewTypes.size() > 0) return 0;
            viewTypes.add(R.layout.item_card_view);
            return viewTypes.size() - 1;
        }

    }

    @Override
    public HolderChannel onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is used as an index into viewTypes, which holds layout resource ids.
        View v = LayoutInflater.from(parent.getContext()).inflate(viewTypes.get(viewType), parent, false);
        return new HolderChannel(v);
    }

    @Override
    public void onBindViewHolder(HolderChannel holder, int position) {
        super.onBindViewHolder(holder, position);
        // The show-more tile gets the bundled show_all drawable and a Persian "more items" label
        // instead of content data.
        if (position == getItemCount() - 1 && showMore) {
            Glide.with(context.getApplicationContext()).load(R.drawable.show_all)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade()
                    .into(holder.getImg());
            holder.getTxt().setText("موارد بیشتر");
        } else {
            // Posters skip the disk cache and show a placeholder while loading. The title is set
            // only when the layout has a text view.
            ImageManager.downloadImage(context, contents.get(position).getPosterLink(), holder.getImg(), false, false, DiskCacheStrategy.NONE, true, R.drawable.image_place_holder);
            if (holder.getTxt() != null)
                holder.getTxt().setText(contents.get(position).getTitle());
        }
    }

    @Override
    public int getItemCount() {
        // Null or empty contents give 0 items, so no show-more tile appears without content even
        // when showMore is set.
        if (contents != null && contents.size() > 0) {
            if (showMore)
                return contents.size() + 1;
            else return contents.size();
        } else {
            return 0;
        }
    }


}
