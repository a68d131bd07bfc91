/*
 * Builds cover pages from the VOD cover layout with a focusable image, on top of
 * AdapterNewStyleCover. The list goes straight to the parent constructor. instantiateItem then
 * reads the inherited mContext, imageLinks and loadAll, and registers the inherited click handler
 * on each page.
 */
package com.privator.androidtv.fam.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.util.Communicator;

import java.util.ArrayList;

public class AdapterNewStyleCoverVod extends AdapterNewStyleCover {

  public AdapterNewStyleCoverVod(Context mContext, Communicator communicator, ArrayList<? extends Object> list) {
    super(mContext, communicator, list);

  }


  @Override
  public Object instantiateItem(ViewGroup container, int position) {

    // Inflated with no parent, so the root's layout_ attributes are not applied. Focusability is
    // set in code so the cover can take focus and receive clicks.
    ImageView imageView = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.row_new_style_cover_vod,null);
    imageView.setFocusable(true);
    imageView.setFocusableInTouchMode(true);


    if(position == imageLinks.size() && loadAll){
      imageView.setImageResource(R.drawable.show_all);
      imageView.setTag(R.id.KEY_SHOW_ALL,position);
    }else {
      Glide.with(mContext).load(imageLinks.get(position)).placeholder(R.drawable.image_place_holder).crossFade().into(imageView);
      imageView.setTag(R.id.KEY_FOCUS_INDEX,position);
    }
    imageView.setOnClickListener(this);


    container.addView(imageView);

    return imageView;

  }

}
