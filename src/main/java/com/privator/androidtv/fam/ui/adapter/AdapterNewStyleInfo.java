/*
 * Builds ViewPager pages of text details for a mixed list of Vas, Vod, Channel and Aod items. The
 * constructor converts each item up front into a DataStructure of display strings. instantiateItem
 * then only copies those strings into the six text views of one inflated page. The page count
 * equals the number of converted items. Each page's background comes from layoutId, which
 * setLayoutid can change for pages built afterward.
 */
package com.privator.androidtv.fam.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.Aod;
import com.privator.androidtv.fam.api.model.structure.Channel;
import com.privator.androidtv.fam.api.model.structure.ExtraMetadata;
import com.privator.androidtv.fam.api.model.structure.Vas;
import com.privator.androidtv.fam.api.model.structure.Vod;

import java.util.ArrayList;

public class AdapterNewStyleInfo extends PagerAdapter {

    private Context context;

    /**
     * Filled once in the constructor in input order, so position n shows data.get(n).
     */
    private ArrayList<DataStructure> data = new ArrayList<>();


    /**
     * Holds a drawable id, because instantiateItem passes it to setBackgroundResource. Pages
     * already built keep the background they were given.
     */
    int layoutId = R.drawable.app1;

    public AdapterNewStyleInfo(Context mContext, ArrayList<? extends Object> list) {

        context = mContext;

        // The order of the instanceof checks decides which fields are filled. An element of any
        // other type throws IllegalArgumentException and stops construction.
        for (Object item : list) {

            DataStructure dataStructure = new DataStructure();

            if (item instanceof Vas) {
                Vas vas = (Vas) item;
                // For Vas, the English name fills the genre slot and the description also fills
                // metadata.
                dataStructure.setTitle(vas.getFarsiName());
                dataStructure.setGenre(vas.getEnglishName());
                dataStructure.setDescription(vas.getDescription());
                dataStructure.setMetadata(vas.getDescription());

            } else if (item instanceof Vod) {
                Vod vod = (Vod) item;
                dataStructure.setTitle(vod.getTitle());
                dataStructure.setDescription(vod.getDescription());

                dataStructure.setDuration(vod.getDurationFormated());
                // Only the first ExtraMetadata entry is used. With an empty list, quality and
                // genre keep their empty defaults. getExtraMetadata must return a list, since
                // size() is called on it directly.
                if (vod.getExtraMetadata().size() > 0) {
                    dataStructure.setQuality(((ExtraMetadata) vod.getExtraMetadata().get(0)).getQuality());
                    dataStructure.setGenre(((ExtraMetadata) vod.getExtraMetadata().get(0)).getGenre());
                }

            } else if (item instanceof Channel) {
                Channel channel = (Channel) item;
                dataStructure.setTitle(channel.getName());
                dataStructure.setDescription(channel.getDescription());
                dataStructure.setMetadata(channel.getDescription());

                // The genre slot holds a fixed Persian-text prefix followed by the name of the
                // program on air. With no current program, genre stays empty.
                if (channel.getCurrentProgram() != null) {
                    dataStructure.setGenre("برنامه درحال پخش: " + channel.getCurrentProgram().getProgramName());
                }


            } else if (item instanceof Aod) {
                Aod aod = (Aod) item;
                dataStructure.setTitle(aod.getTitle());
                dataStructure.setDescription(aod.getDescription());
                dataStructure.setDuration(aod.getDurationFormated());
                if (aod.getExtraMetadata().size() > 0) {
                    dataStructure.setQuality(((ExtraMetadata) aod.getExtraMetadata().get(0)).getQuality());
                    dataStructure.setGenre(((ExtraMetadata) aod.getExtraMetadata().get(0)).getGenre());
                }
            } else {
                throw new IllegalArgumentException("Unknown Input Type Exception");
            }

            data.add(dataStructure);
        }
    }

    public void setLayoutid(int layout) {
        this.layoutId = layout;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated without a parent, then added to the container here and returned, so
        // isViewFromObject can match the page by identity.
        View rlRoot = LayoutInflater.from(context).inflate(R.layout.tmp_row_app_info, null);

        rlRoot.setBackgroundResource(layoutId);

        TextView txt_title = rlRoot.findViewById(R.id.txtViewTitle);
        TextView txt_genre = rlRoot.findViewById(R.id.txtViewGenre);
        TextView txtDescription = rlRoot.findViewById(R.id.txtDescription);
        TextView txt_metaData = rlRoot.findViewById(R.id.txtMetadata);
        TextView txt_duration = rlRoot.findViewById(R.id.txtDuration);
        TextView txt_quality = rlRoot.findViewById(R.id.txtQuality);

        txt_title.setText(data.get(position).getTitle());
        txt_genre.setText(data.get(position).getGenre());
        txtDescription.setText(data.get(position).getDescription());
        // The metadata view is given the description string, the same text as txtDescription.
        txt_metaData.setText(data.get(position).getDescription());
        txt_quality.setText(data.get(position).getQuality());
        txt_duration.setText(data.get(position).getDuration());

        container.addView(rlRoot);

        return rlRoot;
    }

    @Override
    public int getCount() {
        // data is assigned at declaration and never reassigned, so the count is the number of
        // converted items.
        return data != null ? data.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the inflated view itself, so comparing by identity is enough.
        return view == object;
    }

    /**
     * Holds display strings only. Each setter stores an empty string for null, so every getter
     * returns non-null text for setText.
     */
    class DataStructure {
        private String title = "";
        private String genre = "";

        private String description = "";
        private String metadata = "";
        private String duration = "";
        private String quality = "";

        public DataStructure() {
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            if (title != null) {
                this.title = title;
            } else {
                this.title = "";
            }
        }

        public String getGenre() {
            return genre;
        }

        public void setGenre(String genre) {

            if (genre != null) {
                this.genre = genre;
            } else {
                this.genre = "";
            }
        }


        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            if (description != null) {
                this.description = description;
            } else {
                this.description = "";
            }
        }


        public String getMetadata() {
            return metadata;
        }

        public void setMetadata(String metadata) {
            if (metadata != null) {
                this.metadata = metadata;
            } else {
                this.metadata = "";
            }
        }


        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            if (duration != null) {
                this.duration = duration;
            } else {
                this.duration = "";
            }
        }

        public String getQuality() {
            return quality;
        }

        public void setQuality(String quality) {
            if (quality != null) {
                this.quality = quality;
            } else {
                this.quality = "";
            }
        }

    }
}
