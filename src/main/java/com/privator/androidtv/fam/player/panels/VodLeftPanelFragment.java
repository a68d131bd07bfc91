/*
 * Builds a left player panel with two active entries, share and suggestions. It reuses the layout
 * fields of BaseMainPanelFragment, hides item0 when it is present and labels the first two rows.
 * Clicks on those rows map to clickOnItem with MENU_SHARE or MENU_SUGGESTION.
 */
package com.privator.androidtv.fam.player.panels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.privator.androidtv.fam.R;

public class VodLeftPanelFragment extends BaseMainPanelFragment implements View.OnClickListener {

    public static final String MENU_SHARE = "MENU_SHARE";
    public static final String MENU_SUGGESTION = "MENU_SUGGESTION";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        viewRoot = inflater.inflate(R.layout.player_z_left_main_panel, container, false);
        ButterKnife.bind(this, viewRoot);

        // item0 may be missing from this layout, hence the null check.
        if (item0 != null)
            item0.setVisibility(View.GONE);
        txtItem1.setText("اشتراک گذاری");
        txtItem2.setText("محتوای دیگر");
        // Rows 3 and 4 get empty labels, and clicks on them match no case in onClick.
        txtItem3.setText("");
        txtItem4.setText("");

        imgItem1.setImageResource(R.drawable.ic_share);
        imgItem2.setImageResource(R.drawable.ic_videos);
        registerItems();
        txtItem1.requestFocus();

        return viewRoot;
    }


    @Override
    public void onClick(View v) {

        // Rows are told apart by view id; any id other than item1 or item2 is ignored.
        switch (v.getId()) {
            case R.id.item1:
                clickOnItem(MENU_SHARE);
                break;
            case R.id.item2:
                clickOnItem(MENU_SUGGESTION);
                break;

        }

    }
}
