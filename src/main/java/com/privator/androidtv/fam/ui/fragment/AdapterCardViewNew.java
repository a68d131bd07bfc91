/*
 * Builds the home screen list, with a promotion slideshow in row 0 and one category per later row.
 * Binding row 0 hides the flipper, shows a loading view and starts an asynchronous request through
 * the encrypted REST service. On a successful response, the flipper is refilled with one clickable
 * ImageView per promotion and flips automatically when it has more than one slide. Binding a later
 * row maps position p to category p - 1 and gives the row's nested horizontal RecyclerView a fresh
 * layout manager and an AdapterCardView for that category. The last holders bound for each row
 * kind are kept in fields and overwritten on every bind.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.privator.androidtv.fam.BaseActivity;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.PromotionCategoryOutput;
import com.privator.androidtv.fam.api.model.structure.CategoryInside;
import com.privator.androidtv.fam.api.model.structure.CategoryPromotion;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.ResponceCatNewApi;
import com.privator.androidtv.fam.ui.adapter.AdapterCardView;
import com.privator.androidtv.fam.ui.adapter.CenterLayoutManager;
import com.privator.androidtv.fam.ui.helper.OpenHelper;
import com.privator.androidtv.fam.ui.util.Communicator;
import com.privator.androidtv.fam.ui.util.MenuManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home list adapter. Row 0 is a promotion slideshow loaded from the API, and every later row is a
 * titled horizontal list of one category's contents.
 */
public class AdapterCardViewNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Communicator {
    private final int count = 17;
    ArrayList<ResponceCatNewApi> contents;
    BaseActivity baseActivity;
    Context context;
    private MenuManager menuManager;
    /**
     * Holds the most recently bound category row, replaced on each bind of any row after the
     * first.
     */
    private RecyclerView.ViewHolder viewHolderMain;
    /**
     * Holds the most recently bound slideshow row, replaced each time row 0 is bound.
     */
    private RecyclerView.ViewHolder viewHolderSlider;

    public AdapterCardViewNew(ArrayList<ResponceCatNewApi> contents, BaseActivity baseActivity,
                              Context context) {
        this.contents = contents;
        this.baseActivity = baseActivity;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns 0 only for position 0, so just one slideshow holder is created
        // per bind of the top row.
        if (viewType == 0) {

                return new Holder1Img1Txt1ClickableSlidShow(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_promotion_slideshow, parent, false));

        } else {

            return new Holder1Img1Txt1ClickableNew(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_view_new, parent, false));
        }
    }

    // One extra row at the top for the promotion slideshow
    @Override
    public int getItemCount() {
        // For example, 3 categories give 4 rows: the slideshow, then categories 0 to 2 at
        // positions 1 to 3.
        return contents.size() + 1;
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof Holder1Img1Txt1ClickableSlidShow) {
            // Registers this adapter as the Communicator; sendCommand below ignores every command
            // it receives.
            menuManager = MenuManager.getInstance(baseActivity, this);
            ((Holder1Img1Txt1ClickableSlidShow) holder).getflipper().setVisibility(View.GONE);

            Holder1Img1Txt1ClickableSlidShow slidShow = (Holder1Img1Txt1ClickableSlidShow) holder;

            // The flipper stays hidden behind the loading view until a successful response
            // replaces it.
            slidShow.getflipper().setVisibility(View.GONE);
            slidShow.getloading().setVisibility(View.VISIBLE);

            viewHolderSlider = holder;
            // Every bind of row 0 sends a new request and rebuilds the slides, for example when
            // the list scrolls back to the top.
            callApi(holder);
        } else {
            ((Holder1Img1Txt1ClickableNew) holder).getRecyclerview().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            Holder1Img1Txt1ClickableNew pHolder = (Holder1Img1Txt1ClickableNew) holder;

            // A new layout manager and a new inner adapter are created on each bind, so scroll
            // position inside the row is not kept across rebinds.
            pHolder.getRecyclerview().setLayoutManager(new CenterLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false));

            ((Holder1Img1Txt1ClickableNew) holder).getRecyclerview().setAdapter(
                    new AdapterCardView(
                            contents.get(position - 1).getContents(),
                            "vod",
                            baseActivity,
                            true,
                            contents.get(position - 1)
                    )
            );

            ((Holder1Img1Txt1ClickableNew) holder).getTextView().setText(
                    contents.get(position - 1).getCategoryName()
            );
            // The offset of one skips the slideshow row: position 1 shows contents.get(0).
            viewHolderMain = holder;
        }
    }

    private void callApi(final RecyclerView.ViewHolder holder) {
        if (holder instanceof Holder1Img1Txt1ClickableSlidShow) {
            // The callback runs later and writes to the holder captured here, not to
            // viewHolderSlider.
            AppController.getEncryptedRestApiService().getPromotionByCatId_slideShow(38, new Callback<PromotionCategoryOutput>() {
                @Override
                public void onResponse(Call<PromotionCategoryOutput> call, Response<PromotionCategoryOutput> response) {
                    // On an HTTP error or empty body, it returns before hiding the loading view,
                    // so the loading view stays visible and the flipper stays hidden.
                    if (!response.isSuccessful() || response.body() == null) {
                        return;
                    }
                    ((Holder1Img1Txt1ClickableSlidShow) holder).getloading().setVisibility(View.GONE);
                    ((Holder1Img1Txt1ClickableSlidShow) holder).getflipper().setVisibility(View.VISIBLE);
                    ((Holder1Img1Txt1ClickableSlidShow) holder).getflipper().removeAllViews();

                    // Each promotion adds one slide. The flipper's click listener is set again on
                    // every pass with the same behavior: it forwards the click to the slide on
                    // screen, which opens that promotion.
                    for (CategoryPromotion categoryPromotion : response.body().getItems()) {
                        addImageToSlideShow(categoryPromotion.getInsideCategory(), holder);
                        ((Holder1Img1Txt1ClickableSlidShow) holder).getflipper().setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                ((Holder1Img1Txt1ClickableSlidShow) holder).getflipper().getCurrentView().performClick();
                            }
                        });
                    }
                    // No slides hides the flipper while keeping its space; one slide is shown
                    // without flipping; two or more flip every 4000 ms with the right-in and
                    // right-out animations.
                    if (((Holder1Img1Txt1ClickableSlidShow) holder).getflipper().getChildCount() > 0) {

                        if (((Holder1Img1Txt1ClickableSlidShow) holder).getflipper().getChildCount() > 1) {

                            (((Holder1Img1Txt1ClickableSlidShow) holder).getflipper()).setAutoStart(true);
                            ((Holder1Img1Txt1ClickableSlidShow) holder).getflipper().setFlipInterval(4000);
                            ((Holder1Img1Txt1ClickableSlidShow) holder).getflipper().startFlipping();
                            ((Holder1Img1Txt1ClickableSlidShow) holder).getflipper().setInAnimation(AnimationUtils.loadAnimation(baseActivity, R.anim.right_in));
                            ((Holder1Img1Txt1ClickableSlidShow) holder).getflipper().setOutAnimation(AnimationUtils.loadAnimation(baseActivity, R.anim.right_out));
                        }
                    } else {
                        ((Holder1Img1Txt1ClickableSlidShow) holder).getflipper().setVisibility(View.INVISIBLE);

                    }
                }

                // A failed request is ignored, so the loading view stays visible.
                @Override
                public void onFailure(Call<PromotionCategoryOutput> call, Throwable t) {

                }
            });

        }


    }

    /**
     * Builds one slide whose click opens the promotion's category through OpenHelper, chosen by
     * its content type. Glide caches the image on disk in both original and transformed form. The
     * holder must be a slideshow holder, because of the cast at the end.
     */
    private void addImageToSlideShow(final CategoryInside categoryInside, RecyclerView.ViewHolder viewHolder) {
        ImageView imageView = new ImageView(baseActivity);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenHelper.openCategoryInsideByContentType(baseActivity, categoryInside);
            }
        });
        Glide
                .with(baseActivity)
                .load(categoryInside.getBackgroundImage())
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        ((Holder1Img1Txt1ClickableSlidShow) viewHolder).getflipper().addView(imageView);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the slideshow; every other position is a category row.
        if (position == 0) return 0;
        else return 1;
    }

    /**
     * Commands from MenuManager arrive here and have no effect.
     */
    @Override
    public void sendCommand(String sender, String command, Object data) {

    }
}
