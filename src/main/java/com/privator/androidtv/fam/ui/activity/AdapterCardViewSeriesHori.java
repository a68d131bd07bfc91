/*
 * Turns a list of mixed content structures into clickable cards. onCreateViewHolder picks one card
 * layout from the type string. onBindViewHolder fills the image and title by each item's runtime
 * class, and stores the position as a tag on the clickable view. onClick reads that tag back to
 * open the matching screen. For Content items with showMore set, the last position is drawn and
 * handled as a "more" tile instead of as its own item. Clicks on episodes and Content items first
 * request full VOD details from the encrypted REST service and open a screen only from the
 * callback.
 */
package com.privator.androidtv.fam.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VodDetailsOutput;
import com.privator.androidtv.fam.api.model.structure.Aod;
import com.privator.androidtv.fam.api.model.structure.CategoryInside;
import com.privator.androidtv.fam.api.model.structure.Channel;
import com.privator.androidtv.fam.api.model.structure.Promotion;
import com.privator.androidtv.fam.api.model.structure.SearchItem;
import com.privator.androidtv.fam.api.model.structure.Vas;
import com.privator.androidtv.fam.api.model.structure.Vod;
import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.Content;
import com.privator.androidtv.fam.app.ImageManager;
import com.privator.androidtv.fam.app.ResponceCatNewApi;
import com.privator.androidtv.fam.app.VodEpisode;
import com.privator.androidtv.fam.ui.helper.OpenHelper;
import com.privator.androidtv.fam.ui.holder.Holder1Img1Txt1Clickable;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterCardViewSeriesHori extends RecyclerView.Adapter<Holder1Img1Txt1Clickable> implements View.OnClickListener {

    /**
     * Matched case-insensitively against the content kinds below and must not be null, since
     * equalsIgnoreCase is called on it. It picks the card layout and, for SearchItem clicks, the
     * target activity.
     */
    String type;
    /**
     * When true, the last position of a Content list becomes a "more" tile.
     */
    boolean showMore = false;
    Context baseActivity;
    /**
     * Positions index straight into this list, so its order is the card order.
     */
    ArrayList<? extends BaseStructure> contents;
    /**
     * Supplies the category id and name used when the "more" tile is clicked.
     */
    ResponceCatNewApi responceCatNewApi;


    /**
     * The same context loads images and starts every activity opened from a click.
     */
    public AdapterCardViewSeriesHori(ArrayList<? extends BaseStructure> contents, String type, Context context, boolean showMore) {
        this.contents = contents;
        this.baseActivity = context;
        this.type = type;
        this.showMore = showMore;

    }

    @NonNull
    @Override
    public Holder1Img1Txt1Clickable onCreateViewHolder(@NonNull final ViewGroup parent, int i) {
        // The viewType argument is ignored, so all cards in one adapter share a layout. "vod" and
        // any unknown type use item_card_view_focus, and "series" reuses the channel layout.
        if (type.equalsIgnoreCase("vod")) {
            return new Holder1Img1Txt1Clickable(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_view_focus, parent, false));
        } else if (type.equalsIgnoreCase("aod")) {
            return new Holder1Img1Txt1Clickable(LayoutInflater.from(parent.getContext()).inflate(new Aod().getLayout1(), parent, false));
        } else if (type.equalsIgnoreCase("vas")) {
            return new Holder1Img1Txt1Clickable(LayoutInflater.from(parent.getContext()).inflate(new Vas().getLayout1(), parent, false));
        } else if (type.equalsIgnoreCase("channel")) {
            return new Holder1Img1Txt1Clickable(LayoutInflater.from(parent.getContext()).inflate(new Channel().getLayout1(), parent, false));
        } else if (type.equalsIgnoreCase("series")) {
            return new Holder1Img1Txt1Clickable(LayoutInflater.from(parent.getContext()).inflate(new Channel().getLayout1(), parent, false));
        } else {
            return new Holder1Img1Txt1Clickable(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_view_focus, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder1Img1Txt1Clickable holder1Img1Txt, int i) {
        // The first matching instanceof branch wins, so an object of several of these classes is
        // drawn by the earliest one; Content is checked last.
        BaseStructure baseStructure = contents.get(i);
        if (baseStructure instanceof CategoryInside) {
            CategoryInside categoryInside = (CategoryInside) baseStructure;
            ImageManager.downloadImageCenterCrop(baseActivity, categoryInside.getImage(), holder1Img1Txt.getImage());
            holder1Img1Txt.getText().setText(categoryInside.getName());
        } else if (baseStructure instanceof VodEpisode) {
            VodEpisode episode = (VodEpisode) baseStructure;
            // Episode posters are fit-centred rather than centre-cropped like the other kinds.
            Glide.with(baseActivity).
                    load(episode.getPosterLink()).
                    fitCenter().
                    crossFade().
                    into(holder1Img1Txt.getImage());
            holder1Img1Txt.getText().setText(episode.getTitle());
        } else if (baseStructure instanceof Vod) {
            Vod vod = (Vod) baseStructure;
            ImageManager.downloadImageCenterCrop(baseActivity, vod.getPosterLink(), holder1Img1Txt.getImage());
            holder1Img1Txt.getText().setText(vod.getTitle());
        } else if (baseStructure instanceof Promotion) {
            Promotion promotion = (Promotion) baseStructure;
            ImageManager.downloadImageCenterCrop(baseActivity, promotion.getPosterThumbnailLink(), holder1Img1Txt.getImage());
            holder1Img1Txt.getText().setText(promotion.getTitle());
        } else if (baseStructure instanceof Aod) {
            Aod aod = (Aod) baseStructure;
            ImageManager.downloadImageCenterCrop(baseActivity, aod.getPosterThumbnailLink(), holder1Img1Txt.getImage());
            holder1Img1Txt.getText().setText(aod.getTitle());
        } else if (baseStructure instanceof Channel) {
            Channel channel = (Channel) baseStructure;
            ImageManager.downloadImageCenterCrop(baseActivity, channel.getIconLink(), holder1Img1Txt.getImage());
            holder1Img1Txt.getText().setText(channel.getName());
        } else if (baseStructure instanceof Vas) {
            Vas vas = (Vas) baseStructure;
            ImageManager.downloadImageCenterCrop(baseActivity, vas.getPosterThumbnailLink(), holder1Img1Txt.getImage());
            holder1Img1Txt.getText().setText(vas.getFarsiName());
        } else if (baseStructure instanceof SearchItem) {
            SearchItem searchItem = (SearchItem) baseStructure;
            ImageManager.downloadImageCenterCrop(baseActivity, searchItem.getPosterThumbs(), holder1Img1Txt.getImage());
            holder1Img1Txt.getText().setText(searchItem.getTitle());
        } else if (baseStructure instanceof Content) {
            Content content = (Content) baseStructure;

            // Series or season content shows the poster in the main image and in both background
            // images.
            if (content.getSeries() || content.getSeason()) {

                // Example: with 10 items and showMore true, position 9 shows the show_all drawable
                // and the "more" label instead of item 9, and clicking it opens the more list;
                // that last item itself is never shown.
                if (i == getItemCount() - 1 && showMore == true) {
                    /*Clickable*/
                    Glide.with(baseActivity).
                            load(R.drawable.show_all).
                            fitCenter().
                            crossFade().
                            into(holder1Img1Txt.getImage());
                    holder1Img1Txt.getText().setText("موارد بیشتر");
                    holder1Img1Txt.getImageBackground().setVisibility(View.GONE);
                    holder1Img1Txt.getImageBackground2().setVisibility(View.GONE);

                    holder1Img1Txt.getRelativeLayout().setVisibility(View.VISIBLE);
                } else {


                    // A recycled holder may come from a "more" tile whose backgrounds were hidden,
                    // so they are made visible again here.
                    holder1Img1Txt.getImageBackground().setVisibility(View.VISIBLE);
                    holder1Img1Txt.getImageBackground2().setVisibility(View.VISIBLE);
                    Glide.with(baseActivity).
                            load(content.getPosterLink()).
                            into(holder1Img1Txt.getImage());
                    Glide.with(baseActivity).
                            load(content.getPosterLink()).
                            into(holder1Img1Txt.getImageBackground());
                    Glide.with(baseActivity).
                            load(content.getPosterLink()).
                            into(holder1Img1Txt.getImageBackground2());
                    holder1Img1Txt.getText().setText(content.getTitle());
                }
            } else {
                if (i == getItemCount() - 1 && showMore == true) {
                    /*Clickable*/

                    Glide.with(baseActivity).
                            load(R.drawable.show_all).
                            fitCenter().
                            crossFade().
                            into(holder1Img1Txt.getImage());
                    holder1Img1Txt.getText().setText("موارد بیشتر");

                    holder1Img1Txt.getImageBackground().setVisibility(View.GONE);
                    holder1Img1Txt.getImageBackground2().setVisibility(View.GONE);

                    holder1Img1Txt.getRelativeLayout().setVisibility(View.VISIBLE);
                } else {
                    /*Item*/

                    ImageManager.downloadImageCenterCrop(baseActivity, content.getPosterLink(), holder1Img1Txt.getImage());
                    holder1Img1Txt.getImageBackground().setVisibility(View.GONE);
                    holder1Img1Txt.getImageBackground2().setVisibility(View.GONE);
                    holder1Img1Txt.getText().setText(content.getTitle());
                }
            }
        }
        // The adapter itself is the one listener for all cards. The position captured at bind time
        // is how onClick finds the item, so if the list changes without a rebind, the tag can
        // point at a different entry.
        holder1Img1Txt.getClickable().setOnClickListener(this);
        holder1Img1Txt.getClickable().setTag(R.id.KEY_ID, i);
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    @Override
    public void onClick(View v) {
        try {
            // Any exception while resolving or opening the item, including a missing tag or a
            // non-numeric id, is caught and logged, so the click then does nothing.
            int i = (int) v.getTag(R.id.KEY_ID);
            BaseStructure baseStructure = contents.get(i);
            if (baseStructure instanceof Vod) {
                Vod vod = (Vod) baseStructure;
                OpenHelper.openVodDetailsActivity(baseActivity, vod);
            } else if (baseStructure instanceof Aod) {
                Aod aod = (Aod) baseStructure;
                OpenHelper.openAodDetailsActivity(baseActivity, aod);
            } else if (baseStructure instanceof Channel) {
                Channel channel = (Channel) baseStructure;
            } else if (baseStructure instanceof Vas) {
                Vas vas = (Vas) baseStructure;
                OpenHelper.openVas(baseActivity, vas);
            } else if (baseStructure instanceof Promotion) {
                Promotion promotion = (Promotion) baseStructure;
                // A promotion is wrapped into a Vod or an Aod by its flags; one that is neither
                // opens nothing.
                if (promotion.isVod()) {
                    OpenHelper.openVodDetailsActivity(baseActivity, new Vod(promotion));
                } else if (promotion.isAod()) {
                    OpenHelper.openAodDetailsActivity(baseActivity, new Aod(promotion));
                }
            } else if (baseStructure instanceof SearchItem) {
                // For search results the adapter's type, not the item, picks the screen, and only
                // the item id travels, as CONTENT_ID.
                if (type.equalsIgnoreCase("vod")) {
                    Intent intent = new Intent(baseActivity, VodDetailsActivity.class);
                    intent.putExtra("CONTENT_ID", ((SearchItem) baseStructure).getId());
                    baseActivity.startActivity(intent);
                } else if (type.equalsIgnoreCase("aod")) {
                    Intent intent = new Intent(baseActivity, AodDetailsActivity.class);
                    intent.putExtra("CONTENT_ID", ((SearchItem) baseStructure).getId());
                    baseActivity.startActivity(intent);
                } else if (type.equalsIgnoreCase("channel")) {
                    Intent intent = new Intent(baseActivity, TvOpenerActivity.class);
                    intent.putExtra("CONTENT_ID", ((SearchItem) baseStructure).getId());
                    baseActivity.startActivity(intent);
                } else if (type.equalsIgnoreCase("vas")) {
                    Intent intent = new Intent(baseActivity, VasOpenerActivity.class);
                    intent.putExtra("CONTENT_ID", ((SearchItem) baseStructure).getId());
                    baseActivity.startActivity(intent);
                } else if (type.equalsIgnoreCase("epg")) {

                }
            } else if (baseStructure instanceof CategoryInside) {
                CategoryInside categoryInside = (CategoryInside) baseStructure;
                // A null or empty content type is filled in from the adapter type. This changes
                // the shared item, so later clicks see the filled value too.
                if (TextUtils.isEmpty(categoryInside.getContentType())) {
                    categoryInside.setContentType(type);
                }
                OpenHelper.openCategoryInsideByContentType(baseActivity, categoryInside);

            } else if (baseStructure instanceof VodEpisode) {
                // Episodes hold only a string content id. Full details are fetched first, and the
                // screen opens with the id from the response. A failed request opens nothing; a network
                // failure also shows a toast.
                AppController.getEncryptedRestApiService().getVodById(
                        Integer.parseInt(((VodEpisode) baseStructure).getContentId()), new Callback<VodDetailsOutput>() {
                            // The callbacks run after onClick has returned, so exceptions thrown
                            // inside them are not caught by the surrounding catch.
                            @Override
                            public void onResponse(Call<VodDetailsOutput> call, Response<VodDetailsOutput> response) {
                                if (response.isSuccessful()) {
                                    Intent intent = new Intent(baseActivity, VodDetailsActivity.class);
                                    intent.putExtra("CONTENT_ID", response.body().getResponse().getDetails().getId());
                                    baseActivity.startActivity(intent);
                                }
                            }

                            @Override
                            public void onFailure(Call<VodDetailsOutput> call, Throwable t) {
                                Log.e("AdapterCardViewSeriesHori", "getVodById failed", t);
                                Toast.makeText(baseActivity, "محتوا یافت نشد ", Toast.LENGTH_SHORT).show();
                            }
                        });
            } else if (baseStructure instanceof Content) {
                // The "more" tile opens a list for the category in responceCatNewApi, passing an
                // empty starting list, the literal 10 and false.
                if (i == getItemCount() - 1 && showMore == true) {
                    /*Clickable*/
                    OpenHelper.openMoreVod(baseActivity, new ArrayList<>(), Integer.parseInt(responceCatNewApi.getCategoryId()), responceCatNewApi.getCategoryName(), 10, false);
                }
                else {
                /*Item*/
                    AppController.getEncryptedRestApiService().getVodById(
                            Integer.parseInt(((Content) baseStructure).getId()), new Callback<VodDetailsOutput>() {
                                @Override
                                public void onResponse(Call<VodDetailsOutput> call, Response<VodDetailsOutput> response) {
                                    // On a non-success response a short toast appears, and a
                                    // network failure shows the same toast.
                                    if (response.isSuccessful()) {

                                        OpenHelper.openVodDetailsActivity(baseActivity, response.body().getResponse().getDetails());

                                    } else {
                                        Toast.makeText(baseActivity, "محتوا یافت نشد ", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<VodDetailsOutput> call, Throwable t) {
                                    Log.e("AdapterCardViewSeriesHori", "getVodById failed", t);
                                    Toast.makeText(baseActivity, "محتوا یافت نشد ", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            }
        } catch (Throwable e) {
            Log.e("AdapterCardViewSeriesHori", "onClick failed", e);
        }
    }
}
