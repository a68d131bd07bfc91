/*
 * Shows a list of content items as focusable cards and opens the matching screen when a card is
 * clicked. The type string picks the card layout, and the runtime class of each item decides which
 * image and title are bound. Every bound card uses the adapter itself as its click listener and
 * stores its list position in a tag under R.id.KEY_ID, and onClick reads that tag back to find the
 * item. When showMore is set, the last Content card becomes a "show more" tile whose click opens a
 * fuller listing for the category held in responceCatNewApi. Clicking an ordinary Content card
 * first fetches full details from the REST service and only then opens the details screen.
 */
package com.privator.androidtv.fam.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.privator.androidtv.fam.BaseActivity;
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
import com.privator.androidtv.fam.ui.activity.AodDetailsActivity;
import com.privator.androidtv.fam.ui.activity.TvOpenerActivity;
import com.privator.androidtv.fam.ui.activity.VasOpenerActivity;
import com.privator.androidtv.fam.ui.activity.VodDetailsActivity;
import com.privator.androidtv.fam.ui.adapter.home.NotifyChangePositionAdapter;
import com.privator.androidtv.fam.ui.helper.OpenHelper;
import com.privator.androidtv.fam.ui.holder.Holder1Img1Txt1Clickable;
import com.privator.androidtv.fam.ui.util.Communicator;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterCardViewFocus extends NotifyChangePositionAdapter<Holder1Img1Txt1Clickable> implements View.OnClickListener {

    /**
     * Items shown, indexed by position in both binding and click handling, so the position tag on
     * each card must still match this list when it is clicked.
     */
    ArrayList<? extends BaseStructure> contents;
    BaseActivity baseActivity;
    /**
     * Chooses the card layout, the destination for SearchItem clicks, and the default content type
     * given to a CategoryInside that has none. It must not be null, because every use calls
     * equalsIgnoreCase on it.
     */
    String type;
    /**
     * Read only when the "show more" tile is clicked, for its category id and name.
     */
    ResponceCatNewApi responceCatNewApi;
    boolean showMore;
    Context context;

    /**
     * The list reference is kept rather than copied, so later changes the caller makes to it are
     * seen by this adapter.
     */
    public AdapterCardViewFocus(Communicator communicator, ArrayList<? extends BaseStructure> contents, String type, BaseActivity baseActivity, boolean showMore, ResponceCatNewApi categoryInsides, Context context) {
        super(context,communicator);
        this.contents = contents;
        this.baseActivity = baseActivity;
        this.type = type;
        this.showMore = showMore;
        responceCatNewApi = categoryInsides;
        this.context = context;
    }

    @Override
    public Holder1Img1Txt1Clickable onCreateViewHolder(ViewGroup parent, int viewType) {
        // "vod" and any unrecognised type use item_card_view_focus. "aod", "vas" and "channel"
        // take the layout from getLayout1 on a fresh instance of that class, and "series" reuses
        // the Channel layout.
        if (type.equalsIgnoreCase("vod"))
            return new Holder1Img1Txt1Clickable(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_view_focus, parent, false));
        else if (type.equalsIgnoreCase("aod"))
            return new Holder1Img1Txt1Clickable(LayoutInflater.from(parent.getContext()).inflate(new Aod().getLayout1(), parent, false));
        else if (type.equalsIgnoreCase("vas"))
            return new Holder1Img1Txt1Clickable(LayoutInflater.from(parent.getContext()).inflate(new Vas().getLayout1(), parent, false));
        else if (type.equalsIgnoreCase("channel"))
            return new Holder1Img1Txt1Clickable(LayoutInflater.from(parent.getContext()).inflate(new Channel().getLayout1(), parent, false));
        else if (type.equalsIgnoreCase("series"))
            return new Holder1Img1Txt1Clickable(LayoutInflater.from(parent.getContext()).inflate(new Channel().getLayout1(), parent, false));
        else
            return new Holder1Img1Txt1Clickable(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_view_focus, parent, false));

    }

    @Override
    public void onBindViewHolder(Holder1Img1Txt1Clickable holder, final int position) {
        // The instanceof checks are tried in order and only the first match is bound. An item of a
        // BaseStructure class not listed here gets no image or text set in this method.
        BaseStructure item = contents.get(position);
        if (item instanceof CategoryInside) {
            CategoryInside categoryInside = (CategoryInside) item;

            ImageManager.downloadImageCenterCrop(baseActivity, categoryInside.getImage(), holder.getImage());
            holder.getText().setText(categoryInside.getName());

        } else if (item instanceof VodEpisode) {
            VodEpisode vodEpisode = (VodEpisode) item;

            ImageManager.downloadImageCenterCrop(baseActivity, vodEpisode.getImagesLink(), holder.getImage());
            holder.getText().setText(vodEpisode.getTitle());

        } else if (item instanceof Vod) {
            Vod vod = (Vod) item;

            ImageManager.downloadImageCenterCrop(baseActivity, vod.getPosterLink(), holder.getImage());

            holder.getText().setText(vod.getTitle());
        } else if (item instanceof Promotion) {
            Promotion promotion = (Promotion) item;

            ImageManager.downloadImageCenterCrop(baseActivity, promotion.getPosterThumbnailLink(), holder.getImage());

            holder.getText().setText(promotion.getTitle());
        } else if (item instanceof Aod) {
            Aod aod = (Aod) item;

            ImageManager.downloadImageCenterCrop(baseActivity, aod.getPosterThumbnailLink(), holder.getImage());

            holder.getText().setText(aod.getTitle());
        } else if (item instanceof Channel) {
            Channel channel = (Channel) item;

            ImageManager.downloadImageCenterCrop(baseActivity, channel.getIconLink(), holder.getImage());

            holder.getText().setText(channel.getName());
        } else if (item instanceof Vas) {
            Vas vas = (Vas) item;

            ImageManager.downloadImageCenterCrop(baseActivity, vas.getPosterThumbnailLink(), holder.getImage());

            holder.getText().setText(vas.getFarsiName());
        } else if (item instanceof SearchItem) {
            SearchItem searchItem = (SearchItem) item;

            ImageManager.downloadImageCenterCrop(baseActivity, searchItem.getPosterThumbs(), holder.getImage());

            holder.getText().setText(searchItem.getTitle());
        } else if (item instanceof Content) {
            Content content = (Content) item;


            // Series and season items show the poster in the main image and in both background
            // image views. Other Content items hide the background views.
            if (content.getSeries() || content.getSeason()) {


                // last card becomes a "show more" tile
                if (((position == (getItemCount() - 1)) && showMore)) {

                    Glide.with(baseActivity)
                            .load(R.drawable.show_all)
                            .fitCenter()
                            .crossFade()
                            .into(holder.getImage());
                    holder.getText().setText("موارد بیشتر");
                    holder.getImageBackground().setVisibility(View.GONE);
                    holder.getImageBackground2().setVisibility(View.GONE);
                    holder.getRelativeLayout().setVisibility(View.VISIBLE);


                } else {
                    // Made visible again explicitly because a recycled holder may have had these
                    // views hidden by the show-more branch or the non-series branch.
                    holder.getImageBackground().setVisibility(View.VISIBLE);
                    holder.getImageBackground2().setVisibility(View.VISIBLE);


                    // The same poster link is loaded into all three image views.
                    Glide
                            .with(baseActivity)
                            .load(content.getPosterLink())
                            .into(holder.getImage());


                    Glide
                            .with(baseActivity)
                            .load(content.getPosterLink())
                            .into(holder.getImageBackground());

                    Glide
                            .with(baseActivity)
                            .load(content.getPosterLink())
                            .into(holder.getImageBackground2());


                    holder.getText().setText(content.getTitle());
                }


            } else {


                // Same show-more rule as the series branch, so the last position becomes the tile
                // whatever kind of Content item sits there.
                if ((position == (getItemCount() - 1)) && showMore) {

                    Glide.with(baseActivity)
                            .load(R.drawable.show_all)
                            .fitCenter()
                            .crossFade()
                            .into(holder.getImage());
                    holder.getText().setText("موارد بیشتر");
                    holder.getImageBackground().setVisibility(View.GONE);
                    holder.getImageBackground2().setVisibility(View.GONE);
                    holder.getRelativeLayout().setVisibility(View.VISIBLE);


                } else {

                    // Non-series content uses the center-crop helper instead of Glide directly,
                    // and hides both background views that a recycled series card may have shown.
                    ImageManager.downloadImageCenterCrop(baseActivity, content.getPosterLink(), holder.getImage());
                    holder.getImageBackground().setVisibility(View.GONE);
                    holder.getImageBackground2().setVisibility(View.GONE);
                    holder.getText().setText(content.getTitle());
                }


            }

        }


        // A single listener serves every card. The tag holds the position at bind time, so a card
        // must be rebound after the list changes for its tag to point at the right item.
        holder.getClickable().setOnClickListener(this);
        holder.getClickable().setTag(R.id.KEY_ID, position);

    }


    @Override
    public int getItemCount() {
        // The show-more tile takes the place of the last entry and is not added as an extra row,
        // so the count is just the list size.
        return contents.size();
    }

    @Override
    public void onClick(View v) {
        try {
            // Any exception during a click is caught and logged by the outer catch, so the click does
            // nothing. This covers a missing tag, an out-of-range index and a non-numeric id.
            int position = (int) v.getTag(R.id.KEY_ID);
            BaseStructure item = contents.get(position);
            // These checks run in a different order from onBindViewHolder: Vod comes before
            // VodEpisode here, but VodEpisode comes first there. An item matching both classes
            // would therefore be bound by one branch and clicked through the other.
            if (item instanceof Vod) {
                Vod vod = (Vod) item;
                OpenHelper.openVodDetailsActivity(baseActivity, vod);
            } else if (item instanceof Aod) {
                Aod aod = (Aod) item;
                OpenHelper.openAodDetailsActivity(baseActivity, aod);
            } else if (item instanceof Channel) {
                Channel channel = (Channel) item;
                OpenHelper.openLive(baseActivity, channel);
            } else if (item instanceof Vas) {
                Vas vas = (Vas) item;
                OpenHelper.openVas(baseActivity, vas);
            } else if (item instanceof Promotion) {
                Promotion promotion = (Promotion) item;
                // A promotion that is neither VOD nor AOD does nothing on click. Otherwise it is
                // converted into a Vod or Aod through that class's constructor.
                if (promotion.isVod()) {
                    OpenHelper.openVodDetailsActivity(baseActivity, new Vod(promotion));
                } else if (promotion.isAod()) {
                    OpenHelper.openAodDetailsActivity(baseActivity, new Aod(promotion));
                }
            } else if (item instanceof SearchItem) {
                // The destination depends on the adapter's type, not on the search item. Each
                // branch passes the item id as the CONTENT_ID extra, and "epg" or any other type
                // does nothing.
                if (type.equalsIgnoreCase("vod")) {
                    Intent intent = new Intent(baseActivity, VodDetailsActivity.class);
                    intent.putExtra("CONTENT_ID", ((SearchItem) item).getId());
                    baseActivity.startActivity(intent);
                } else if (type.equalsIgnoreCase("aod")) {
                    Intent intent = new Intent(baseActivity, AodDetailsActivity.class);
                    intent.putExtra("CONTENT_ID", ((SearchItem) item).getId());
                    baseActivity.startActivity(intent);
                } else if (type.equalsIgnoreCase("channel")) {
                    Intent intent = new Intent(baseActivity, TvOpenerActivity.class);
                    intent.putExtra("CONTENT_ID", ((SearchItem) item).getId());
                    baseActivity.startActivity(intent);
                } else if (type.equalsIgnoreCase("vas")) {
                    Intent intent = new Intent(baseActivity, VasOpenerActivity.class);
                    intent.putExtra("CONTENT_ID", ((SearchItem) item).getId());
                    baseActivity.startActivity(intent);
                } else if (type.equalsIgnoreCase("epg")) {
                }
            } else if (item instanceof CategoryInside) {
                CategoryInside categoryInside = (CategoryInside) item;
                // The adapter's type is written into the shared item itself, so the filled-in
                // content type stays on that object for later clicks and for anyone else holding
                // it.
                if (TextUtils.isEmpty(categoryInside.getContentType())) {
                    categoryInside.setContentType(type);
                }


                OpenHelper.openCategoryInsideByContentType(baseActivity, categoryInside);
            } else if (item instanceof VodEpisode) {
                // An episode opens the details screen by its content id, not by its own id.
                Intent intent = new Intent(baseActivity, VodDetailsActivity.class);
                intent.putExtra("CONTENT_ID", ((VodEpisode) item).getContentId());
                baseActivity.startActivity(intent);

            } else if (item instanceof Content) {
                // This repeats the bind-time test, so clicking the tile opens the full listing for
                // this row's category, starting from an empty list.
                if ((position == (getItemCount() - 1)) && showMore) {


                    // The category id must parse as an integer; if it does not, the outer catch
                    // logs the NumberFormatException.
                    OpenHelper.openMoreVod(baseActivity, new ArrayList<>(), Integer.parseInt(responceCatNewApi.getCategoryId()), responceCatNewApi.getCategoryName(), 10, false);

                } else {

                    // The string id is parsed before the request is made, so a non-numeric id
                    // throws here and is caught by the outer catch without any network call.
                    AppController.getEncryptedRestApiService().getVodById(Integer.parseInt(((Content) item).getId()), new Callback<VodDetailsOutput>() {
                        @Override
                        public void onResponse(Call<VodDetailsOutput> call, Response<VodDetailsOutput> response) {
                            // This callback runs after onClick has returned, so the surrounding
                            // catch does not cover it. A non-successful response shows a toast,
                            // and a network failure is logged and shows the same toast.
                            if (response.isSuccessful())
                                OpenHelper.openVodDetailsActivity(baseActivity, response.body().getResponse().getDetails());
                            else
                                Toast.makeText(baseActivity, "محتوا یافت نشد ", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailure(Call<VodDetailsOutput> call, Throwable t) {
                            Log.e("AdapterCardViewFocus", "getVodById failed", t);
                            Toast.makeText(baseActivity, "محتوا یافت نشد ", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        } catch (Exception e) {
            Log.e("AdapterCardViewFocus", "card click failed", e);
        }

    }


}
