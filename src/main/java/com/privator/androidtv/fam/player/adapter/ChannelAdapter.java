/*
 * Shows channels as rows with a name and icon, and sends a change-channel command carrying the
 * clicked Channel object to the Communicator. The row position is stored as a view tag at bind
 * time and used on click to find the channel.
 */
package com.privator.androidtv.fam.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.Channel;
import com.privator.androidtv.fam.app.ImageManager;
import com.privator.androidtv.fam.player.holder.ChannelHolder;
import com.privator.androidtv.fam.ui.util.Communicator;

import java.util.ArrayList;

public class ChannelAdapter extends RecyclerView.Adapter<ChannelHolder> implements View.OnClickListener {
    public static final String COMMAND_CHANGE_CHANNEL = "COMMAND_CHANGE_CHANNEL";
    ArrayList<Channel> channels;
    Communicator communicator;
    Context context;
    public ChannelAdapter(Context context,ArrayList<Channel> channels,Communicator communicator){
        this.channels=channels;
        this.context=context;
        this.communicator=communicator;
    }
    @NonNull
    @Override
    public ChannelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChannelHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_z_player_channel_single_row,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelHolder holder, int position) {
        holder.txt.setText(channels.get(position).getName());
        // DiskCacheStrategy.SOURCE makes Glide cache the downloaded icon data on disk.
        ImageManager.downloadImage(context,channels.get(position).getIconLink(),holder.img, false,false, DiskCacheStrategy.SOURCE,false,0);
        holder.itemView.setTag(R.id.KEY_FOCUS_INDEX,position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return channels!=null?channels.size():0;
    }

    @Override
    public void onClick(View v) {
        try {
            int index=(int)v.getTag(R.id.KEY_FOCUS_INDEX);
            Channel channel = channels.get(index);

            // With no communicator a click does nothing. Any failure, such as a missing tag, is
            // swallowed.
            if (communicator != null)
                communicator.sendCommand(this.getClass().getSimpleName(), COMMAND_CHANGE_CHANNEL, channels.get(index));
        }
        catch (Throwable ignored){
        }
    }




}
