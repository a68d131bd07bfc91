/*
 * Paged list of the Vas items in a category, built on BaseViewAllActivity. Page 1 is served from
 * firstPageContents after a one-second delay when that list is non-empty; every other page is
 * fetched with getVasByCatId. onResponse reads the page count and items from the first group of
 * the reply, and an empty list, an error or a parse failure shows the no-result text. A network
 * failure retries the same call every 3 seconds with no limit.
 */
package com.privator.androidtv.fam.ui.activity;

import android.view.View;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VasCategoryOutput;
import com.privator.androidtv.fam.api.model.structure.Vas;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.helper.CustomRunnable2;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VasViewAllActivity
        extends BaseViewAllActivity
        implements Callback<VasCategoryOutput> {

    @Override
    public void requestNewPage(int pageIndex) {
        // Page 1 is reused from firstPageContents when available instead of being requested again.
        if (pageIndex == 1 && firstPageContents.size() > 0) {
            rv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.addContents(firstPageContents);
                    adapter.update(firstPageContents.size());
                }
            }, 1000);
        } else {
            loadData(pageIndex);
        }
    }

    private void loadData(int pageIndex) {
        AppController.getEncryptedRestApiService().getVasByCatId(categoryId, pageIndex, this);
    }

    @Override
    public void onResponse(Call<VasCategoryOutput> call, Response<VasCategoryOutput> response) {
        if (response.isSuccessful()) {
            try {
                // Only the first group of the reply is read; a null body or an empty item list
                // throws and lands in the catch below.
                totalPage = response.body().getItems().get(0).getPage().getPageCount();
                ArrayList<Vas> contents = response.body().getItems().get(0).getItems();
                adapter.addContents(contents);
                adapter.update(contents.size());
                // An empty page still calls update(0) above and also shows the no-result text.
                if (contents.size() == 0)
                    txtNoResult.setVisibility(View.VISIBLE);
            } catch (Throwable t) {
                txtNoResult.setVisibility(View.VISIBLE);
                // Setting totalPage to 0 on a parse error marks the list as having no pages.
                totalPage = 0;
                adapter.update(0);
            }
        } else {
            txtNoResult.setVisibility(View.VISIBLE);
            // A non-success HTTP reply is handled the same way as a parse error: no-result text,
            // zero pages, an empty update.
            totalPage = 0;
            adapter.update(0);
        }
    }

    @Override
    public void onFailure(Call<VasCategoryOutput> call, Throwable t) {
        // Unlike VasOpenerActivity, failures here are retried every 3 seconds with no attempt
        // limit.
        getHandler().postDelayed(new CustomRunnable2(call, this) {
            @Override
            public void run() {
                call.clone().enqueue(VasViewAllActivity.this);
            }
        }, 3000);
    }

    @Override
    public int requestContentViewId() {
        return R.layout.activity_view_all;
    }


}
