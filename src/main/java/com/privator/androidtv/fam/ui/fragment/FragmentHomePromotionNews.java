/*
 * Fetches news categories once the view is created and shows every news title from every category
 * in one TextView, separated by "  ***  ". The loading view stays until a successful response
 * arrives. Non-2xx responses and network failures are retried every 3 seconds, with no limit,
 * through the BaseUiActivity handler, and no retry is scheduled while the fragment is detached.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.NewsCategoryOutput;
import com.privator.androidtv.fam.api.model.structure.CategoryNews;
import com.privator.androidtv.fam.api.model.structure.News;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.helper.CustomRunnable2;
import com.privator.androidtv.fam.ui.activity.BaseUiActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentHomePromotionNews extends Fragment implements Callback<NewsCategoryOutput> {

    View viewRoot;
    TextView txt;
    View loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewRoot = inflater.inflate(R.layout.fragment_home_promotion_news,container,false);
        txt = viewRoot.findViewById(R.id.txt);
        loading = viewRoot.findViewById(R.id.loading);
        return viewRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadNews();
    }

    private void loadNews() {
        loading.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the text's layout space while the request runs.
        txt.setVisibility(View.INVISIBLE);
        AppController.getEncryptedRestApiService().getNews(this);
    }

    @Override
    public void onResponse(Call<NewsCategoryOutput> call, Response<NewsCategoryOutput> response) {
        if(response.isSuccessful()) {
            // The body is read without a null check; categories are visited in list order and
            // titles in each category's order.
            List<CategoryNews> categoryNews = response.body().getItems();
            StringBuilder stringBuilder = new StringBuilder();
            for (CategoryNews categoryNews1 : categoryNews) {
                for (News news : categoryNews1.getItems()) {
                    stringBuilder.append(news.getTitle());
                    stringBuilder.append("  ***  ");
                }
            }
            StringBuilder newText;
            // The separator is 7 characters long, so the trailing one is cut off: titles "A" and
            // "B" build "A  ***  B  ***  " (16 chars), trimmed to "A  ***  B". With no titles the
            // text is empty.
            if(stringBuilder.length()>7){
                newText = new StringBuilder(stringBuilder.substring(0,stringBuilder.length()-7));
            }else{
                newText = new StringBuilder();
            }
            loading.setVisibility(View.GONE);
            txt.setVisibility(View.VISIBLE);
            txt.setText(newText.toString());
            // Selecting the view lets a marquee scroll when the layout uses marquee ellipsizing.
            txt.setSelected(true);
        }else{
            // A non-2xx response is retried after 3000 ms with a clone, because a Call runs only
            // once; the loading view stays visible.
            if(getActivity()!=null) {
                ((BaseUiActivity) getActivity()).getHandler().postDelayed(new CustomRunnable2(call,this) {
                    @Override
                    public void run() {
                        call.clone().enqueue((Callback<NewsCategoryOutput>) arg2);
                    }
                }, 3000);
            }

        }

    }

    @Override
    public void onFailure(Call<NewsCategoryOutput> call, Throwable t) {
        // Failures are retried the same way and only while an activity is attached.
        if(getActivity()!=null) {
            ((BaseUiActivity) getActivity()).getHandler().postDelayed(new CustomRunnable2(call,this) {
                @Override
                public void run() {
                    call.clone().enqueue((Callback<NewsCategoryOutput>) arg2);
                }
            }, 3000);
        }
    }
}
