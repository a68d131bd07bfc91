/*
 * Audio-on-demand home screen built on FragmentNewStyle. callApiGetData sets the footer hints,
 * then either renders the categories cached in Storage.aodsOutput or requests them with getAod
 * while the progress view shows. A successful response is cached and rendered. An unsuccessful or
 * failed request is retried after 3 seconds. Rendering fills the category list, and setData builds
 * the cover pager and the matching info pager for one category. The cover adapter reports item
 * selection back through sendCommand.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.AodCategoryOutput;
import com.privator.androidtv.fam.api.model.structure.CategoryAod;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.Storage;
import com.privator.androidtv.fam.helper.CustomRunnable2;
import com.privator.androidtv.fam.ui.adapter.AdapterNewStyleCategory;
import com.privator.androidtv.fam.ui.adapter.AdapterNewStyleCover;
import com.privator.androidtv.fam.ui.adapter.AdapterNewStyleInfoAod;
import com.privator.androidtv.fam.ui.helper.OpenHelper;
import com.privator.androidtv.fam.ui.util.GuideHandler;

import java.util.ArrayList;

import me.crosswall.lib.coverflow.core.CoverTransformer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentHomeAod extends FragmentNewStyle implements Callback<AodCategoryOutput> {

    private AdapterNewStyleCategory adapterCategory;
    private ArrayList<String> categoryNames = new ArrayList<>();


    @Override
    public View requestView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_new_style, container, false);
        view.setBackgroundResource(R.drawable.seda2);
        return view;
    }


    @Override
    public void callApiGetData() {

        GuideHandler guideHandler = new GuideHandler(getActivity(), getChildFragmentManager());
        guideHandler.handle(R.id.footer);
        guideHandler.setGuide1("تغییر دسته بندی", R.drawable.button_updown, true);
        guideHandler.setGuide2("تغییر محصول", R.drawable.button_rightleft, true);
        guideHandler.setGuide3("انتخاب", R.drawable.button_ok, true);
        guideHandler.setGuide4("بازگشت به منو اصلی", R.drawable.button_back, true);


        // Once Storage.aodsOutput holds a response, the else branch renders it with no new
        // request.
        if (Storage.aodsOutput == null) {
            showProgressHideContent();
            AppController.getEncryptedRestApiService().getAod(this);

        } else {
            fillView(Storage.aodsOutput);
        }
    }

    private void fillView(AodCategoryOutput AODsOutput) {
        hideProgressShowContent();
        for (CategoryAod categoryAods : AODsOutput.getItems()) {
            categoryNames.add(categoryAods.getInsideCategory().getName());
        }

        adapterCategory = new AdapterNewStyleCategory(categoryNames, this);
        mCategoryList.setAdapter(adapterCategory);
        // Renders the items of lastCategorySelected. That value must be a valid index into the
        // response items, or get(id) in setData throws.
        setData(lastCategorySelected);
    }

    @Override
    public void sendCommand(String tag, String command, Object params) {
        if (tag.equalsIgnoreCase(AdapterNewStyleCover.class.getSimpleName())) {
            if (command.equalsIgnoreCase("COMMAND_OPEN")) {
                try {
                    // params carries the chosen position as a string. For example, with params
                    // "2", categoryId 0 and a first category of 5 items, item 2 of that category
                    // is opened. Out-of-range indexes are skipped, and a non-numeric string ends
                    // in the ignored catch.
                    int selectedPosition = Integer.valueOf((String) params);
                    if (Storage.aodsOutput.getItems().size() > categoryId)
                        if (Storage.aodsOutput.getItems().get(categoryId).getItems().size() > selectedPosition) {
                            OpenHelper.openAodDetailsActivity(getActivity(), Storage.aodsOutput.getItems().get(categoryId).getItems().get(selectedPosition));
                        }
                } catch (Throwable ignored) {

                }
            } else if (command.equalsIgnoreCase("COMMAND_SHOW_ALL")) {

            }
        }
    }

    @Override
    public void onResponse(Call<AodCategoryOutput> call, Response<AodCategoryOutput> response) {
        if (response.isSuccessful()) {
            Storage.aodsOutput = response.body();
            fillView(Storage.aodsOutput);
        } else {
            handler.postDelayed(new CustomRunnable2(call, this) {
                @Override
                public void run() {
                    // A Retrofit call runs only once, so the retry enqueues a clone with this
                    // fragment again as the callback. This repeats every 3000 ms until a response
                    // succeeds.
                    call.clone().enqueue(FragmentHomeAod.this);

                }
            }, 3000L);
        }
    }

    @Override
    public void onFailure(Call<AodCategoryOutput> call, Throwable t) {
        handler.postDelayed(new CustomRunnable2(call, this) {
            @Override
            public void run() {
                // A network failure uses the same 3000 ms retry as an unsuccessful response.
                call.clone().enqueue(FragmentHomeAod.this);

            }
        }, 3000L);

    }

    @Override
    public void setData(int id) {
        super.setData(id);
        super.showProgressHideContent();
        AdapterNewStyleInfoAod mAdapterbinding = new AdapterNewStyleInfoAod(mContext, Storage.aodsOutput.getItems().get(id).getItems());
        AdapterNewStyleCover pagerAdapter = new AdapterNewStyleCover(mContext, this, Storage.aodsOutput.getItems().get(id).getItems());
        pager.setAdapter(pagerAdapter);

        // A page count above 1, such as 3, sets loadAll on both adapters. A count of 1 or less
        // clears it.
        if (Storage.aodsOutput.getItems().get(id).getPage().getPageCount() > 1) {
            pagerAdapter.setLoadAll(true);
            mAdapterbinding.setLoadAll(true);
        } else {
            pagerAdapter.setLoadAll(false);
            mAdapterbinding.setLoadAll(false);
        }
        // The offscreen limit equals the item count, so every cover page stays created instead of
        // being dropped when scrolled away.
        pager.setOffscreenPageLimit(pagerAdapter.getCount());
        mAdapterbinding.setLayoutid(R.drawable.seda1);
        bindingPager.setAdapter(mAdapterbinding);
        bindingPager.setOffscreenPageLimit(mAdapterbinding.getCount());
        // Children are not clipped, so the covers scaled by CoverTransformer can draw outside the
        // current page's bounds.
        pager.setClipChildren(false);
        pager.setPageTransformer(false, new CoverTransformer(0.3F, 0, 0, 0));
        super.hideProgressShowContent();
    }

}
