/*
 * Shows a list of Channel objects as cards in a RecyclerView, one card per list element, with no
 * extra rows. Each card gets the channel icon, loaded by Glide, and the channel name, and a click
 * opens that channel through OpenHelper. The adapter keeps the list reference and the context it
 * was given, and uses them on every bind and click.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.Channel;
import com.privator.androidtv.fam.ui.helper.OpenHelper;

import java.util.ArrayList;

public class AdapterCardViewChannel extends RecyclerView.Adapter<Holder1Img1Txt1ClickableChannelHome> {

    private ArrayList<Channel> channels;
    private Context context;


    public AdapterCardViewChannel(ArrayList<Channel> channels, Context context) {
        this.channels = channels;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder1Img1Txt1ClickableChannelHome onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder1Img1Txt1ClickableChannelHome(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_view_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder1Img1Txt1ClickableChannelHome holder, final int position) {

        // The launcher icon is shown while the icon loads, and again if the load fails.
        Glide.with(context)
                .load(channels.get(position).getIconLink())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(holder.getImage());


        holder.getText().setText(channels.get(position).getName());
        // The listener uses the position captured when this row was bound, not the row's current
        // adapter position.
        holder.getClickable().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anything thrown while opening the channel is caught and logged, so the click
                // then does nothing.
                try {
                    OpenHelper.openChanelItem(context, channels.get(position));
                } catch (Throwable e) {
                    Log.e("AdapterCardViewChannel", "Failed to open channel", e);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    // Picks a placeholder drawable by width; a width of 0 counts as small.
    @SuppressLint("NewApi")
    int getPlaceHolder(int width) {
        // Thresholds are checked from largest to smallest, so the first match wins. For example,
        // 900 gives big, 600 medium, 300 small, 200 tiny, and 100 or any negative width the
        // generic placeholder.
        int placeHolder;
        if (width >= 800) {
            placeHolder = R.drawable.image_place_holder_big;
        } else if (width >= 500) {
            placeHolder = R.drawable.image_place_holder_medium;
        } else if (width >= 250 || width == 0) {
            placeHolder = R.drawable.image_place_holder_small;
        } else if (width >= 150) {
            placeHolder = R.drawable.image_place_holder_tiny;
        } else {
            placeHolder = R.drawable.image_place_holder;
        }

        return placeHolder;
    }

}
