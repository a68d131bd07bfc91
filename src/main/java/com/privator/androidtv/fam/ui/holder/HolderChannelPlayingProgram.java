/*
 * Caches the views of a channel row that shows the channel and the program it is playing: two
 * names, two images and two layouts, exposed as public fields that binding code sets directly.
 */
package com.privator.androidtv.fam.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;

public class HolderChannelPlayingProgram extends RecyclerView.ViewHolder {
    public TextView channelNameTV;
    public ImageView channelIV;
    public ImageView programIV;
    public RelativeLayout rootFocuse;
    public RelativeLayout imagesRelative;
    public TextView epgNameTV;

    public HolderChannelPlayingProgram(final View itemView) {
        super(itemView);

        // rootFocuse and imagesRelative are only looked up here. Each field stays null if the
        // inflated layout lacks its id.
        rootFocuse = itemView.findViewById(R.id.root_focuse_channel_playing_program);
        channelNameTV = itemView.findViewById(R.id.itemTitle);
        epgNameTV = itemView.findViewById(R.id.itemTitleProgram);
        channelIV = itemView.findViewById(R.id.itemImage);
        programIV = itemView.findViewById(R.id.program_iv);
        imagesRelative = itemView.findViewById(R.id.playerViewEPG);

    }
}
