/*
 * Shows a swipeable pager of detail pages, one per video item, each inflated from the same row
 * layout and filled from a flat copy of the item made up front. The constructor turns every Vod
 * into a DataStructure holding only strings, so instantiateItem reads plain non-null text and
 * never goes back to the Vod. getCount, instantiateItem, isViewFromObject and destroyItem follow
 * the PagerAdapter contract, with the page view itself as the key object. setLoadAll adds one
 * trailing page left blank, and setLayoutid picks the background of pages created afterwards.
 */
package com.privator.androidtv.fam.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.Vod;

import java.util.ArrayList;

public class AdapterNewStyleInfoVod extends PagerAdapter {

    private Context context;
    private ArrayList<DataStructure> data = new ArrayList<>();
    /**
     * Drawable resource used as the background of each page; instantiateItem reads it each time,
     * so a change affects only pages instantiated after it.
     */
    int layoutId = R.drawable.app1;
    /**
     * When true, getCount reports one page more than there are entries.
     */
    boolean loadAll = false;

    /**
     * Only changes what getCount reports; a ViewPager already showing this adapter expects
     * notifyDataSetChanged after its count changes, or it throws an IllegalStateException.
     */
    public void setLoadAll(boolean loadAll){
        this.loadAll = loadAll;
    }

    public void setLayoutid(int layoutid){
        layoutId=layoutid;
    }

    /**
     * Copies each Vod into an entry in list order, so page position i always shows vods.get(i);
     * the list itself is not kept. vods and each getExtraMetadata() result must be non-null.
     */
    public AdapterNewStyleInfoVod(Context context, ArrayList<Vod> vods) {
        this.context = context;

        for(Vod vod : vods) {
            DataStructure data = new DataStructure();
            data.setTitle(vod.getTitle());
            data.setDescription(vod.getDescription());
            data.setDuration(vod.getDurationFormated());
            data.setMetadata(vod.getMetaData());

            // Only the first extra-metadata element is used; with an empty list, quality, genre,
            // actors, director, release date, country and age stay empty strings.
            if (vod.getExtraMetadata().size() > 0) {
                data.setQuality(vod.getExtraMetadata().get(0).getQuality());
                data.setGenre(vod.getExtraMetadata().get(0).getGenre());
                data.setActors(vod.getExtraMetadata().get(0).getActors());
                data.setDirector(vod.getExtraMetadata().get(0).getDirectors());
                data.setReleaseDate(vod.getExtraMetadata().get(0).getReleaseDate());
                data.setCountry(vod.getExtraMetadata().get(0).getCountry());
                data.setSuitableAge(vod.getExtraMetadata().get(0).getPersianAge());
            }

            this.data.add(data);
        }
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated without a parent, so the layout root's own layout_ attributes are not applied;
        // the view is attached to the container at the end.
        View view = LayoutInflater.from(context).inflate(R.layout.row_new_style_info_vod, null);
        view.setBackgroundResource(layoutId);

        // Views are looked up on every instantiation because pages are never reused; all ten ids
        // must exist in the row layout for the fill block below to work.
        TextView txt_title = view.findViewById(R.id.txt_title);
        TextView txt_genre = view.findViewById(R.id.txt_genre);
        TextView txt_description = view.findViewById(R.id.txt_description);
        TextView txt_suitable_age = view.findViewById(R.id.txt_suitable_age);
        TextView txt_duration = view.findViewById(R.id.txt_duration);
        TextView txt_quality = view.findViewById(R.id.txt_quality);
        TextView txt_releaseDate = view.findViewById(R.id.txt_release_date);
        TextView txt_country = view.findViewById(R.id.txt_country);
        TextView txt_actors = view.findViewById(R.id.txt_actors);
        TextView txt_director = view.findViewById(R.id.txt_director);

        // the extra page shown when loadAll is set stays empty
        if (!loadAll || position < data.size()){
            txt_title.setText(data.get(position).getTitle());
            txt_genre.setText(data.get(position).getGenre());
            txt_quality.setText(data.get(position).getQuality());
            txt_duration.setText(data.get(position).getDuration());
            txt_releaseDate.setText(data.get(position).getReleaseDate());
            txt_country.setText(data.get(position).getCountry());
            txt_actors.setText(data.get(position).getActors());
            txt_director.setText(data.get(position).getDirector());
            txt_suitable_age.setText(data.get(position).getSuitableAge());

            // Joins description and metadata with a blank line: description A and metadata B give
            // A, a blank line, then B; description alone gives A; metadata alone gives B preceded
            // by the two newlines; both empty give an empty text.
            String description = "";
            if (data.get(position).getDescription().length() > 0){
                description += data.get(position).getDescription();
                if (data.get(position).getMetadata().length() > 0)
                    description += "\n\n" + data.get(position).getMetadata();
            } else if (data.get(position).getMetadata().length() > 0)
                description += "\n\n" + data.get(position).getMetadata();
            txt_description.setText(description);
        }

        // The pager expects instantiateItem to attach the page; destroyItem removes the same view,
        // and the returned view is the key isViewFromObject compares.
        container.addView(view);
        return view;
    }

    /**
     * Entry count, plus one trailing blank page when loadAll is set: three items give 3 pages
     * normally and 4 with loadAll, the fourth, at position 3, skipping the fill block.
     */
    @Override
    public int getCount() {
        if (!loadAll){
            return data != null ? data.size() : 0;
        }else
            return (data != null ? data.size() : 0) + 1;
    }

    /**
     * An identity check is enough because instantiateItem returns the page view itself as its key.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Flat, string-only copy of one item's display fields. Every getter returns a non-null string:
     * the first six setters turn null into an empty string when storing, while the country,
     * actors, director, age and release-date setters store null as given and their getters turn it
     * into an empty string on read.
     */
    class DataStructure {
        private String title = "";
        private String genre = "";
        private String country = "";
        private String description = "";
        private String metadata = "";
        private String duration = "";
        private String quality = "";
        private String actors = "";
        private String director = "";
        private String suitableAge = "";
        private String releaseDate = "";

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            if (title != null)
                this.title = title;
            else
                this.title = "";
        }

        public String getGenre() {
            return genre;
        }

        public void setGenre(String genre) {
            if (genre != null)
                this.genre = genre;
            else
                this.genre = "";
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            if (description != null)
                this.description = description;
            else
                this.description = "";
        }

        public String getMetadata() {
            return metadata;
        }

        public void setMetadata(String metadata) {
            if (metadata != null)
                this.metadata = metadata;
            else
                this.metadata = "";
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            if (duration != null)
                this.duration = duration;
            else
                this.duration = "";
        }

        public String getQuality() {
            return quality;
        }

        public void setQuality(String quality) {
            if (quality != null)
                this.quality = quality;
            else
                this.quality = "";
        }

        public String getCountry() {
            return country == null ? "" : country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getActors() {
            return actors == null ? "" : actors;
        }

        public void setActors(String actors) {
            this.actors = actors;
        }

        public String getDirector() {
            return director == null ? "" : director;
        }

        public void setDirector(String director) {
            this.director = director;
        }

        public String getSuitableAge() {
            return suitableAge == null ? "" : suitableAge;
        }

        public void setSuitableAge(String suitableAge) {
            this.suitableAge = suitableAge;
        }

        public String getReleaseDate() {
            return releaseDate == null ? "" : releaseDate;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }
    }
}
