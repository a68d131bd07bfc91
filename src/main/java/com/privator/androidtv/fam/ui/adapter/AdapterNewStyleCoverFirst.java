/*
 * Builds ViewPager pages that each show one cover image for a list of content items, and reports
 * clicks through a Communicator. The constructor runs loadItems, which reduces each item to one
 * image link in imageLinks. getCount and instantiateItem then read that list by page position.
 * When loadAll is set, getCount adds one page past the last link, and that page shows the show-all
 * drawable instead of a downloaded image. Each page is tagged with its position under one of two
 * keys, and onClick picks the command from whichever tag the clicked view carries.
 */
package com.privator.androidtv.fam.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.Aod;
import com.privator.androidtv.fam.api.model.structure.Channel;
import com.privator.androidtv.fam.api.model.structure.Vas;
import com.privator.androidtv.fam.api.model.structure.Vod;
import com.privator.androidtv.fam.app.Content;
import com.privator.androidtv.fam.ui.util.Communicator;

import java.util.ArrayList;

public class AdapterNewStyleCoverFirst extends PagerAdapter implements  View.OnClickListener{

  /**
   * Command names that onClick passes to the Communicator, so the receiver can tell a cover click
   * from a show-all click.
   */
  public static final String COMMAND_OPEN = "COMMAND_OPEN";
  public static final String COMMAND_SHOW_ALL = "COMMAND_SHOW_ALL";

  Context mContext;

  Communicator communicator;

  /**
   * Holds one link per input item, in input order, so page position n maps to imageLinks.get(n).
   */
  ArrayList<String> imageLinks = new ArrayList<>();

  /**
   * getCount and instantiateItem read this on every call, so it should be set before the pager
   * asks for pages.
   */
  boolean loadAll = false;

  public void setLoadAll(boolean loadAll) {
    this.loadAll = loadAll;
  }

  public AdapterNewStyleCoverFirst(Context mContext, Communicator communicator, ArrayList<Content> list) {

    this.communicator = communicator;
    this.mContext = mContext;
    this.loadAll = false;
    loadItems(list);

  }

  public AdapterNewStyleCoverFirst(Context mContext, Communicator communicator, ArrayList<? extends Object> list, boolean loadAll) {

    this.communicator = communicator;
    this.mContext = mContext;
    this.loadAll = loadAll;
    // The cast is unchecked. loadItems reads each element as Object, so an element's type is
    // checked only by its instanceof chain.
    loadItems((ArrayList<Content>) list);

  }

  /**
   * Chooses the link getter by runtime type. Vod, Channel, Vas and Aod are tested before the
   * general Content case. A Channel gives its icon link and every other accepted type gives its
   * poster link. Any other element throws IllegalArgumentException, and the links already added
   * stay in the list.
   */
  private void loadItems(ArrayList<Content> list) {

    String link = "";

    for (Object item : list) {
      if (item instanceof Vod) {
        link = ((Vod) item).getPosterLink();
      } else if (item instanceof Channel) {
        link = ((Channel) item).getIconLink();
      } else if (item instanceof Vas) {
        link = ((Vas) item).getPosterLink();
      } else if (item instanceof Aod) {
        link = ((Aod) item).getPosterLink();
      } else if (item instanceof Content) {
        link = ((Content) item).getPosterLink();
      } else {
        throw new IllegalArgumentException("Unknown Input Type Exception");
      }

      imageLinks.add(link);

    }
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {

    ImageView imageView = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.row_new_style_cover,container, false);

    // Example: with three links and loadAll set, getCount is 4. Position 3 equals
    // imageLinks.size(), so only that last page takes this branch.
    if(position == imageLinks.size() && loadAll){
      imageView.setImageResource(R.drawable.show_all);
      imageView.setTag(R.id.KEY_SHOW_ALL,position);
    }else {

      // Glide shows the placeholder until the link loads. The tag stores the position that onClick
      // forwards as a string.
      Glide.with(mContext).load(imageLinks.get(position)).placeholder(R.drawable.image_place_holder).crossFade().into(imageView);
      imageView.setTag(R.id.KEY_FOCUS_INDEX,position);
    }
    imageView.setOnClickListener(this);

    container.addView(imageView);
    return imageView;




  }


  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public int getCount() {
    if (loadAll) {
      return imageLinks != null ? imageLinks.size() + 1 : 1;
    } else {
      return imageLinks != null ? imageLinks.size() : 0;
    }
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }


  @Override
  public void onClick(View v) {
    // A page carries only one of the two tags, so the position string goes out with the matching
    // command. The sender name passed is the simple name of AdapterNewStyleCover.
    if(v.getTag(R.id.KEY_FOCUS_INDEX) != null){
      communicator.sendCommand(AdapterNewStyleCover.class.getSimpleName(), COMMAND_OPEN,v.getTag(R.id.KEY_FOCUS_INDEX).toString());
    }else if(v.getTag(R.id.KEY_SHOW_ALL) != null){
      communicator.sendCommand(AdapterNewStyleCover.class.getSimpleName(), COMMAND_SHOW_ALL,v.getTag(R.id.KEY_SHOW_ALL).toString());
    }
  }


}
