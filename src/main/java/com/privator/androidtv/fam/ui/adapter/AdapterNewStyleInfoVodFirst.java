/*
 * Shows the same detail pages as the Vod-based pager, but builds them from bare Content items
 * whose details it fetches itself. The constructor adds one blank entry per item in list order and
 * starts a details request for each by numeric id; each response fills its own entry and calls
 * notifyDataSetChanged. getItemPosition returns POSITION_NONE, so that notification makes the
 * pager destroy and re-instantiate its live pages, which then read the filled entries. Page
 * building, counting, the extra blank page and background handling match the Vod-based adapter
 * line for line.
 */
package com.privator.androidtv.fam.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VodDetailsOutput;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.Content;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterNewStyleInfoVodFirst extends PagerAdapter {

    private Context context;
    private ArrayList<DataStructureFirst> data = new ArrayList<>();
    /**
     * Drawable resource set as the background of pages instantiated after it changes; because each
     * response rebuilds the live pages, a new value also reaches visible pages when the next
     * response arrives.
     */
    int layoutId = R.drawable.app1;
    /**
     * Adds one blank trailing page to getCount when true.
     */
    boolean loadAll = false;

    /**
     * Changes the page count, so notifyDataSetChanged must follow before the pager next updates,
     * as with any count change.
     */
    public void setLoadAll(boolean loadAll){
        this.loadAll = loadAll;
    }

    public void setLayoutid(int layoutid){
        layoutId=layoutid;
    }

    /**
     * Requires every Content id to be a decimal integer string: Integer.parseInt throws
     * NumberFormatException for anything else, which aborts the constructor. Responses may arrive
     * in any order, but since entries are appended synchronously, page i always belongs to
     * vods.get(i).
     */
    public AdapterNewStyleInfoVodFirst(Context context, ArrayList<Content> vods) {
        this.context = context;

        // entries are added empty and filled in once the details request returns
        for(Content content : vods) {
            // Each callback captures its own entry and fills it in place. Pages created before
            // its response arrives are recreated once it is filled.
            DataStructureFirst data = new DataStructureFirst();
            // One request per item, started right away; for N items N requests run, even before
            // the adapter is attached to a pager.
            AppController.getEncryptedRestApiService().getVodById(Integer.parseInt(content.getId()),
                    new Callback<VodDetailsOutput>() {
                        @Override
                        public void onResponse(Call<VodDetailsOutput> call, Response<VodDetailsOutput> response) {
                            // An HTTP error status or an empty body leaves the entry blank, just
                            // like a failed request, and triggers no refresh.
                            if (!response.isSuccessful() || response.body() == null)
                                return;
                            data.setTitle(response.body().getResponse().getDetails().getTitle());
                            data.setDescription(response.body().getResponse().getDetails().getDescription());
                            data.setDuration(response.body().getResponse().getDetails().getDurationFormated());
                            data.setMetadata(response.body().getResponse().getDetails().getMetaData());
                            // Only the first extra-metadata element is read; an empty list leaves
                            // those seven fields as empty strings.
                            if (response.body().getResponse().getDetails().getExtraMetadata().size() > 0) {
                                data.setQuality(response.body().getResponse().getDetails().getExtraMetadata().get(0).getQuality());
                                data.setGenre(response.body().getResponse().getDetails().getExtraMetadata().get(0).getGenre());
                                data.setActors(response.body().getResponse().getDetails().getExtraMetadata().get(0).getActors());
                                data.setDirector(response.body().getResponse().getDetails().getExtraMetadata().get(0).getDirectors());
                                data.setReleaseDate(response.body().getResponse().getDetails().getExtraMetadata().get(0).getReleaseDate());
                                data.setCountry(response.body().getResponse().getDetails().getExtraMetadata().get(0).getCountry());
                                data.setSuitableAge(response.body().getResponse().getDetails().getExtraMetadata().get(0).getPersianAge());
                            }
                            // Notifies the whole adapter for each response, so with N items the
                            // pages in view are rebuilt up to N times as responses come in.
                            AdapterNewStyleInfoVodFirst.this.notifyDataSetChanged();
                        }

                        // A failed request leaves its entry at the initial empty strings; nothing
                        // retries it, so its page stays blank.
                        @Override
                        public void onFailure(Call<VodDetailsOutput> call, Throwable throwable) {

                        }
                    });

            this.data.add(data);
        }
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated without a parent, so the row root's layout_ attributes are dropped; the page is
        // attached to the container at the end.
        View view = LayoutInflater.from(context).inflate(R.layout.row_new_style_info_vod, null);
        view.setBackgroundResource(layoutId);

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

            // Builds the combined text as description and metadata separated by a blank line,
            // description alone, or metadata preceded by a blank line; an entry whose response has
            // not arrived yields an empty string here, as in all its other fields.
            String description = "";
            if (data.get(position).getDescription().length() > 0){
                description += data.get(position).getDescription();
                if (data.get(position).getMetadata().length() > 0)
                    description += "\n\n" + data.get(position).getMetadata();
            } else if (data.get(position).getMetadata().length() > 0)
                description += "\n\n" + data.get(position).getMetadata();
            txt_description.setText(description);
        }

        container.addView(view);
        return view;
    }

    /**
     * Entry count, fixed at the input size from construction, plus one when loadAll is set: two
     * items with loadAll give 3 pages, with position 2 left empty.
     */
    @Override
    public int getCount() {
        if (!loadAll){
            return data != null ? data.size() : 0;
        }else
            return (data != null ? data.size() : 0) + 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view is its own key, matching what instantiateItem returns and destroyItem
        // removes.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Reports every page as gone on each notifyDataSetChanged, which makes the pager destroy and
     * re-create all instantiated pages so filled entries become visible; the default
     * POSITION_UNCHANGED would keep the blank views built before the response.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * String-only copy of one item's fields, starting as empty strings so pages built before the
     * response show blanks. Getters never return null: six setters replace null when storing, and
     * the other five getters replace it on read.
     */
    class DataStructureFirst {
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
