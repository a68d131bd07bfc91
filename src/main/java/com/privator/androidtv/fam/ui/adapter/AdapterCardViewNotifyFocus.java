/*
 * Builds a home list where position 0 is a promotional slideshow filled from a network call, and
 * each later position is a titled row whose nested RecyclerView shows one category from contents
 * through AdapterCardViewFocus. The item count is contents.size() + 1 to make room for the extra
 * slideshow slot. The most recently bound slideshow and row holders are remembered so the EventBus
 * handlers can clear focus on them. A flag set by a key event stops later rows from registering
 * first-item auto-selection. The adapter is also the Communicator passed to nested adapters and to
 * MenuManager, but it ignores every command.
 */
package com.privator.androidtv.fam.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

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
import com.privator.androidtv.fam.helper.FirstEvent;
import com.privator.androidtv.fam.helper.KeyUpInTer;
import com.privator.androidtv.fam.ui.adapter.home.NotifyChangePositionAdapter;
import com.privator.androidtv.fam.ui.fragment.Holder1Img1Txt1ClickableNewNotify;
import com.privator.androidtv.fam.ui.fragment.Holder1Img1Txt1ClickableSlidShow;
import com.privator.androidtv.fam.ui.helper.OpenHelper;
import com.privator.androidtv.fam.ui.util.Communicator;
import com.privator.androidtv.fam.ui.util.MenuManager;
import com.privator.androidtv.fam.util.SelectFirstItemWhenDone;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterCardViewNotifyFocus extends NotifyChangePositionAdapter<RecyclerView.ViewHolder> implements Communicator {

    ArrayList<ResponceCatNewApi> contents;
    BaseActivity baseActivity;
    /**
     * Not read anywhere in this class.
     */
    private final int count = 17;
    private MenuManager menuManager;
    /**
     * The most recently bound slideshow and row holders. Both must have been bound before a
     * FirstEvent arrives, because its handler casts and dereferences them.
     */
    private RecyclerView.ViewHolder viewHolderSlider;
    private RecyclerView.ViewHolder viewHolderMain;
    Context context;
    /**
     * Starts false. While it stays false, each bound row registers a SelectFirstItemWhenDone on
     * its inner list, and a KeyUpInTer event sets it to true for good.
     */
    private boolean flag;

    public AdapterCardViewNotifyFocus(Communicator communicator, ArrayList<ResponceCatNewApi> contents, BaseActivity baseActivity, Context context) {
        super(context, communicator);
        flag = false;
        this.contents = contents;
        this.baseActivity = baseActivity;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType 0, which getItemViewType returns only for position 0, gives the slideshow.
        // Every other position gets a category row.
        if (viewType == 0)
            return new Holder1Img1Txt1ClickableSlidShow(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_home_promotion_slideshow, viewGroup, false));
        else
            return new Holder1Img1Txt1ClickableNewNotify(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_card_view_new_notify, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof Holder1Img1Txt1ClickableSlidShow) {
            menuManager = MenuManager.getInstance(baseActivity, this);
            Holder1Img1Txt1ClickableSlidShow holder1Img1Txt1ClickableSlidShow = (Holder1Img1Txt1ClickableSlidShow) viewHolder;
            // The flipper stays hidden and the loading view shown until the promotion request
            // answers. Each bind of the slideshow starts a new request.
            holder1Img1Txt1ClickableSlidShow.getflipper().setVisibility(View.GONE);
            holder1Img1Txt1ClickableSlidShow.getflipper().setVisibility(View.GONE);
            holder1Img1Txt1ClickableSlidShow.getloading().setVisibility(View.VISIBLE);

            viewHolderSlider = viewHolder;
            callApi(viewHolder);
        } else {

            if (!flag) {
                SelectFirstItemWhenDone selectFirstItemWhenDone = new SelectFirstItemWhenDone(((Holder1Img1Txt1ClickableNewNotify) viewHolder).getRecyclerview());
                selectFirstItemWhenDone.register();
            }
            Holder1Img1Txt1ClickableNewNotify holder1Img1Txt1 = (Holder1Img1Txt1ClickableNewNotify) viewHolder;
            holder1Img1Txt1.getRecyclerview().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            // A new layout manager and a new nested adapter are made on every bind. Passing true
            // for showMore turns the last card of each row into the show-more tile, and the
            // category object supplies that tile's listing.
            holder1Img1Txt1.getRecyclerview().setLayoutManager(new CenterLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false));
            // position 0 is the slideshow, so categories start at index position - 1
            holder1Img1Txt1.getRecyclerview().setAdapter(new AdapterCardViewFocus(this, contents.get(position - 1).getContents(), "vod", baseActivity, true, contents.get(position - 1), context));
            holder1Img1Txt1.getTextView().setText(contents.get(position - 1).getCategoryName());
            viewHolderMain = viewHolder;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(KeyUpInTer event) {
        flag = true;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FirstEvent event) {
        ((Holder1Img1Txt1ClickableSlidShow) viewHolderSlider).getflipper().clearFocus();
        ((Holder1Img1Txt1ClickableNewNotify) viewHolderMain).getRecyclerview().clearFocus();

    }

    @Override
    public int getItemCount() {
        // For example, 3 categories give 4 items, and positions 1 to 3 map to contents indexes 0
        // to 2.
        return contents.size() + 1;
    }

    @Override
    public void sendCommand(String command, String name, Object object) {

    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return 0;
        else
            return 1;

    }

    /**
     * Only a slideshow holder triggers the request, which uses a fixed promotion category id.
     */
    private void callApi(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof Holder1Img1Txt1ClickableSlidShow) {
            AppController.getEncryptedRestApiService()
                    .getPromotionByCatId_slideShow(38, new Callback<PromotionCategoryOutput>() {
                        @Override
                        public void onResponse(Call<PromotionCategoryOutput> call, final Response<PromotionCategoryOutput> response) {
                            // With a null body the loading view stays visible and the flipper
                            // stays hidden. A failed request has the same result, because
                            // onFailure does nothing.
                            if (response.body() == null)
                                return;
                            ((Holder1Img1Txt1ClickableSlidShow) viewHolder).getloading().setVisibility(View.GONE);

                            ((Holder1Img1Txt1ClickableSlidShow) viewHolder).getflipper().setVisibility(View.VISIBLE);
                            ((Holder1Img1Txt1ClickableSlidShow) viewHolder).getflipper().removeAllViews();
                            // The flipper is emptied first, so rebinding does not pile up
                            // duplicate slides. Its click listener forwards a click to whichever
                            // slide is showing.
                            for (CategoryPromotion item : response.body().getItems()) {

                                addImageToSlideShow(item.getInsideCategory(), viewHolder);
                                ((Holder1Img1Txt1ClickableSlidShow) viewHolder).getflipper().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ((Holder1Img1Txt1ClickableSlidShow) viewHolder).getflipper().getCurrentView().performClick();
                                    }
                                });
                            }
                            // Slides rotate every 4000 ms only when there are at least two. A
                            // single slide is shown still, and no slides at all leave the flipper
                            // invisible.
                            if (((Holder1Img1Txt1ClickableSlidShow) viewHolder).getflipper().getChildCount() > 0) {
                                if (((Holder1Img1Txt1ClickableSlidShow) viewHolder).getflipper().getChildCount() > 1) {
                                    ((Holder1Img1Txt1ClickableSlidShow) viewHolder).getflipper().setAutoStart(true);
                                    ((Holder1Img1Txt1ClickableSlidShow) viewHolder).getflipper().setFlipInterval(4000);
                                    ((Holder1Img1Txt1ClickableSlidShow) viewHolder).getflipper().startFlipping();
                                    ((Holder1Img1Txt1ClickableSlidShow) viewHolder).getflipper().setInAnimation(AnimationUtils.loadAnimation(baseActivity, R.anim.right_in));
                                    ((Holder1Img1Txt1ClickableSlidShow) viewHolder).getflipper().setOutAnimation(AnimationUtils.loadAnimation(baseActivity, R.anim.right_out));
                                }
                            } else
                                ((Holder1Img1Txt1ClickableSlidShow) viewHolder).getflipper().setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onFailure(Call<PromotionCategoryOutput> call, Throwable t) {
                        }
                    });
        }
    }

    /**
     * Each slide is an ImageView stretched to fill the flipper, showing the category's background
     * image with full disk caching. Clicking it opens that category by its content type.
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
        Glide.with(baseActivity).load(categoryInside.getBackgroundImage())
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

        ((Holder1Img1Txt1ClickableSlidShow) viewHolder).getflipper().addView(imageView);
    }
}
