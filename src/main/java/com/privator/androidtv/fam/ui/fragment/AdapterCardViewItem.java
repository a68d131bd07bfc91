/*
 * Shows content posters and titles as cards, except that the last position always gets a separate
 * "more" card instead of its content. View type 1 marks that last row, and binding branches on the
 * holder's class: a content card gets its poster through ImageManager with a center crop plus its
 * title, and the "more" card gets this adapter as its click listener.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.BaseActivity;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.app.Content;
import com.privator.androidtv.fam.app.ImageManager;
import com.privator.androidtv.fam.ui.holder.Holder1Img1Txt1Clickable;

import java.util.ArrayList;

public class AdapterCardViewItem extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private final ArrayList<Content> contents;
    BaseActivity baseActivity;

    public AdapterCardViewItem(ArrayList<Content> contents, BaseActivity baseActivity) {
        this.contents = contents;
        this.baseActivity = baseActivity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Type 1 comes from getItemViewType and is given only to the last position.
        if (viewType == 1) {
            return new Holder1Img1Txt1Clickablemore(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_view_more, parent, false));
        }
        return new Holder1Img1Txt1Clickable(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The branch tests the holder class rather than the view type, so a holder created for
        // type 0 always takes this path.
        if (holder instanceof Holder1Img1Txt1Clickable) {

            BaseActivity baseActivity = this.baseActivity;
            String posterLink = contents.get(position).getPosterLink();


            ImageManager.downloadImageCenterCrop(baseActivity, posterLink, ((Holder1Img1Txt1Clickable) holder).getImage());

            ((Holder1Img1Txt1Clickable) holder).getText().setText(contents.get(position).getTitle());
        } else {
            ((Holder1Img1Txt1Clickablemore) holder).itemView.setOnClickListener(this);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // With 5 contents, position 4 is type 1 and is drawn as the "more" card, so the fifth
        // content's poster and title never show. With 1 content, the only row is the "more" card.
        return position == contents.size() - 1 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag(R.id.KEY_FOCUS_INDEX);
    }

}
