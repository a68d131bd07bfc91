/*
 * onCreateView sets up the footer guide, shows the loading view and sends the search with this
 * fragment as the Retrofit callback. onResponse adds one horizontal card row per category that has
 * items, then shows the no-result text when no row was added. An unsuccessful reply and a failure
 * both go through retry, which enqueues a clone of the call again on the activity's handler, so
 * the loading view stays up until a successful reply arrives.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privator.androidtv.fam.BaseActivity;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.SearchOutput;
import com.privator.androidtv.fam.api.model.structure.CategorySearch;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.ui.adapter.AdapterCardViewFocus;
import com.privator.androidtv.fam.ui.util.GuideHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Results of the query in ARGUMENT_SEARCH_QUERY: one row per content kind, each card opening its
 * details or player by that kind. A failed or unsuccessful request is retried after 3 seconds.
 */
public class FragmentHomeSearchResult extends FragmentHomeBase implements Callback<SearchOutput> {

    /**
     * Bundle key for the query. onCreateView reads it from getArguments without a check, so the
     * fragment must be given arguments that hold it.
     */
    public static final String ARGUMENT_SEARCH_QUERY = "ARGUMENT_SEARCH_QUERY";

    LinearLayout containerResult;
    View loading;
    View noResult;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_search_result, container, false);
        containerResult = view.findViewById(R.id.container_result);
        loading = view.findViewById(R.id.loading);
        noResult = view.findViewById(R.id.txt_no_result);

        // Footer hints for moving between options, selecting and going back, drawn into the view
        // with id footer.
        GuideHandler g = new GuideHandler(getContext(), getChildFragmentManager());
        g.handle(R.id.footer);
        g.setGuide1("حرکت بین گزینه ها", R.drawable.button_updown, true);
        g.setGuide2("انتخاب", R.drawable.button_ok, true);
        g.setGuide3("بازگشت", R.drawable.button_back, true);

        loading.setVisibility(View.VISIBLE);
        // The query is sent as given, and the reply comes back to this fragment's onResponse or
        // onFailure.
        AppController.getEncryptedRestApiService().search(getArguments().getString(ARGUMENT_SEARCH_QUERY), this);
        return view;
    }

    @Override
    public void onResponse(Call<SearchOutput> call, Response<SearchOutput> response) {
        // A non-2xx reply is treated like a network failure: it is retried and the loading view
        // stays shown.
        if (!response.isSuccessful()) {
            retry(call);
            return;
        }
        loading.setVisibility(View.GONE);
        // Once the fragment is detached there is no activity to hand the adapters, so no rows are
        // built.
        if (getActivity() == null)
            return;
        for (CategorySearch category : response.body().getItems()) {
            // Categories with a null or empty item list get no row, so a reply in which every
            // category is empty ends with the no-result text.
            if (category.getItems() == null || category.getItems().isEmpty())
                continue;
            Holder1Img1Txt1ClickableNew row = new Holder1Img1Txt1ClickableNew(getLayoutInflater()
                    .inflate(R.layout.item_card_view_new, containerResult, false));
            row.getTextView().setText(category.getInsideCategory().getName());
            // With RTL direction, each horizontal row starts from the right edge.
            row.getRecyclerview().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            row.getRecyclerview().setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // The row's kind decides which screen a card opens.
            row.getRecyclerview().setAdapter(new AdapterCardViewFocus(null, category.getItems(),
                    category.getInsideCategory().getType(), (BaseActivity) getActivity(), false, null, getContext()));
            containerResult.addView(row.itemView);
        }
        // Only category rows are added to containerResult, so zero children means no category had
        // items.
        noResult.setVisibility(containerResult.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(Call<SearchOutput> call, Throwable t) {
        retry(call);
    }

    /**
     * Stops once the fragment has no activity, which also ends the retry loop. clone is needed
     * because a Retrofit Call can be enqueued only once.
     */
    private void retry(final Call<SearchOutput> call) {
        if (getActivity() != null)
            ((BaseActivity) getActivity()).getHandler().postDelayed(() -> call.clone().enqueue(this), 3000);
    }
}
