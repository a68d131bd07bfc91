/*
 * Shows suggested titles as poster rows and opens a title's details page when its row is clicked.
 * Vod items use their poster link and Aod items their thumbnail link. Any other BaseContent
 * subtype gets no text or image. The first row takes focus once, on the first bind of position 0.
 * Each row's position is stored as a view tag so the click handler can find the item again.
 */
package com.privator.androidtv.fam.player.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.BaseActivity;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.Aod;
import com.privator.androidtv.fam.api.model.structure.Vod;
import com.privator.androidtv.fam.api.model.structure.base.BaseContent;
import com.privator.androidtv.fam.app.ImageManager;
import com.privator.androidtv.fam.player.holder.HolderPlayerSuggestion;
import com.privator.androidtv.fam.ui.helper.OpenHelper;

import java.util.ArrayList;

public class AdapterPlayerSuggestion extends RecyclerView.Adapter< HolderPlayerSuggestion > implements View.OnClickListener {

    BaseActivity baseActivity;
    /**
     * A null list shows as empty.
     */
    ArrayList< ? extends BaseContent > items;
    boolean isFirstTime = true;

    public AdapterPlayerSuggestion(BaseActivity baseActivity, ArrayList< ? extends BaseContent > items) {
        this.baseActivity = baseActivity;
        this.items = items;
    }


    @Override
    public HolderPlayerSuggestion onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_player_suggestion, parent, false);
        return new HolderPlayerSuggestion(itemView);
    }

    @Override
    public void onBindViewHolder(HolderPlayerSuggestion holder, int position) {
        BaseContent item = items.get(position);
        // Vod and Aod store their images in different fields, so each is cast on its own.
        if (item instanceof Vod) {
            Vod vodSuggestion = (Vod) item;
            holder.getTxt().setText(vodSuggestion.getTitle());
            ImageManager.downloadImageCenterCrop(baseActivity, vodSuggestion.getPosterLink(), holder.getImg());
        } else if (item instanceof Aod) {
            Aod aodSuggestion = (Aod) item;
            holder.getTxt().setText(aodSuggestion.getTitle());
            ImageManager.downloadImageCenterCrop(baseActivity, aodSuggestion.getPosterThumbnailLink(), holder.getImg());
        }


        // isFirstTime stops a rebind of row 0 from taking focus back after the user has moved
        // away.
        if (position == 0 && isFirstTime) {
            isFirstTime = false;
            holder.itemView.requestFocus();
        }
        holder.itemView.setTag(R.id.KEY_FOCUS_INDEX, position);
            holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onClick(View view) {
        // Views without the tag are ignored.
        if (view.getTag(R.id.KEY_FOCUS_INDEX) != null) {
            try {
                int index = (int) view.getTag(R.id.KEY_FOCUS_INDEX);
                // Both types open the same details screen. Items of other types do nothing when
                // clicked.
                if (items.get(index) instanceof Vod) {
                    OpenHelper.openContentDetails(baseActivity, items.get(index));
                } else if (items.get(index) instanceof Aod) {
                    OpenHelper.openContentDetails(baseActivity, items.get(index));
                }
            } catch (Throwable ignored) {
            }
        }
    }


}
