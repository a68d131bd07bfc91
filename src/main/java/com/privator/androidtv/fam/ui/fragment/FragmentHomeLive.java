/*
 * Shows live channels as a category list plus a cover-flow pager of channels with a linked info
 * pager, filling in the requestView, callApiGetData, setData and sendCommand overrides of
 * FragmentNewStyle. callApiGetData sets the footer key hints, shows progress and requests the live
 * list. The response is stored in Storage.channelsOutputLive, which setData and sendCommand read
 * later. fillView builds the category names, then calls setData for lastCategorySelected, which
 * rebuilds both pagers for one category. A cover's COMMAND_OPEN opens the channel at that position
 * in category categoryId.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privator.androidtv.fam.BaseActivity;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ChannelsOutput;
import com.privator.androidtv.fam.api.model.structure.CategoryChannel;
import com.privator.androidtv.fam.api.model.structure.Channel;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.Storage;
import com.privator.androidtv.fam.helper.CustomRunnable2;
import com.privator.androidtv.fam.ui.adapter.AdapterNewStyleCategory;
import com.privator.androidtv.fam.ui.adapter.AdapterNewStyleCover;
import com.privator.androidtv.fam.ui.adapter.AdapterNewStyleInfoTv;
import com.privator.androidtv.fam.ui.helper.OpenHelper;
import com.privator.androidtv.fam.ui.util.GuideHandler;

import java.util.ArrayList;

import me.crosswall.lib.coverflow.core.CoverTransformer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentHomeLive extends FragmentNewStyle implements Callback<ChannelsOutput> {

    /**
     * Grows by one name per category, in response order, so list index i matches
     * Storage.channelsOutputLive item i, which setData uses.
     */
    private ArrayList<String> categoryNames=new ArrayList<>();
    private AdapterNewStyleCategory adapterCategory;

    @Override
    public View requestView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_new_style, container, false);
        rootView.setBackgroundResource(R.drawable.sima2);
        return rootView;
    }

    @Override
    public void callApiGetData() {
        GuideHandler guideHandler = new GuideHandler(getActivity(), this.getChildFragmentManager());
        guideHandler.handle(R.id.footer);
        guideHandler.setGuide1("تغییر دسته بندی", R.drawable.button_updown, true);
        guideHandler.setGuide2("تغییر محصول", R.drawable.button_rightleft, true);
        guideHandler.setGuide3("انتخاب", R.drawable.button_ok, true);
        guideHandler.setGuide4("بازگشت به منو اصلی", R.drawable.button_back, true);
        showProgressHideContent();
        AppController.getEncryptedRestApiService().getLive(this);
    }

    private void fillView(ChannelsOutput liveOutput) {
        hideProgressShowContent();
        for(CategoryChannel category:liveOutput.getItems()){
            categoryNames.add(category.getInsideCategory().getName());
        }
        adapterCategory=new AdapterNewStyleCategory(categoryNames, this);
        mCategoryList.setAdapter(adapterCategory);
        setData(lastCategorySelected);
    }

    @Override
    public void sendCommand(String sender, String command, Object object) {
        // Only commands from the cover adapter are handled; the object carries the clicked
        // position as a String.
        if(sender.equalsIgnoreCase(AdapterNewStyleCover.class.getSimpleName())) {
            if (command.equalsIgnoreCase("COMMAND_OPEN")) {
                try {
                    int position = Integer.valueOf((String) object);
                    // Both indexes are checked against the stored list before opening. A parse
                    // failure or a null cache throws inside the try and is ignored by the catch.
                    if(Storage.channelsOutputLive.getItems().size()>categoryId&&Storage.channelsOutputLive.getItems().get(categoryId).getItems().size()>position) {
                        if (getActivity() != null)
                            OpenHelper.openLive((BaseActivity) this.getActivity(), Storage.channelsOutputLive.getItems().get(categoryId).getItems().get(position));
                    }
                }catch (Throwable th){

                }
            } else if (command.equalsIgnoreCase("COMMAND_SHOW_ALL")) {

            }
        }
    }


    @Override
    public void onResponse(Call<ChannelsOutput> call, Response<ChannelsOutput> response) {
        if(response.isSuccessful()){
            Storage.channelsOutputLive=response.body();
            fillView(Storage.channelsOutputLive);
        }else{
            // A non-success reply retries just like a failure: every 3 seconds, with no limit, on
            // the handler from the base class.
            handler.postDelayed(new CustomRunnable2(call, this) {
                @Override
                public void run() {
                    ((Call<ChannelsOutput>) arg1).clone().enqueue((Callback<ChannelsOutput>) arg2);
                }
            }, 3000);
        }
    }

    @Override
    public void onFailure(Call<ChannelsOutput> call, Throwable t) {
        handler.postDelayed(new CustomRunnable2(call, this) {
            @Override
            public void run() {
                ((Call<ChannelsOutput>) arg1).clone().enqueue((Callback<ChannelsOutput>) arg2);
            }
        }, 3000);
    }

    @Override
    public void setData(int position) {
        super.setData(position);
        super.showProgressHideContent();
        // Both adapters get the same channel list of the chosen category, so the cover pager and
        // the info pager have matching page counts.
        AdapterNewStyleCover mAdapter = new AdapterNewStyleCover(mContext,this, Storage.channelsOutputLive.getItems().get(position).getItems());
        pager.setAdapter(mAdapter);
        // Setting the offscreen limit to the page count keeps every page built instead of only its
        // neighbours.
        pager.setOffscreenPageLimit(mAdapter.getCount());

        final AdapterNewStyleInfoTv adapterPager=new AdapterNewStyleInfoTv(mContext, Storage.channelsOutputLive.getItems().get(position).getItems());
        adapterPager.setLayoutid(R.drawable.sima1);
        bindingPager.setAdapter(adapterPager);
        bindingPager.setOffscreenPageLimit(adapterPager.getCount());

        pager.setClipChildren(false);
        CoverTransformer coverTransformer = new CoverTransformer(0.3f, 0.0f, 0, 0);
        pager.setPageTransformer(false, coverTransformer);
        super.hideProgressShowContent();
    }
}
