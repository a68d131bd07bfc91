/*
 * Feeds a ViewPager with cover images for a mixed list of Vod, Channel, Vas and Aod items,
 * optionally followed by a final "show all" page. The constructor turns each item into an image
 * link once, so later changes to the source list are not seen. Each page is an ImageView tagged
 * with its position. Clicks are forwarded to the Communicator as an open or show-all command
 * carrying that position as text.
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
import com.privator.androidtv.fam.ui.util.Communicator;

import java.util.ArrayList;

public class AdapterNewStyleCover extends PagerAdapter implements View.OnClickListener {

    public static final String COMMAND_OPEN = "COMMAND_OPEN";
    public static final String COMMAND_SHOW_ALL = "COMMAND_SHOW_ALL";
    ArrayList<String> imageLinks = new ArrayList<String>();
    Context mContext;
    Communicator communicator;
    /**
     * Whether an extra show-all page follows the covers.
     */
    boolean loadAll;

    public AdapterNewStyleCover(Context context, Communicator communicator, ArrayList<? extends Object> contents) {
        this.communicator = communicator;
        mContext = context;
        loadAll = false;
        loadItems(contents);
    }

    public AdapterNewStyleCover(Context context, Communicator communicator, ArrayList<? extends Object> contents, boolean loadAll) {
        this.communicator = communicator;
        mContext = context;
        this.loadAll = loadAll;
        loadItems(contents);
    }

    /**
     * Only changes what getCount and instantiateItem report; it does not notify the pager itself.
     */
    public void setLoadAll(boolean loadAll) {
        this.loadAll = loadAll;
    }

    private void loadItems(ArrayList<? extends Object> contents) {
        // Channels use their icon link and the other types use their poster link. An item of any
        // other type aborts construction with IllegalArgumentException.
        for (Object object : contents) {
            String imagePath;
            if (object instanceof Vod) {
                imagePath = ((Vod) object).getPosterLink();
            } else if (object instanceof Channel) {
                imagePath = ((Channel) object).getIconLink();
            } else if (object instanceof Vas) {
                imagePath = ((Vas) object).getPosterLink();
            } else if (object instanceof Aod) {
                imagePath = ((Aod) object).getPosterLink();
            } else {
                throw new IllegalArgumentException("Unknown Input Type Exception");
            }
            imageLinks.add(imagePath);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.row_new_style_cover, container, false);
        // The show-all page sits just past the last cover: with three links and loadAll set, page
        // 3 gets the show_all drawable.
        if (position == imageLinks.size() && loadAll) {
            imageView.setImageResource(R.drawable.show_all);
            imageView.setTag(R.id.KEY_SHOW_ALL, position);
        } else {
            Glide.with(mContext)
                    .load(imageLinks.get(position))
                    .centerCrop()
                    .placeholder(R.drawable.image_place_holder)
                    .crossFade()
                    .into(imageView);

            // KEY_FOCUS_INDEX marks a cover and KEY_SHOW_ALL marks the extra page, and onClick
            // checks them in that order.
            imageView.setTag(R.id.KEY_FOCUS_INDEX, position);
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
        // loadAll adds one page, so three links give a count of 4, and no links give 1.
        if (loadAll) {
            return (imageLinks != null) ? imageLinks.size() + 1 : 1;
        } else {
            return (imageLinks != null) ? imageLinks.size() : 0;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is the ImageView itself, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public void onClick(View v) {
        // The command carries this class's simple name as sender and the tagged position as text,
        // for example "2" for the third cover.
        if (v.getTag(R.id.KEY_FOCUS_INDEX) != null) {
            communicator.sendCommand(AdapterNewStyleCover.class.getSimpleName(), COMMAND_OPEN, v.getTag(R.id.KEY_FOCUS_INDEX).toString());
        } else if (v.getTag(R.id.KEY_SHOW_ALL) != null) {
            communicator.sendCommand(AdapterNewStyleCover.class.getSimpleName(), COMMAND_SHOW_ALL, v.getTag(R.id.KEY_SHOW_ALL).toString());
        }
    }
}
