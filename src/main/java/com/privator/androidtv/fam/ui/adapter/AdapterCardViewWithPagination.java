/*
 * Shows a paginated grid of mixed content cards (Vod, Aod, Channel, Vas) and opens the matching
 * screen when a card is clicked. Content is appended through addContent and addContents into one
 * list. The base PaginationAdapter asks this class for view types, holders and bindings through
 * its request hooks, and for a separate loading holder. Each card stores its list position as a
 * view tag, and onClick reads that tag back to find the item. The activity passed in is the
 * context for image loading and for every screen a card opens.
 */
package com.privator.androidtv.fam.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privator.androidtv.fam.BaseActivity;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.Aod;
import com.privator.androidtv.fam.api.model.structure.Channel;
import com.privator.androidtv.fam.api.model.structure.Vas;
import com.privator.androidtv.fam.api.model.structure.Vod;
import com.privator.androidtv.fam.api.model.structure.base.BaseContent;
import com.privator.androidtv.fam.app.ImageManager;
import com.privator.androidtv.fam.ui.helper.OpenHelper;
import com.privator.androidtv.fam.ui.holder.Holder1Img1Txt1Clickable;

import java.util.ArrayList;
import java.util.List;

public class AdapterCardViewWithPagination extends PaginationAdapter implements View.OnClickListener {

    /**
     * Activity used as the image-loading context and as the starting point for every screen opened
     * from a card.
     */
    BaseActivity baseActivity;
    ArrayList<BaseContent> contents = new ArrayList<>();
    /**
     * Distinct layout values in first-seen order; an item's view type is its index in this list.
     */
    ArrayList<Integer> viewTypes;

    public AdapterCardViewWithPagination(BaseActivity baseActivity, PagingRequest paginationRequest, int offeSetForPagingRue) {
        super(paginationRequest, offeSetForPagingRue);
        this.baseActivity = baseActivity;
        this.viewTypes = new ArrayList();
    }

    @Override
    protected int requestItemViewType(int position) {
        int viewType = contents.get(position).getLayout1();
        for (int i = 0; i < viewTypes.size(); i++) {
            if (viewTypes.get(i) == viewType) {
                return i;
            }
        }
        viewTypes.add(viewType);
        return viewTypes.size() - 1;
    }

    public void addContent(BaseContent content) {
        contents.add(content);
    }

    /**
     * Appends without notifying the adapter, so the caller has to trigger any refresh.
     */
    public void addContents(List<? extends BaseContent> contentList) {
        contents.addAll(contentList);
    }

    @Override
    protected RecyclerView.ViewHolder requestOnCreateLoadingViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_view_loading, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    protected RecyclerView.ViewHolder requestOnCreateViewHolder(ViewGroup parent, int indexPosition) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_view_focus, parent, false);
        Holder1Img1Txt1Clickable holder = new Holder1Img1Txt1Clickable(view);
        return holder;
    }

    @Override
    protected void requestOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseContent content = (BaseContent) contents.get(position);
        Holder1Img1Txt1Clickable h = (Holder1Img1Txt1Clickable) holder;


        // Series or season Vods show the two background image layers behind the poster. Other Vods
        // hide them, so a recycled holder does not keep the layers from a previous series card.
        if (content instanceof Vod) {
            Vod vod = (Vod) content;
            if (vod.getSeries().getSeries() || vod.getSeries().getSeason()) {
                h.getImageBackground().setVisibility(View.VISIBLE);
                h.getImageBackground2().setVisibility(View.VISIBLE);
                Glide.with(baseActivity).load(vod.getPosterLink()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(h.getImage());
                Glide.with(baseActivity).load(vod.getPosterLink()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(h.getImageBackground());
                Glide.with(baseActivity).load(vod.getPosterLink()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(h.getImageBackground2());
                ImageManager.downloadImageCenterCrop(baseActivity, vod.getPosterLink(), h.getImage());
                h.getText().setText(vod.getTitle());
            } else {
                h.getImageBackground().setVisibility(View.GONE);
                h.getImageBackground2().setVisibility(View.GONE);
                ImageManager.downloadImageCenterCrop(baseActivity, vod.getPosterLink(), h.getImage());
                h.getText().setText(vod.getTitle());
            }
        } else if (content instanceof Aod) {
            Aod aod = (Aod) content;
            ImageManager.downloadImageCenterCrop(baseActivity, aod.getPosterThumbnailLink(), h.getImage());
        } else if (content instanceof Channel) {
            Channel channel = (Channel) content;
            ImageManager.downloadImageCenterCrop(baseActivity, channel.getIconLink(), h.getImage());
        } else if (content instanceof Vas) {
            Vas vas = (Vas) content;
            ImageManager.downloadImageCenterCrop(baseActivity, vas.getPosterLink(), h.getImage());
        }
        // Whichever branch ran, the caption ends up as the content's share name.
        h.getText().setText(content.getShareName());
        // The adapter is the single listener for all cards; the position tag set next is how
        // onClick tells the cards apart.
        h.getClickable().setOnClickListener(this);
        h.getClickable().setTag(R.id.KEY_ID, position);
    }

    @Override
    public void onClick(View v) {
        // Any failure, such as a missing tag or a position no longer in the list, is caught and
        // the click is ignored. Content of none of the four handled types opens nothing.
        try {
            int position = (int) v.getTag(R.id.KEY_ID);
            BaseContent content = contents.get(position);
            if (content instanceof Vod) {
                Vod vod = (Vod) content;
                OpenHelper.openVodDetailsActivity(baseActivity, vod);
            } else if (content instanceof Aod) {
                Aod aod = (Aod) content;
                OpenHelper.openAodDetailsActivity(baseActivity, aod);
            } else if (content instanceof Channel) {
                Channel channel = (Channel) content;
                OpenHelper.openLive(baseActivity, channel);
            } else if (content instanceof Vas) {
                Vas vas = (Vas) content;
                OpenHelper.openVas(baseActivity, vas);
            }
        } catch (Throwable t) {
        }
    }
}
