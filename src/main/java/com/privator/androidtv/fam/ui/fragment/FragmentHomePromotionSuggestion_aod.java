/*
 * Shows suggested audio content as a horizontal row of cards under a title set in code. callApi
 * shows the loading view, hides the list and requests the audio promotions, passing this fragment
 * as the receiver. successResponse unwraps each promotion to its inner category and hands that
 * list to an AdapterCardView built with the "aod" type.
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
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.PromotionCategoryOutput;
import com.privator.androidtv.fam.api.model.structure.CategoryInside;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.ui.adapter.AdapterCardView;
import com.privator.androidtv.fam.ui.custom.view.textview.TextViewIranYekan;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentHomePromotionSuggestion_aod extends FragmentHomePromotionBase {
    public final static String COMMAND_FOCUS = "COMMAND_FOCUS";
    private int totalTry = 0;
    View viewRoot;
    RecyclerView rv;
    View loading;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        viewRoot = inflater.inflate(R.layout.fragment_home_promotion_suggestion, container, false);

        TextViewIranYekan title = (TextViewIranYekan) viewRoot.findViewById(R.id.title);
        // The title is set here because this layout is shared with the video suggestion fragment,
        // which uses a different title.
        title.setText("محتوای صوتی پیشنهادی");

        rv = (RecyclerView) viewRoot.findViewById(R.id.rv);
        loading = viewRoot.findViewById(R.id.loading);
        return viewRoot;
    }


    @Override
    void callApi() {
        loading.setVisibility(View.VISIBLE);
        rv.setVisibility(View.INVISIBLE);
        // The fixed number selects which promotions are requested.
        AppController.getEncryptedRestApiService().getPromotionByCatId_aod(39, FragmentHomePromotionSuggestion_aod.this);
    }

    @Override
    void successResponse(Call<PromotionCategoryOutput> call, Response<PromotionCategoryOutput> response) {
        loading.setVisibility(View.INVISIBLE);
        rv.setVisibility(View.VISIBLE);
        // An empty item list gives an empty adapter, so the row is shown but holds no cards.
        ArrayList<CategoryInside> promos = new ArrayList<>();
        for (int i = 0; i < response.body().getItems().size(); i++) {
            promos.add(response.body().getItems().get(i).getInsideCategory());
        }
        // The layout manager and adapter are replaced on every response, so a second response
        // rebuilds the row rather than adding to it.
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The cast requires the host activity to be a BaseActivity.
        rv.setAdapter(new AdapterCardView(promos, "aod", (BaseActivity) getActivity(), false));
    }

}
