/*
 * Fills the shared view-all list for one vod category, one page at a time, as the base activity
 * asks for pages. For page 1, the items the opener already handed over are reused if there are
 * any. Other pages are fetched by category id, and each reply appends its items and sets
 * totalPage. A failed request is retried after three seconds with a clone of the same call.
 */
package com.privator.androidtv.fam.ui.activity;

import android.view.View;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VodCategoryOutput;
import com.privator.androidtv.fam.api.model.structure.CategoryVod;
import com.privator.androidtv.fam.api.model.structure.Vod;
import com.privator.androidtv.fam.app.AppController;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Paged list of vod items for one category, like AodViewAllActivity.
 */
public class VodViewAllActivity extends BaseViewAllActivity implements Callback<VodCategoryOutput> {

    @Override
    public int requestContentViewId() {
        return R.layout.activity_view_all;
    }

    @Override
    public void requestNewPage(int pageId) {
        // The first page the opener already holds is shown without asking again; posted, as the
        // adapter asks for it while it binds.
        if (pageId == 1 && firstPageContents != null && firstPageContents.size() > 0) {
            rv.post(() -> {
                adapter.addContents(firstPageContents);
                adapter.update(firstPageContents.size());
            });
        } else
            AppController.getEncryptedRestApiService().getVodByCatId(categoryId, pageId, this);
    }

    @Override
    public void onResponse(Call<VodCategoryOutput> call, Response<VodCategoryOutput> response) {
        ArrayList<Vod> items = new ArrayList<>();
        // Only the first category in the reply is read. An unsuccessful or empty reply sets
        // totalPage to 0 and appends an empty list.
        if (response.isSuccessful() && response.body().getItems().size() > 0) {
            CategoryVod category = response.body().getItems().get(0);
            totalPage = category.getPage().getPageCount();
            items = category.getItems();
        } else {
            totalPage = 0;
        }
        adapter.addContents(items);
        adapter.update(items.size());
        // A page with no items shows the no-result text.
        if (items.size() == 0)
            txtNoResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Call<VodCategoryOutput> call, Throwable t) {
        // A Retrofit call can be enqueued only once, so the retry enqueues a clone. This repeats
        // every 3000 ms for as long as the request keeps failing.
        getHandler().postDelayed(() -> call.clone().enqueue(this), 3000);
    }
}
