/*
 * Builds ViewPager detail pages for a list of Aod items. Each page shows title, quality, duration,
 * release date, country, suitable age and a combined description. The constructor turns each Aod
 * into a DataStructure of strings, and instantiateItem copies one of those into the text views of
 * an inflated page. When loadAll is set, getCount reports one page more than there are items.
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
import com.privator.androidtv.fam.api.model.structure.ExtraMetadata;

import java.util.ArrayList;

public class AdapterNewStyleInfoAod extends PagerAdapter {

  private Context context;

  private ArrayList<DataStructure> data = new ArrayList<>();


  /**
   * Drawable used as each page's background. setLayoutid changes it only for pages inflated
   * afterward.
   */
  int layoutId = R.drawable.app1;

  /**
   * Read by getCount: when true, the pager is told there are data.size() + 1 pages.
   */
  boolean loadAll = false;

  public void setLoadAll(boolean loadAll) {
    this.loadAll = loadAll;
  }

  public AdapterNewStyleInfoAod(Context mContext, ArrayList<Aod> list) {

    context = mContext;

    for (Aod aod : list) {

      DataStructure dataStructure = new DataStructure();
      dataStructure.setTitle(aod.getTitle());
      dataStructure.setDescription(aod.getDescription());
      dataStructure.setDuration(aod.getDurationFormated());
      // Metadata here comes from getMetaData, and instantiateItem appends it to the description on
      // the page.
      dataStructure.setMetadata(aod.getMetaData());

      // Only the first ExtraMetadata entry feeds quality, release date, country and age, and age
      // comes from the Persian age getter. With no entries, those four fields keep their empty
      // defaults.
      if (aod.getExtraMetadata().size() > 0) {
        dataStructure.setQuality(((ExtraMetadata) aod.getExtraMetadata().get(0)).getQuality());
        dataStructure.setReleaseDate(((ExtraMetadata) aod.getExtraMetadata().get(0)).getReleaseDate());
        dataStructure.setCountry(((ExtraMetadata) aod.getExtraMetadata().get(0)).getCountry());
        dataStructure.setSuitableAge(((ExtraMetadata) aod.getExtraMetadata().get(0)).getPersianAge());
      }

      data.add(dataStructure);
    }
  }

  public void setLayoutid(int layout) {
    this.layoutId = layout;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {

    // Inflated without a parent, so the root's layout_ attributes are not applied. The page is
    // added to the container by hand on both return paths.
    View rlRoot = LayoutInflater.from(context).inflate(R.layout.row_new_style_info_aod, null);

    rlRoot.setBackgroundResource(layoutId);

    // The extra page reported by getCount when loadAll is set has no item behind it.
    if (position >= data.size()) {
      container.addView(rlRoot);
      return rlRoot;
    }

    TextView txt_title = rlRoot.findViewById(R.id.txt_title);
    TextView txt_description = rlRoot.findViewById(R.id.txt_description);

    TextView txt_suitable_age = rlRoot.findViewById(R.id.txt_suitable_age);
    TextView txt_duration = rlRoot.findViewById(R.id.txt_duration);
    TextView txt_quality = rlRoot.findViewById(R.id.txt_quality);
    TextView txt_release_date = rlRoot.findViewById(R.id.txt_release_date);
    TextView txt_country = rlRoot.findViewById(R.id.txt_country);

    txt_title.setText(data.get(position).getTitle());
    txt_quality.setText(data.get(position).getQuality());
    txt_duration.setText(data.get(position).getDuration());
    txt_release_date.setText(data.get(position).getReleaseDate());
    txt_country.setText(data.get(position).getCountry());
    txt_suitable_age.setText(data.get(position).getSuitableAge());

    // Joins description and metadata with a blank line, leaving out an empty part. Example:
    // description "A" and metadata "B" give "A\n\nB". An empty description with metadata "B" gives
    // "\n\nB", because the separator is added whenever metadata is non-empty.
    String tmp = "";
    if (data.get(position).getDescription().length() > 0) {
      tmp = tmp + data.get(position).getDescription();
    }
    if (data.get(position).getMetadata().length() > 0) {
      tmp = tmp + "\n\n" + data.get(position).getMetadata();
    }


    txt_description.setText(tmp);

    container.addView(rlRoot);

    return rlRoot;
  }

  @Override
  public int getCount() {
    if (loadAll) {
      // Example: with 5 items and loadAll set, the pager gets 6 pages, and page 5 takes the early
      // return in instantiateItem.
      return data != null ? data.size() + 1 : 1;
    } else {
      return data != null ? data.size() : 0;
    }
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // Removes the view that instantiateItem returned, including the extra page.
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  /**
   * Holds display strings. The first six setters store an empty string for null. The last five
   * store null as given, but their getters return an empty string instead, so every getter yields
   * non-null text.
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

    public String getCountry() {
      return country != null ? country : "";
    }

    public void setCountry(String country) {
      this.country = country;
    }

    public String getActors() {
      return actors != null ? actors : "";
    }

    public void setActors(String actors) {
      this.actors = actors;
    }

    public String getDirector() {
      return director != null ? director : "";
    }

    public void setDirector(String director) {
      this.director = director;
    }

    public String getSuitableAge() {
      return suitableAge != null ? suitableAge : "";
    }

    public void setSuitableAge(String suitableAge) {
      this.suitableAge = suitableAge;
    }

    public String getReleaseDate() {
      return releaseDate != null ? releaseDate : "";
    }

    public void setReleaseDate(String releaseDate) {
      this.releaseDate = releaseDate;
    }
  }
}
