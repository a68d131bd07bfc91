/*
 * Feeds a RecyclerView with exactly one row, a promotion slideshow held in a ViewFlipper. Each
 * bind puts the row into its loading state and asks the encrypted REST service for the promotions
 * of a fixed category id. The response callback empties the flipper and adds one clickable
 * ImageView per promotion through addImageToSlideShow. The flipper then auto-flips only when it
 * holds two or more images, and it is made invisible when it holds none or when the request fails.
 * A click on the flipper itself is passed on to the image currently shown.
 */
package com.privator.androidtv.fam.ui.fragment.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.PromotionCategoryOutput;
import com.privator.androidtv.fam.api.model.structure.CategoryInside;
import com.privator.androidtv.fam.api.model.structure.CategoryPromotion;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.ui.adapter.home.NotifyChangePositionAdapter;
import com.privator.androidtv.fam.ui.fragment.Holder1Img1Txt1ClickableSlidShow;
import com.privator.androidtv.fam.ui.helper.OpenHelper;
import com.privator.androidtv.fam.ui.util.Communicator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryAdapterSlider extends NotifyChangePositionAdapter<Holder1Img1TxtFirst> {
    private boolean home = false;

    public CategoryAdapterSlider(Context context, Communicator communicator, boolean home) {
        super(context, communicator);
        this.home = home;
    }

    @Override
    public Holder1Img1TxtFirst onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return new Holder1Img1TxtFirst(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_promotion_slideshow, parent, false));

    }

    /**
     * Does nothing unless the holder is also a Holder1Img1Txt1ClickableSlidShow, because the
     * callbacks cast it both to that type and to Holder1Img1TxtFirst.
     */
    private void callApi(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof Holder1Img1Txt1ClickableSlidShow) {
            AppController.getEncryptedRestApiService().getPromotionByCatId_slideShow(38, new Callback<PromotionCategoryOutput>() {
                @Override
                public void onResponse(Call<PromotionCategoryOutput> call, Response<PromotionCategoryOutput> response) {
                    ((Holder1Img1TxtFirst) viewHolder).getloading().setVisibility(View.GONE);
                    ((Holder1Img1TxtFirst) viewHolder).getflipper().setVisibility(View.VISIBLE);
                    ((Holder1Img1TxtFirst) viewHolder).getflipper().removeAllViews();
                    // On an error status or an empty body the loop is skipped. Because the flipper
                    // was just emptied, its child count below is then 0 and the flipper ends up
                    // invisible.
                    if (response.isSuccessful() && response.body() != null)
                    for (CategoryPromotion categoryPromotion : response.body().getItems()) {
                        // Each image gets its own click target. The flipper listener forwards a
                        // click on the whole slideshow to whichever image is displayed, so the
                        // promotion on screen is the one that opens.
                        addImageToSlideShow(categoryPromotion.getInsideCategory(), viewHolder);
                        ((Holder1Img1Txt1ClickableSlidShow) viewHolder).getflipper().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((Holder1Img1Txt1ClickableSlidShow) viewHolder).getflipper().getCurrentView().performClick();
                            }
                        });
                    }
                    // Example: 3 promotions give 3 children, and the flipper rotates every 4000
                    // ms. 1 promotion shows a single static image. 0 promotions hide the flipper
                    // while keeping its space.
                    if (((Holder1Img1TxtFirst) viewHolder).getflipper().getChildCount() > 0) {
                        if (((Holder1Img1TxtFirst) viewHolder).getflipper().getChildCount() > 1) {
                            ((Holder1Img1TxtFirst) viewHolder).getflipper().setAutoStart(true);
                            ((Holder1Img1TxtFirst) viewHolder).getflipper().setFlipInterval(4000);
                            ((Holder1Img1TxtFirst) viewHolder).getflipper().startFlipping();
                        }
                    } else
                        ((Holder1Img1TxtFirst) viewHolder).getflipper().setVisibility(View.INVISIBLE);
                }

                // A failed request hides both the spinner and the slideshow and is not retried
                // here. The next bind issues a new request.
                @Override
                public void onFailure(Call<PromotionCategoryOutput> call, Throwable t) {
                    ((Holder1Img1TxtFirst) viewHolder).getloading().setVisibility(View.GONE);
                    ((Holder1Img1TxtFirst) viewHolder).getflipper().setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * The click listener captures this promotion's CategoryInside, so each image opens its own
     * target no matter which images are added after it.
     */
    private void addImageToSlideShow(final CategoryInside categoryInside, RecyclerView.ViewHolder viewHolder) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenHelper.openCategoryInsideByContentType(context, categoryInside);
            }
        });
        // DiskCacheStrategy.ALL keeps both the downloaded image and the transformed image on disk,
        // so later binds can load them from the cache.
        Glide.with(context).load(categoryInside.getBackgroundImage()).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        ((Holder1Img1Txt1ClickableSlidShow) viewHolder).getflipper().addView(imageView);
    }

    @Override
    public void onBindViewHolder(Holder1Img1TxtFirst holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.getflipper().setVisibility(View.GONE);
        holder.getflipper().setVisibility(View.GONE);
        // Every bind resets the row to the loading state and requests again, so rebinding the
        // single row always fetches the promotions anew.
        holder.getloading().setVisibility(View.VISIBLE);
        callApi(holder);
    }

    @Override
    public int getItemCount() {
        // Fixed at one: the adapter holds only the slideshow row, so position is always 0.
        return 1;
    }
}
