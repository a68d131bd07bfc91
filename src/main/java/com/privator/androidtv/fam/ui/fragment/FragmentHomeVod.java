/*
 * Shows the video-on-demand home screen: a category list on one side and, for the selected
 * category, a cover-flow pager of items with a second pager of item info kept in step with it.
 * Category data is fetched once through the encrypted REST service and held in Storage.vodsOutput,
 * so later openings reuse it without a new request. Unsuccessful or failed responses are retried
 * every three seconds. fillView builds the category list and calls setData, which rebuilds both
 * pagers from the chosen category's items. sendCommand reacts to cover clicks by opening a detail
 * screen or the full listing of the category.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VodCategoryOutput;
import com.privator.androidtv.fam.api.model.structure.CategoryVod;
import com.privator.androidtv.fam.api.model.structure.Vod;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.Storage;
import com.privator.androidtv.fam.helper.CustomRunnable2;
import com.privator.androidtv.fam.ui.activity.VodViewAllActivity;
import com.privator.androidtv.fam.ui.adapter.AdapterNewStyleCategory;
import com.privator.androidtv.fam.ui.adapter.AdapterNewStyleCover;
import com.privator.androidtv.fam.ui.adapter.AdapterNewStyleCoverVod;
import com.privator.androidtv.fam.ui.adapter.AdapterNewStyleInfoVod;
import com.privator.androidtv.fam.ui.helper.OpenHelper;
import com.privator.androidtv.fam.ui.util.GuideHandler;

import java.util.ArrayList;

import me.crosswall.lib.coverflow.core.CoverTransformer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentHomeVod extends FragmentNewStyle implements Callback<VodCategoryOutput> {

    /**
     * Category names in response order, so list position i matches
     * Storage.vodsOutput.getItems().get(i); each fillView call appends to it.
     */
    private ArrayList<String> categoryNames = new ArrayList<>();
    private boolean home = true;
    private AdapterNewStyleCategory adapterCategory;

    @Override
    public View requestView(LayoutInflater inflater, ViewGroup parent) {
        View viewRoot = inflater.inflate(R.layout.fragment_new_style_vod, parent, false);
        viewRoot.setBackgroundResource(R.drawable.seda2);
        return viewRoot;
    }

    @Override
    public void callApiGetData() {
        // The footer hints for the remote keys are set before any data arrives, so they also show
        // while loading.
        GuideHandler guideHandler = new GuideHandler(getActivity(), getChildFragmentManager());
        guideHandler.handle(R.id.footer);
        guideHandler.setGuide1("تغییر دسته بندی", R.drawable.button_updown, true);
        guideHandler.setGuide2("تغییر محصول", R.drawable.button_rightleft, true);
        guideHandler.setGuide3("انتخاب", R.drawable.button_ok, true);
        guideHandler.setGuide4("بازگشت به منو اصلی", R.drawable.button_back, true);
        // A cached response skips the network; otherwise the progress view stays up until
        // onResponse calls fillView.
        if (Storage.vodsOutput == null) {
            showProgressHideContent();
            AppController.getEncryptedRestApiService().getVod(this);
        } else {
            fillView(Storage.vodsOutput);
        }
    }

    /**
     * Needs a non-null response with items; categories are taken in order and lastCategorySelected
     * is shown again, which is 0 on the first load.
     */
    private void fillView(VodCategoryOutput vodsOutput) {
        hideProgressShowContent();
        for (CategoryVod item : vodsOutput.getItems()
                ) {
            categoryNames.add(item.getInsideCategory().getName());
        }
        adapterCategory = new AdapterNewStyleCategory(categoryNames,FragmentHomeVod.this);
        mCategoryList.setAdapter(adapterCategory);
        setData(lastCategorySelected);
    }


    @Override
    public void sendCommand(String sender, String command, Object data) {
        if (sender.equalsIgnoreCase(AdapterNewStyleCover.class.getSimpleName())) {
            if (command.equalsIgnoreCase("COMMAND_OPEN")) {
                try {
                    // data carries the item index as a String, e.g. "3" opens item 3 of the
                    // current category; a non-numeric or non-String value throws and the catch
                    // ignores it.
                    int index = Integer.valueOf((String) data);
                    // Both indices are bounds-checked, so an index beyond the current lists opens
                    // nothing instead of throwing.
                    if (Storage.vodsOutput.getItems().size() > categoryId && Storage.vodsOutput.getItems().get(categoryId).getItems().size() > index) {
                        OpenHelper.openVodDetailsActivity(getActivity(), Storage.vodsOutput.getItems().get(categoryId).getItems().get(index));
                    }
                } catch (Throwable t) {
                }
            } else if (command.equalsIgnoreCase("COMMAND_SHOW_ALL")) {
                // Passes the items already loaded together with the page count and category id, so
                // the listing screen has what it needs to go past the first page.
                CategoryVod category = Storage.vodsOutput.getItems().get(categoryId);
                OpenHelper.openMoreVod(getActivity(), category.getItems(), category.getInsideCategory().getId(),
                        category.getInsideCategory().getName(), category.getPage().getPageCount(), false);
            }
        }
    }

    @Override
    public void onResponse(Call<VodCategoryOutput> call, Response<VodCategoryOutput> response) {
        // Only a successful response is cached; a non-2xx status is handled the same way as a
        // failure and retried.
        if (response.isSuccessful()) {
            Storage.vodsOutput = response.body();
            fillView(Storage.vodsOutput);
        } else {
            // A Retrofit call runs only once, so the retry clones it and enqueues the clone after
            // 3000 ms with this fragment as callback; the runnable gets both as arg1 and arg2, and
            // attempts are not limited.
            handler.postDelayed(new CustomRunnable2(call, FragmentHomeVod.this) {
                @Override
                public void run() {
                    ((Call<VodCategoryOutput>) this.arg1).clone().enqueue((Callback<VodCategoryOutput>) this.arg2);
                }
            }, 3000);
        }
    }

    @Override
    public void onFailure(Call<VodCategoryOutput> call, Throwable t) {
        // Same retry as an unsuccessful response: a clone of the call is enqueued after 3000 ms,
        // repeating until a response arrives.
        handler.postDelayed(new CustomRunnable2(call, FragmentHomeVod.this) {
            @Override
            public void run() {
                ((Call<VodCategoryOutput>) this.arg1).clone().enqueue((Callback<VodCategoryOutput>) this.arg2);
            }
        }, 3000);
    }

    @Override
    public void setData(int intentID) {
        // Sets categoryId to intentID first, so the later lookups by categoryId and by intentID
        // address the same category.
        super.setData(intentID);
        super.showProgressHideContent();
        AdapterNewStyleCoverVod adapterCover = new AdapterNewStyleCoverVod(mContext, FragmentHomeVod.this, Storage.vodsOutput.getItems().get(intentID).getItems());
        AdapterNewStyleInfoVod adapterInfo = new AdapterNewStyleInfoVod(mContext, Storage.vodsOutput.getItems().get(intentID).getItems());

        // With more than one server page, e.g. pageCount 3, both adapters are told to load all;
        // with a pageCount of 1 they are not.
        if (Storage.vodsOutput.getItems().get(categoryId).getPage().getPageCount() > 1) {
            adapterCover.setLoadAll(true);
            adapterInfo.setLoadAll(true);
        } else {
            adapterCover.setLoadAll(false);
            adapterInfo.setLoadAll(false);
        }
        pager.setAdapter(adapterCover);
        // The offscreen limit equals the item count, so every cover page is kept attached instead
        // of being recreated while swiping.
        pager.setOffscreenPageLimit(adapterCover.getCount());
        adapterInfo.setLayoutid(R.drawable.seda1);
        bindingPager.setAdapter(adapterInfo);
        bindingPager.setOffscreenPageLimit(adapterInfo.getCount());

        pager.setClipChildren(false);
        // Clipping is turned off so neighbouring covers outside the pager's bounds can be drawn,
        // shaped by the cover transformer.
        pager.setPageTransformer(false, new CoverTransformer(0.3f, 0, 0, 0));

        super.hideProgressShowContent();
    }
}
