/*
 * Variant of AdapterNewStyleCoverFirst that replaces only instantiateItem: it uses the VOD cover
 * layout and makes the image focusable. It keeps the parent's link list, show-all rule and click
 * commands. The constructor leaves loadAll false, so the show-all page appears only after
 * setLoadAll(true).
 */
package com.privator.androidtv.fam.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.app.Content;
import com.privator.androidtv.fam.ui.util.Communicator;

import java.util.ArrayList;

public class AdapterNewStyleCoverVodFirst extends AdapterNewStyleCoverFirst {

    public AdapterNewStyleCoverVodFirst(Context mContext, Communicator communicator, ArrayList<Content> list) {
        super(mContext, communicator, list);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ImageView imageView = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.row_new_style_cover_vod, null);
        imageView.setFocusable(true);
        imageView.setFocusableInTouchMode(true);

        // Same rule as the parent: only position imageLinks.size() with loadAll set gets the
        // show-all drawable and the KEY_SHOW_ALL tag.
        if (position == imageLinks.size() && loadAll) {
            imageView.setImageResource(R.drawable.show_all);
            imageView.setTag(R.id.KEY_SHOW_ALL, position);
        } else {
            Glide.with(mContext).load(imageLinks.get(position)).placeholder(R.drawable.image_place_holder).crossFade().into(imageView);
            imageView.setTag(R.id.KEY_FOCUS_INDEX, position);
        }
        imageView.setOnClickListener(this);


        container.addView(imageView);

        return imageView;

    }


}
