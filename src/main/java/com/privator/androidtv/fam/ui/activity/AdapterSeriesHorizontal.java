/*
 * Builds one row per entry of contents.getResponseItems(). Each row holds a title and a nested
 * horizontal, right-to-left RecyclerView whose adapter is an AdapterCardViewSeriesHori over that
 * entry's episodes, with type "vod" and showMore true. Two EventBus subscriber methods act on
 * viewHolderMain, the row bound most recently. A FirstEvent clears focus from its nested list, and
 * an EpisodesHelper event hands that list to SelectFirstItemWhenDone. Both need at least one row
 * to have been bound before an event arrives.
 */
package com.privator.androidtv.fam.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.BaseActivity;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.app.VodSeriesDataModel;
import com.privator.androidtv.fam.helper.EpisodesHelper;
import com.privator.androidtv.fam.helper.FirstEvent;
import com.privator.androidtv.fam.ui.adapter.CenterLayoutManager;
import com.privator.androidtv.fam.ui.fragment.Holder1Img1Txt1ClickableNewNotify;
import com.privator.androidtv.fam.ui.fragment.Holder1Img1Txt1ClickableSlidShow;
import com.privator.androidtv.fam.ui.util.Communicator;
import com.privator.androidtv.fam.ui.util.MenuManager;
import com.privator.androidtv.fam.util.SelectFirstItemWhenDone;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdapterSeriesHorizontal extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Communicator {
    private final int count = 17;
    VodSeriesDataModel contents;
    Context context;
    BaseActivity baseActivity;
    private MenuManager menuManager;
    private RecyclerView.ViewHolder viewHolderMain;
    private RecyclerView.ViewHolder viewHolderSlider;

    public AdapterSeriesHorizontal(VodSeriesDataModel seriesData, Context context) {
        this.contents = seriesData;
        this.context = context;

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
        // Every row uses item_card_view_new_notify whatever the view type.
        return new Holder1Img1Txt1ClickableNewNotify(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_card_view_new_notify, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return contents.getResponseItems().size();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FirstEvent event) {
        // Only the slider holder is null-checked; the main holder is cast and used directly, which
        // needs a prior bind.
        if (viewHolderSlider != null) {
            ((Holder1Img1Txt1ClickableSlidShow) viewHolderSlider).getflipper().clearFocus();
        }
        ((Holder1Img1Txt1ClickableNewNotify) viewHolderMain).getRecyclerview().clearFocus();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Holder1Img1Txt1ClickableNewNotify holder1Img1Txt1Clickable = (Holder1Img1Txt1ClickableNewNotify) viewHolder;
        // Right-to-left direction makes the nested list start from the right edge.
        holder1Img1Txt1Clickable.getRecyclerview().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // A fresh layout manager and adapter on each bind replace whatever the recycled holder
        // carried from an earlier row.
        LinearLayoutManager mLayoutManager = new CenterLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false);

        holder1Img1Txt1Clickable.getRecyclerview().setLayoutManager(mLayoutManager);


        // With showMore true, the card adapter turns the last episode into a "more" tile when that
        // item is a Content.
        AdapterCardViewSeriesHori episodesAdapter = new AdapterCardViewSeriesHori(contents.getResponseItems().get(i).getEpisodes(), "vod", context, true);
        holder1Img1Txt1Clickable.getRecyclerview().setAdapter(episodesAdapter);

        holder1Img1Txt1Clickable.getTextView().setText(contents.getResponseItems().get(i).getTitle());
        // With several rows this is whichever was bound last, not necessarily the visible or
        // focused row.
        viewHolderMain = viewHolder;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EpisodesHelper episodesHelper) {
        new SelectFirstItemWhenDone(((Holder1Img1Txt1ClickableNewNotify) viewHolderMain).getRecyclerview()).register();
    }

    @Override
    public void sendCommand(String frgTag, String command, Object object) {

    }
}
