/*
 * Shows a favourites list of a single type as numbered rows and reports clicks and focus gains to
 * an ItemListener. Each report passes back the type string given at construction. The list passed
 * in is held and read directly, and getFavorites returns that same list.
 */
package com.privator.androidtv.fam.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.FavoriteItem;
import com.privator.androidtv.fam.ui.fragment.FragmentHomeUserProfileFavorites;
import com.privator.androidtv.fam.ui.holder.Holder1Txt;

import java.util.ArrayList;

public class AdapterFavoritesItem extends RecyclerView.Adapter<Holder1Txt> implements View.OnClickListener {

    ArrayList<FavoriteItem> favorites;
    String type;
    ItemListener itemListener;
    FragmentHomeUserProfileFavorites fragment;

    public AdapterFavoritesItem(FragmentHomeUserProfileFavorites fragment, String type, ArrayList<FavoriteItem> favorites, ItemListener itemListener) {
        this.fragment = fragment;
        this.type = type;
        this.favorites = favorites;
        this.itemListener = itemListener;
    }

    public ArrayList<FavoriteItem> getFavorites() {
        return favorites;
    }

    @Override
    public Holder1Txt onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite, parent, false);
        return new Holder1Txt(view);
    }

    @Override
    public void onBindViewHolder(Holder1Txt holder, int position) {
        FavoriteItem fav = favorites.get(position);
        // The number is the position plus one, so the first row shows "1- ".
        holder.txt.setText(String.valueOf(position + 1) + "- " + fav.getName());
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(R.id.KEY_ID, position);
        // The listener is told each time a row gains focus, so it can keep the last focused
        // favourite together with its type.
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    itemListener.lastFocusedItem(fav, type);
                }
            }
        });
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
                itemListener.favoriteClicked(favorites.get(position), type);
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Callback for the owner of the list: favoriteClicked on a click and lastFocusedItem when a
     * row gains focus, each with the adapter's type.
     */
    public interface ItemListener{
        void favoriteClicked(FavoriteItem favoriteItem, String type);
        void lastFocusedItem(FavoriteItem favoriteItem, String type);
    }
}
