/*
 * Builds one flat list of favourites with a header row before each non-empty group and shows it
 * using separate header and item layouts. The constructor sorts incoming containers into video,
 * audio and channel groups by category type and appends the groups in that fixed order. Rows with
 * id -1 are treated as headers, and every other row is an item numbered within its group.
 */
package com.privator.androidtv.fam.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.FavoriteItem;
import com.privator.androidtv.fam.api.model.structure.FavoriteListContainer;
import com.privator.androidtv.fam.ui.holder.Holder1Txt;

import java.util.ArrayList;

public class AdapterFavorites extends RecyclerView.Adapter<Holder1Txt> implements View.OnClickListener {

    Context context;
    ArrayList<FavoriteItem> favorites;
    int counter = 1;

    public AdapterFavorites(Context context, ArrayList<FavoriteListContainer> favorites) {
        this.context = context;

        // Container types are compared ignoring case, and containers of any type other than vod,
        // aod or channel are dropped.
        ArrayList<FavoriteItem> vods = new ArrayList<>();
        ArrayList<FavoriteItem> aods = new ArrayList<>();
        ArrayList<FavoriteItem> channels = new ArrayList<>();

        for (FavoriteListContainer favoriteListContainer : favorites) {
            if (favoriteListContainer.getInsideCategory().getType().equalsIgnoreCase("vod")) {
                vods.addAll(favoriteListContainer.getFavorites());
            } else if (favoriteListContainer.getInsideCategory().getType().equalsIgnoreCase("aod")) {
                aods.addAll(favoriteListContainer.getFavorites());
            } else if (favoriteListContainer.getInsideCategory().getType().equalsIgnoreCase("channel")) {
                channels.addAll(favoriteListContainer.getFavorites());
            }
        }

        // Groups go in the order vod, aod, channel, each preceded by a header built from a title
        // string. An empty group gets no header, and with no favourites the list stays empty.
        this.favorites = new ArrayList<>();
        if (vods.size() > 0) {
            FavoriteItem title = new FavoriteItem("ویدئو های مورد پسند شما");
            this.favorites.add(title);
            this.favorites.addAll(vods);
        }
        if (aods.size() > 0) {
            FavoriteItem title = new FavoriteItem("موسیقی های مورد پسند شما");
            this.favorites.add(title);
            this.favorites.addAll(aods);
        }
        if (channels.size() > 0) {
            FavoriteItem title = new FavoriteItem("شبکه های مورد پسند شما");
            this.favorites.add(title);
            this.favorites.addAll(channels);
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (favorites.get(position).getId() == -1) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public Holder1Txt onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the types returned by getItemViewType reach here; any other value yields no holder.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite, parent, false);
            return new Holder1Txt(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_header, parent, false);
            return new Holder1Txt(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(Holder1Txt holder, int position) {
        FavoriteItem favorite = favorites.get(position);
        // Numbering is taken from the row's distance to the header above it. Each group starts at 1
        // and each item after it takes the next number. For example, header, A, B gives "1- A" and "2-
        // B".
        if (favorite.getId() != -1) {
            int start = position;
            // The walk back also stops at index 0, so items before any header are still numbered
            // from 1. With a header at 0 and items at 1 to 3, binding position 3 walks back to
            // start 1 and shows "3- ".
            while (start > 0 && favorites.get(start - 1).getId() != -1) {
                start--;
            }
            holder.txt.setText(String.valueOf(position - start + 1) + "- " + favorite.getName());
            // Only item rows get the click listener and the position tag; header rows are bound
            // without them.
            holder.itemView.setOnClickListener(this);
            holder.itemView.setTag(R.id.KEY_ID, position);
            counter++;
        } else {
            holder.txt.setText(favorite.getName());
            counter = 1;
        }
    }

    @Override
    public int getItemCount() {
        return (favorites != null) ? favorites.size() : 0;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag(R.id.KEY_ID) != null) {
            try {
                int position = (int) v.getTag(R.id.KEY_ID);
            } catch (Throwable t) {
            }
        }
    }
}
