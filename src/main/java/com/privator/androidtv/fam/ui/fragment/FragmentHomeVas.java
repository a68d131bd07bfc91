/*
 * Shows value-added services in the shared new-style layout: a category list over a cover pager
 * and an info pager for the chosen category. The getVas reply is cached in Storage.vasesOutput, so
 * the request runs only while that cache is empty, and later visits fill the view straight from
 * the cache. Each unsuccessful reply or network failure retries the same request after 3000 ms.
 * Opening an item arrives through sendCommand from the cover adapter and looks the item up in the
 * cache by category and position.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VasCategoryOutput;
import com.privator.androidtv.fam.api.model.structure.CategoryVas;
import com.privator.androidtv.fam.api.model.structure.Vas;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.Storage;
import com.privator.androidtv.fam.helper.CustomRunnable2;
import com.privator.androidtv.fam.ui.adapter.AdapterNewStyleCategory;
import com.privator.androidtv.fam.ui.adapter.AdapterNewStyleCover;
import com.privator.androidtv.fam.ui.adapter.AdapterNewStyleInfo;
import com.privator.androidtv.fam.ui.helper.OpenHelper;
import com.privator.androidtv.fam.ui.util.GuideHandler;

import java.util.ArrayList;

import me.crosswall.lib.coverflow.core.CoverTransformer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentHomeVas extends FragmentNewStyle implements retrofit2.Callback<VasCategoryOutput> {

    @Override
    public View requestView(LayoutInflater inflater, ViewGroup container) {
        View viewRoot = inflater.inflate(R.layout.fragment_new_style, container, false);
        viewRoot.setBackgroundResource(R.drawable.app2);
        return viewRoot;
    }

    /**
     * Filled in fillView in the same order as the cached categories, so a list position is also a
     * category index.
     */
    private ArrayList<String> categoryNames = new ArrayList<>();
    private AdapterNewStyleCategory adapterCategory;



    @Override
    public void callApiGetData() {

        // Four footer hints are set, each label paired with a remote-button image.
        GuideHandler guideHandler = new GuideHandler(getActivity(), getChildFragmentManager());
        guideHandler.handle(R.id.footer);
        guideHandler.setGuide1("تغییر دسته بندی",R.drawable.button_updown,true);
        guideHandler.setGuide2("تغییر محصول",R.drawable.button_rightleft,true);
        guideHandler.setGuide3("انتخاب",R.drawable.button_ok,true);
        guideHandler.setGuide4("بازگشت به منو اصلی",R.drawable.button_back,true);

        if (Storage.vasesOutput == null) {
            // The content stays hidden behind the progress view until onResponse caches the reply
            // and calls fillView.
            showProgressHideContent();
            AppController.getEncryptedRestApiService().getVas(this);
        } else {
            fillView(Storage.vasesOutput);
        }
    }

    private void fillView(VasCategoryOutput output) {

        hideProgressShowContent();
        for (CategoryVas category : output.getItems()) {
            categoryNames.add(category.getInsideCategory().getName());
        }

         adapterCategory = new AdapterNewStyleCategory(categoryNames, this);
        mCategoryList.setAdapter(adapterCategory);

        // Fills the pagers for the category last selected, read from the cache that was just used.
        setData(lastCategorySelected);

    }


    @Override
    public void sendCommand(String origin, String command, Object data) {
        // Only commands from the cover adapter are handled; data carries the item position as a
        // string.
        if (origin.equalsIgnoreCase(AdapterNewStyleCover.class.getSimpleName())) {
            if (command.equalsIgnoreCase("COMMAND_OPEN")) {
                try {
                    int position = Integer.valueOf((String) data);

                    // Checks both indexes against the cache so an out-of-range position does
                    // nothing; a non-numeric position or an empty cache throws and is caught
                    // below.
                    if (Storage.vasesOutput.getItems().size() <= categoryId ||
                        Storage.vasesOutput.getItems().get(categoryId).getItems().size() <= position) {
                        return;
                    }

                    Vas vas = Storage.vasesOutput.getItems().get(categoryId).getItems().get(position);
                    OpenHelper.openVas(getActivity(),vas);

                } catch (Throwable ex) {

                }
            } else if (command.equalsIgnoreCase("COMMAND_SHOW_ALL")) {

            }
        }
    }

    //region callback


    @Override
    public void onResponse(Call<VasCategoryOutput> call, Response<VasCategoryOutput> response) {
        if (response.isSuccessful()) {
            // The body is cached before filling the view because setData reads the cache, not the
            // reply.
            Storage.vasesOutput = response.body();
            fillView(Storage.vasesOutput);
        } else {
            // A Retrofit Call can be executed only once, so the retry enqueues a clone;
            // CustomRunnable2 carries the call as arg1 and this fragment, the callback, as arg2.
            handler.postDelayed(new CustomRunnable2(call,this) {
                @Override
                public void run() {
                    ((Call) arg1).clone().enqueue((Callback) arg2);
                }
            }, 3000);
        }
    }

    @Override
    public void onFailure(Call<VasCategoryOutput> call, Throwable t) {
        handler.postDelayed(new CustomRunnable2(call,this) {
            @Override
            public void run() {
                ((Call) arg1).clone().enqueue((Callback) arg2);
            }
        }, 3000);
    }

    //endregion

    @Override
    public void setData(int categoryId) {
        // Reads Storage.vasesOutput directly, so it may run only after the cache is filled, as
        // fillView ensures.
        super.setData(categoryId);
        super.showProgressHideContent();


        // Both adapters get the same item list, so a page index means the same service in the
        // cover pager and in the info pager.
        AdapterNewStyleCover adapterCover = new AdapterNewStyleCover(mContext, this, Storage.vasesOutput.getItems().get(categoryId).getItems());
        pager.setAdapter(adapterCover);
        // An offscreen limit equal to the page count keeps every page built.
        pager.setOffscreenPageLimit(adapterCover.getCount());


        AdapterNewStyleInfo adapterInfo = new AdapterNewStyleInfo(mContext, Storage.vasesOutput.getItems().get(categoryId).getItems());
        adapterInfo.setLayoutid(R.drawable.app1);
        bindingPager.setAdapter(adapterInfo);
        bindingPager.setOffscreenPageLimit(adapterInfo.getCount());

        // Unclipped children let neighbouring covers draw outside the current page while
        // CoverTransformer arranges them.
        pager.setClipChildren(false);
        pager.setPageTransformer(false, new CoverTransformer(0.3f, 0, 0, 0));
        super.hideProgressShowContent();
    }
}
