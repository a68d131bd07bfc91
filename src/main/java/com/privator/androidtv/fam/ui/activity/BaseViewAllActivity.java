/*
 * Base screen for a paged grid of content cards in one category. onCreate inflates the subclass
 * layout, binds the views and sets up the footer guide. It then reads the category id, name, total
 * page count and first page from the launching intent. Last, it attaches a pagination adapter and
 * a right-to-left grid whose column count fits the screen width. The activity is also the
 * adapter's PagingRequest and answers hasMorePage from the page count in the intent.
 */
package com.privator.androidtv.fam.ui.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.base.BaseContent;
import com.privator.androidtv.fam.ui.adapter.AdapterCardViewWithPagination;
import com.privator.androidtv.fam.ui.adapter.PaginationAdapter;
import com.privator.androidtv.fam.ui.custom.view.CustomRtlGridLayoutManager;
import com.privator.androidtv.fam.ui.util.GuideHandler;
import com.privator.androidtv.fam.util.SelectFirstItemWhenDone;

import java.util.ArrayList;

public abstract class BaseViewAllActivity extends BaseUiActivity implements PaginationAdapter.PagingRequest {

    public static final String INTENT_CATEGORY_NAME = "ARGUMENT_CATEGORY_NAME";
    public static final String INTENT_CATEGORY_ID = "ARGUMENT_CATEGORY_ID";
    public static final String INTENT_FISTPAGE_CONTENTS = "ARGUMENT_FISTPAGE_CONTENTS";
    public static final String INTENT_TOTAL_PAGES = "ARGUMENT_TOTAL_PAGES";

    View loading;
    TextView txtNoResult;

    /**
     * Subclasses return the layout to inflate; it is expected to hold the rv, loading, txt,
     * txt_no_result and footer views that findViews and the guide look up.
     */
    public
    @LayoutRes
    abstract int requestContentViewId();


    RecyclerView rv;

    protected ArrayList<? extends BaseContent> firstPageContents;

    TextView txt;
    protected int categoryId;
    protected String categoryName;
    protected int totalPage;
    protected AdapterCardViewWithPagination adapter;



    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(requestContentViewId());


        // Views are looked up before the intent is read, because txt is filled with the category
        // name below.
        findViews();

        GuideHandler handler = new GuideHandler(this,getSupportFragmentManager());
        handler.handle(R.id.footer);
        handler.setGuide1("حرکت بین آیتم ها", R.drawable.button_navigation,true);
        handler.setGuide2("انتخاب آیتم", R.drawable.button_ok,true);
        handler.setGuide3("بازگشت به صفحه قبل", R.drawable.button_back,true);

        try {
            // Missing extras fall back to category 0 and one total page; any exception while
            // reading them or building the adapter leaves the screen through onBackPressed.
            categoryId = getIntent().getIntExtra(INTENT_CATEGORY_ID, 0);
            categoryName = getIntent().getStringExtra(INTENT_CATEGORY_NAME);
            totalPage = getIntent().getIntExtra(INTENT_TOTAL_PAGES, 1);
            firstPageContents = getIntent().getParcelableArrayListExtra(INTENT_FISTPAGE_CONTENTS);
            adapter = new AdapterCardViewWithPagination(this, this, 3);

            txt.setText(categoryName);


        } catch (Throwable ignored) {
            this.onBackPressed();
        }


        rv.setAdapter(adapter);

        float cardWidthDp = 150;//dp
        float density = getResources().getDisplayMetrics().density;
        float cardWidthPx = cardWidthDp * density;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;

        // Example: a 1920 px wide screen at density 2 gives 300 px cards, and 1920 / 300 = 6.4 is
        // truncated to 6 columns; 4 is used only when the density is zero.
        final int columnCount = (cardWidthPx != 0) ? (int) (screenWidth / (cardWidthPx)) : 4;

        new SelectFirstItemWhenDone(rv).register();
        // right-to-left grid
        RecyclerView.LayoutManager mLayoutManager = new CustomRtlGridLayoutManager(this, columnCount);
        rv.setLayoutManager(mLayoutManager);


    }


    public void findViews() {

        rv = findViewById(R.id.rv);

        loading = findViewById(R.id.loading);

        txt = findViewById(R.id.txt);

        txtNoResult = findViewById(R.id.txt_no_result);


    }


    @Override
    public boolean hasMorePage(int pageId) {
        // Page ids count up to totalPage inclusive: with 3 pages, ids 1 to 3 return true and 4
        // returns false.
        return pageId <= totalPage;
    }



}
