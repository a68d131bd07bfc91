/*
 * Loads and lists the audio items of one category page by page. requestNewPage serves page 1 from
 * the already held firstPageContents when there are any, and otherwise requests the page from the
 * encrypted REST service. Each response appends its items to the adapter and updates totalPage.
 * Failed calls are retried on the activity's handler.
 */
package com.privator.androidtv.fam.ui.activity;

import android.view.View;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.AodCategoryOutput;
import com.privator.androidtv.fam.api.model.structure.Aod;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.helper.CustomRunnable2;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AodViewAllActivity extends BaseViewAllActivity implements Callback<AodCategoryOutput> {

    @Override
    public int requestContentViewId() {
        return R.layout.activity_view_all;
    }

    @Override
    public void requestNewPage(int pageId) {
        // When page 1 is already held, its items are appended after a 1000 ms delay posted on rv,
        // with no network call.
        if (pageId == 1 && firstPageContents.size() > 0) {
            rv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.addContents(firstPageContents);
                    adapter.update(firstPageContents.size());
                }
            }, 1000);
        } else
            loadData(pageId);
    }

    private void loadData(int pageNo) {
        AppController.getEncryptedRestApiService().getAodByCatId(categoryId, pageNo, this);
    }

    @Override
    public void onResponse(Call<AodCategoryOutput> call, Response<AodCategoryOutput> response) {
        if (response.isSuccessful()) {
            try {
                // Page count and items come from the first entry of the body's items. A missing
                // body or empty list throws and is handled like an unsuccessful response.
                totalPage = response.body().getItems().get(0).getPage().getPageCount();
                ArrayList<Aod> items = response.body().getItems().get(0).getItems();
                adapter.addContents(items);
                adapter.update(items.size());
                // An empty page shows the no-result text but keeps the page count just read.
                if (items.size() == 0)
                    txtNoResult.setVisibility(View.VISIBLE);
            } catch (Throwable t) {
                // Setting totalPage to 0 and calling update(0) reports that there is nothing more
                // to load.
                txtNoResult.setVisibility(View.VISIBLE);
                totalPage = 0;
                adapter.update(0);
            }
        } else {
            txtNoResult.setVisibility(View.VISIBLE);
            totalPage = 0;
            adapter.update(0);
        }
    }

    @Override
    public void onFailure(Call<AodCategoryOutput> call, Throwable t) {
        // retry the same request after a delay
        getHandler().postDelayed(new CustomRunnable2(call, this) {
            @Override
            public void run() {
                ((Call<AodCategoryOutput>) arg1).clone().enqueue((Callback<AodCategoryOutput>) arg2);
            }
        }, 3000);
    }
}
