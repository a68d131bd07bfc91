/*
 * Shows promotion banners as an image slideshow. callApi shows the loading view and requests the
 * slideshow promotions, passing this fragment as the receiver of the reply. successResponse
 * rebuilds the ViewFlipper with one ImageView per item. Each image is loaded with Glide and opens
 * its inner category when clicked. slideRight and slideLeft let outside code step through the
 * slides by hand.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.PromotionCategoryOutput;
import com.privator.androidtv.fam.api.model.structure.CategoryInside;
import com.privator.androidtv.fam.api.model.structure.CategoryPromotion;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.ui.helper.OpenHelper;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentHomePromotionSlideshow extends FragmentHomePromotionBase {
    View viewRoot;
    ViewFlipper flipper;
    View loading;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views are kept in fields because callApi and successResponse use them later, so this
        // must run before either is called.
        viewRoot = inflater.inflate(R.layout.fragment_home_promotion_slideshow, container, false);
        flipper = (ViewFlipper) viewRoot.findViewById(R.id.flipper);
        loading = viewRoot.findViewById(R.id.loading);
        return viewRoot;
    }

    @Override
    void callApi() {
        loading.setVisibility(View.VISIBLE);
        flipper.setVisibility(View.INVISIBLE);
        // The fixed number selects which promotions are requested.
        AppController.getEncryptedRestApiService().getPromotionByCatId_slideShow(38, FragmentHomePromotionSlideshow.this);
    }

    @Override
    void successResponse(Call<PromotionCategoryOutput> call, Response<PromotionCategoryOutput> response) {
        loading.setVisibility(View.INVISIBLE);
        flipper.setVisibility(View.VISIBLE);
        // Old slides are removed first, so a repeated response replaces the slideshow instead of
        // appending to it.
        flipper.removeAllViews();
        for (CategoryPromotion promo : response.body().getItems()) {
            addImageToSlideShow(promo.getInsideCategory());
            // A click on the flipper is forwarded to the image now showing, so one tap opens
            // whichever promotion is visible.
            flipper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    flipper.getCurrentView().performClick();
                }
            });
        }
        // There are three cases. With no slides the flipper is hidden. With one slide it stays
        // still. With two or more it auto-flips every 4000 ms using the right_in and right_out
        // animations, so three slides take 12 seconds per full cycle.
        if (flipper.getChildCount() > 0) {
            if (flipper.getChildCount() > 1) {
                flipper.setAutoStart(true);
                flipper.setFlipInterval(4000);
                flipper.startFlipping();

                Animation in = AnimationUtils.loadAnimation(getContext(), R.anim.right_in);
                Animation out = AnimationUtils.loadAnimation(getContext(), R.anim.right_out);
                flipper.setInAnimation(in);
                flipper.setOutAnimation(out);

            }
        } else {
            flipper.setVisibility(View.INVISIBLE);

        }
    }


    /**
     * Builds one slide for a category and appends it, so slides appear in response order.
     */
    private void addImageToSlideShow(final CategoryInside categoryInside) {
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.FIT_XY);

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenHelper.openCategoryInsideByContentType(getContext(), categoryInside);
            }
        });
        Glide
                .with(getContext())
                .load(categoryInside.getBackgroundImage())
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(image);
        flipper.addView(image);
    }

    /**
     * The guard leaves an empty flipper untouched. ViewFlipper wraps around, so from the last
     * slide this returns to the first.
     */
    public void slideRight() {
        if (flipper.getChildCount() > 0)
            flipper.showNext();
    }


    /**
     * This mirrors slideRight: from the first slide it wraps to the last.
     */
    public void slideLeft() {
        if (flipper.getChildCount() > 0)
            flipper.showPrevious();
    }
}
