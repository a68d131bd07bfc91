/*
 * Loads suggested content for an item and shows it as a list. onCreate reads id, type and genre
 * from the arguments. Once the view exists, init either shows the no-result text or calls
 * fetchData, which requests "aod" or "vod" suggestions with this fragment as the callback.
 * onResponse takes the suggestions out of whichever output type arrived and gives them to
 * AdapterPlayerSuggestion. A failed or unsuccessful result goes to onFailed, which retries a clone
 * of the call. The casts in fetchData rely on T matching the requested output type.
 */
package com.privator.androidtv.fam.player.panels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privator.androidtv.fam.BaseActivity;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.AodSuggestionOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VodSuggestionOutput;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.helper.CustomRunnable2;
import com.privator.androidtv.fam.player.adapter.AdapterPlayerSuggestion;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuggestionPanelFragment<T> extends BasePanelFragment implements Callback<T> {


    public static final String ARGUMENT_CONTENT_ID = "CONTENT_ID";
    public static final String ARGUMENT_CONTENT_TYPE = "CONTENT_TYPE";
    public static final String ARGUMENT_CONTENT_GENRE = "CONTENT_GENRE";
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.txt_no_result)
    View noResult;

    /**
     * -1 marks a missing id; it is the default when ARGUMENT_CONTENT_ID is absent.
     */
    private int contentId;
    private String contentType;
    private String contentGenre;
    View viewRoot;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            contentId = getArguments().getInt(ARGUMENT_CONTENT_ID, -1);
            contentType = getArguments().getString(ARGUMENT_CONTENT_TYPE, "");
            contentGenre = getArguments().getString(ARGUMENT_CONTENT_GENRE, "");
        }


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewRoot = inflater.inflate(R.layout.player_z_suggestion_panel, container, false);
        ButterKnife.bind(this, viewRoot);

        return viewRoot;
    }

    /**
     * init runs here so the bound views exist before their visibility is changed.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }

    private void init() {
        if (getArguments() == null)
            noResult.setVisibility(View.VISIBLE);
        else {

            // With no arguments or an id of -1, no request is made and only the no-result text
            // shows.
            if (contentId == -1)
                noResult.setVisibility(View.VISIBLE);
            else
                fetchData();
        }
    }

    private void fetchData() {

        loading.setVisibility(View.VISIBLE);

        // The type is matched ignoring case. Any other type sends no request.
        if (contentType.equalsIgnoreCase("aod"))
            AppController.getEncryptedRestApiService().getAodSuggestions(contentId, (Callback<AodSuggestionOutput>) this);
        else if (contentType.equalsIgnoreCase("vod"))
            AppController.getEncryptedRestApiService().getVodSuggestions(contentId, (Callback<VodSuggestionOutput>) this);

    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {

        // A successful response that arrives after the fragment is detached is handled like a
        // failure, through onFailed.
        if (response.isSuccessful() && getActivity() != null) {

            // data stays null when the body is neither output type, and the adapter then receives
            // null.
            ArrayList data = null;
            if (response.body() instanceof VodSuggestionOutput)
                data = ((VodSuggestionOutput) response.body()).getResponse().getSuggestions();
            else if (response.body() instanceof AodSuggestionOutput)
                data = ((AodSuggestionOutput) response.body()).getResponse().getSuggestions();

            rv.setAdapter(new AdapterPlayerSuggestion((BaseActivity) getActivity(), data));
            rv.setLayoutManager(new LinearLayoutManager(getContext()));

            loading.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);

        } else
            onFailed(call);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFailed(call);
    }


    /**
     * Counts failures for this fragment across all retries; nothing in this class resets it.
     */
    int totalTry = 0;

    // Retries the request up to 3 attempts in total, 3 seconds apart, then shows the empty state.
    private void onFailed(final Call<T> call) {
        // Trace: the first failure makes totalTry 1 and the second makes 2, and each schedules a
        // retry. The third makes 3, which shows the empty state. That is the original request plus
        // two retries.
        if (++totalTry < 3) {
            // If the fragment is detached when a failure occurs, no retry is scheduled, but the
            // count has still gone up.
            if (getActivity() != null)
            ((BaseActivity) getActivity()).getHandler().postDelayed(new CustomRunnable2(call, this) {
                // A Retrofit Call can be executed only once, so a clone is enqueued instead. arg1
                // and arg2 hold the call and callback given to CustomRunnable2.
                @Override
                public void run() {
                    ((Call) arg1).clone().enqueue(((Callback) arg2));
                }
            }, 3000);
        } else {
            loading.setVisibility(View.GONE);
            // INVISIBLE keeps the list's space in the layout, whereas GONE would remove it.
            rv.setVisibility(View.INVISIBLE);
            noResult.setVisibility(View.VISIBLE);

        }
    }

}
