/*
 * Lists channels with the programme now playing, a preview image and the channel icon, and opens
 * the EPG screen for a channel when its row is clicked. Each row keeps its image area at a fixed
 * width-to-height ratio by resizing it whenever its layout changes. The first row bound after
 * construction takes focus, so the list starts focused. Clicks go through doOnClickItem, which
 * first asks the activity whether the channel is ready.
 */
package com.privator.androidtv.fam.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.privator.androidtv.fam.BaseActivity;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.Channel;
import com.privator.androidtv.fam.ui.activity.EpgActivity;
import com.privator.androidtv.fam.ui.holder.HolderChannelPlayingProgram;

import java.util.ArrayList;

public class AdapterChannelsPlayingPrograms extends RecyclerView.Adapter<HolderChannelPlayingProgram> {

    private BaseActivity baseActivity;
    private ArrayList<Channel> itemsList;
    /**
     * True until the first bind, so only the first bound row requests focus during the adapter's
     * lifetime.
     */
    private boolean isMenuLunchedForFirstTime;

    public AdapterChannelsPlayingPrograms(BaseActivity baseActivity, ArrayList<Channel> itemsList) {
        this.itemsList = itemsList;
        this.baseActivity = baseActivity;
        isMenuLunchedForFirstTime = true;
    }

    @Override
    public HolderChannelPlayingProgram onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int layoutId = R.layout.row_channel_playing_program;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated without a parent, so the layout parameters that would come from the
        // RecyclerView are not applied to the root.
        View v = inflater.inflate(layoutId, null);
        final HolderChannelPlayingProgram mh = new HolderChannelPlayingProgram(v);

        // Keeps the image area at a 1.6 ratio: a width of 320 gives a target height of 200. The
        // height is only rewritten when it differs, which keeps the requested relayout from
        // triggering another resize.
        mh.imagesRelative.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int w = mh.imagesRelative.getWidth();
                int h = mh.imagesRelative.getHeight();
                double r = 1.6;
                int needToHeight = (int) (w / r);
                if (needToHeight != h) {
                    if (mh.imagesRelative.getLayoutParams() != null) {
                        mh.imagesRelative.getLayoutParams().height = needToHeight;
                        mh.rootFocuse.requestLayout();
                    }
                }
            }
        });

        return mh;
    }

    @Override
    public void onBindViewHolder(final HolderChannelPlayingProgram holder, final int position) {

        if (isMenuLunchedForFirstTime) {
            holder.rootFocuse.requestFocus();
            isMenuLunchedForFirstTime = false;
        }

        final Channel channel = itemsList.get(position);
        holder.channelNameTV.setText(channel.getName());

        // An empty programme name clears the label, so a recycled row does not keep the previous
        // channel's programme text.
        if (channel.getCurrentProgram().getProgramName().length() > 0) {
            holder.epgNameTV.setText(channel.getCurrentProgram().getProgramName());
        } else {
            holder.epgNameTV.setText("");
        }


        String previewImage = "";
        if (channel.getPreviewImageLink() != null) {
            previewImage = channel.getPreviewImageLink();
        }

        Glide.with(baseActivity)
                .load(previewImage)
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.programIV);

        // The click reads the channel at the position captured at bind time, not at the holder's
        // current position.
        holder.rootFocuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doOnClickItem(itemsList.get(position), holder);
            }
        });

        Glide.with(baseActivity).load(channel.getIconLink()).placeholder(R.mipmap.ic_launcher).crossFade().into(holder.channelIV);
    }

    /**
     * Does nothing when the activity reports that the channel is not ready. Otherwise it starts
     * EpgActivity with the channel id under the "KEY_ID" extra. The method is protected, so
     * subclasses may override it.
     */
    protected void doOnClickItem(Channel channel, HolderChannelPlayingProgram holder) {
        if (!baseActivity.isContentReadyForGetLink(channel)) {
            return;
        }
        Intent intent = new Intent(baseActivity, EpgActivity.class);
        intent.putExtra("KEY_ID", channel.getId());
        baseActivity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return (itemsList != null) ? itemsList.size() : 0;
    }
}
