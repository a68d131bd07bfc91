/*
 * Lists video categories vertically and shows a footer guide for the remote keys. Unlike the other
 * promotion fragments it extends FragmentHomePromotionBaseNew, and its reply type is
 * FirstPageContent. callApi requests the video categories, and successResponse passes the response
 * items to an AdapterCardViewNotifyFocus, which receives this fragment as its Communicator.
 * Between onStart and onStop the fragment is subscribed to the default EventBus for KeyUpInTer
 * events.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.BaseActivity;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.FirstPageContent;
import com.privator.androidtv.fam.helper.EventList;
import com.privator.androidtv.fam.helper.KeyUpInTer;
import com.privator.androidtv.fam.ui.EnterFragmentVod;
import com.privator.androidtv.fam.ui.adapter.AdapterCardViewNotifyFocus;
import com.privator.androidtv.fam.ui.util.Communicator;
import com.privator.androidtv.fam.ui.util.GuideHandler;
import com.privator.androidtv.fam.ui.util.MenuManager;
import com.privator.androidtv.fam.util.SelectFirstItemWhenDone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentHomePromotionSuggestion_vod extends FragmentHomePromotionBaseNew implements Communicator {
    public final static String COMMAND_FOCUS = "COMMAND_FOCUS";
    View viewRoot;
    RecyclerView rv;
    View loading;
    MenuManager menuManager;
    EnterFragmentVod vod;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        viewRoot = inflater.inflate(R.layout.fragment_home_promotion_suggestion, container, false);

        rv = (RecyclerView) viewRoot.findViewById(R.id.rv);

        // The MenuManager is fetched with the host activity and this fragment.
        menuManager = MenuManager.getInstance((BaseActivity) getActivity(), this);

        // The footer shows three hints: moving between items, selecting an item, and going back to
        // the top menu.
        GuideHandler g = new GuideHandler(getContext(), getFragmentManager());
        g.handle(R.id.footer);
        g.setGuide1("حرکت بین آیتم ها", R.drawable.button_navigation, true);
        g.setGuide2("انتخاب آیتم", R.drawable.button_ok, true);
        g.setGuide3("بازگشت به منوی بالا", R.drawable.button_back, true);

        loading = viewRoot.findViewById(R.id.loading);
        return viewRoot;
    }


    @Override
    void callApi() {

        loading.setVisibility(View.VISIBLE);
        rv.setVisibility(View.INVISIBLE);
        AppController.getEncryptedRestApiService().getVodCats(this);
    }

    @Override
    void successResponse(Call<FirstPageContent> call, Response<FirstPageContent> response) {
        loading.setVisibility(View.INVISIBLE);
        rv.setVisibility(View.VISIBLE);
        // An EventList is posted on the default bus before the new list is attached.
        EventBus.getDefault().post(new EventList());
        // The helper is registered before the adapter is set, the same order the records screen
        // uses, so it is in place when the new rows are laid out.
        new SelectFirstItemWhenDone(rv).register();
        rv.scrollToPosition(0);
        // The list is scrolled to the top first, then given a new layout manager and adapter, so
        // each response starts from a fresh list.
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(new AdapterCardViewNotifyFocus(FragmentHomePromotionSuggestion_vod.this, response.body().getResponseItems(), (BaseActivity) getActivity(), getContext()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(KeyUpInTer event) {


        // getChildAt(0) is null when the list has no rows, so this check must come before reading
        // the first row's top.
        if (rv.getChildCount() == 0)
            return;
        if (rv.getChildAt(0).getTop() == 0) {
            int pos = rv.getVerticalScrollbarPosition();

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregistering in onStop. EventBus rejects registering
        // the same subscriber twice, so the two calls must stay matched.
        EventBus.getDefault().register(FragmentHomePromotionSuggestion_vod.this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(FragmentHomePromotionSuggestion_vod.this);

    }

    /**
     * Every command sent to this fragment is ignored.
     */
    @Override
    public void sendCommand(String sender, String command, Object data) {

    }
}
