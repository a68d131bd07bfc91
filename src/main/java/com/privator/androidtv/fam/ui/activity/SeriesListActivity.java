/*
 * Shows the parts of one series as swipeable pages with tabs. The series id comes from the
 * launching intent, the series data is requested asynchronously, and on success the response items
 * feed a pager adapter that is attached to the ViewPager. The TabLayout is then filled from that
 * pager with fill gravity and right-to-left direction. A failed request leaves the pager and tabs
 * empty.
 */
package com.privator.androidtv.fam.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.VodSeriesDataModel;
import com.privator.androidtv.fam.ui.fragment.SimpleFragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeriesListActivity extends AppCompatActivity {
    private ViewPager viewPager;
    private int seriesid;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series_list);
        Intent i = getIntent();
        // Defaults to 0 when the "KEY_SERIES" extra is absent.
        seriesid = i.getIntExtra("KEY_SERIES", 0);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.sliding_tabs);
        // Pager and tabs are set up only inside the callback, so they stay empty until the reply
        // arrives.
        AppController.getEncryptedRestApiService().getSeriesData(seriesid, new Callback<VodSeriesDataModel>() {
            @Override
            public void onResponse(Call<VodSeriesDataModel> call, Response<VodSeriesDataModel> response) {
                if (response.isSuccessful()) {
                    SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter
                            (SeriesListActivity.this, getSupportFragmentManager(), response.body().getResponseItems());
                    viewPager.setAdapter(adapter);
                    tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                    tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    // This call comes after setAdapter because TabLayout builds its tabs from the
                    // adapter attached to the pager.
                    tabLayout.setupWithViewPager(viewPager);

                }
            }

            @Override
            public void onFailure(Call<VodSeriesDataModel> call, Throwable t) {

            }
        });

    }
}
