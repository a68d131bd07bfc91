/*
 * Shows all news as one block of text; onCreateView starts the request and the fragment is its
 * callback. Each item in each category adds its title, a newline, its description and three
 * newlines, so items are separated by two blank lines. A non-success reply shows E1 and a network
 * failure shows E2, with no retry.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.NewsCategoryOutput;
import com.privator.androidtv.fam.api.model.structure.CategoryNews;
import com.privator.androidtv.fam.api.model.structure.News;
import com.privator.androidtv.fam.app.AppController;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentHomeNews extends FragmentHomeBase implements Callback<NewsCategoryOutput> {


    TextView txtNews;
    public FragmentHomeNews() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_home_news, container, false);
        findViews(viewRoot);
        getNews();
        return viewRoot;
    }

    private void findViews(View viewRoot){
        txtNews=viewRoot.findViewById(R.id.txt);
        // Placeholder text until one of the callbacks replaces it.
        txtNews.setText("Loading ...");
    }

    private void getNews(){
        AppController.getEncryptedRestApiService().getNews(this);
    }

    @Override
    public void onResponse(Call<NewsCategoryOutput> call, Response<NewsCategoryOutput> response) {
        if(response.isSuccessful()){
            StringBuilder allNews=new StringBuilder();
            // Order follows the response: each category in turn, then its items in order.
            for(CategoryNews categoryNews:response.body().getItems()){
                for(News news:categoryNews.getItems()){
                    allNews.append(news.getTitle());
                    allNews.append("\n");
                    allNews.append(news.getDescription());
                    allNews.append("\n\n\n");
                }
            }
            txtNews.setText(allNews.toString());
        }else
        txtNews.setText("E1");
    }

    @Override
    public void onFailure(Call<NewsCategoryOutput> call, Throwable t) {
        txtNews.setText("E2");
    }
}
