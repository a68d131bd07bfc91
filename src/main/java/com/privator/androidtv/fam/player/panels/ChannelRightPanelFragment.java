/*
 * Builds the player's right panel of channel actions, with four labelled items and an optional
 * fifth, and sends a MENU_ constant through clickOnItem for each click. The third item toggles
 * between adding and removing the parental lock according to isParentalProtected. That flag is
 * read from the arguments in onCreate and may later be changed with changeHasParentalProtected,
 * which writes it back into the arguments and relabels the item if the view exists. onCreateView
 * and onClick both read the same flag, so the label and the command sent stay in step.
 */
package com.privator.androidtv.fam.player.panels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.privator.androidtv.fam.R;

public class ChannelRightPanelFragment extends BaseMainPanelFragment implements View.OnClickListener {

    public static final String MENU_SHOW_EPG = "MENU_SHOW_EPG";
    public static final String MENU_START_OVER = "MENU_START_OVER";
    public static final String MENU_ADD_PARENTAL = "MENU_ADD_PARENTAL";
    public static final String MENU_REMOVE_PARENTAL = "MENU_REMOVE_PARENTAL";
    public static final String MENU_CONTENT_DETAILS = "MENU_CONTENT_DETAILS";
    public static final String MENU_CHANGE_VOICE = "MENU_CHANGE_VOICE";


    /**
     * Looked up by hand instead of bound, so layouts without an item5 still work, since it is
     * null-checked.
     */
    View item5;
    private boolean isParentalProtected = false;
    public static final String ARGUMENT_IS_PARENTAL_PROTECTED = "ARGUMENT_IS_PARENTAL_PROTECTED";


    /**
     * Gives every instance an arguments bundle, so onCreate and changeHasParentalProtected can use
     * getArguments() without a null check.
     */
    public ChannelRightPanelFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing key counts as not protected.
        isParentalProtected = getArguments().getBoolean(ARGUMENT_IS_PARENTAL_PROTECTED, false);
    }

    public void changeHasParentalProtected(boolean hasParentalProtected) {
        // Writers lock on the bundle object itself, so they serialize with any other code that
        // locks the same bundle.
        synchronized (getArguments()) {
            getArguments().putBoolean(ARGUMENT_IS_PARENTAL_PROTECTED, hasParentalProtected);
        }
        isParentalProtected = hasParentalProtected;
        // Before onCreateView the label view is null; the label is then set from the updated field
        // when the view is created.
        if (txtItem3 != null) {
            if (!isParentalProtected) {
                txtItem3.setText("افزودن قفل سرپرست");
            } else {
                txtItem3.setText("حذف قفل سرپرست");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // get view root
        viewRoot = inflater.inflate(R.layout.player_channel_right_main_panel, container, false);
        ButterKnife.bind(this, viewRoot);

        // init item 5
        item5 = viewRoot.findViewById(R.id.item5);
        if (item5 != null) {
            item5.setOnClickListener(this);
        }

        // load texts for items
        txtItem1.setText("برنامه پخش شبکه");
        txtItem2.setText("شروع از ابتدا");
        // The label chosen here must agree with the branch in onClick for item3.
        if (!isParentalProtected) {
            txtItem3.setText("افزودن قفل سرپرست");
        } else {
            txtItem3.setText("حذف قفل سرپرست");
        }
        txtItem4.setText("اطلاعات شبکه");

        // load images
        imgItem1.setImageResource(R.drawable.ic_epg);
        imgItem2.setImageResource(R.drawable.ic_reply);
        imgItem3.setImageResource(R.drawable.ic_lockparent);
        imgItem4.setImageResource(R.drawable.ic_details);

        // remove item 0
        if (item0 != null) {
            item0.setVisibility(View.GONE);
        }

        // register items
        registerItems();

        return viewRoot;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.item1:
                clickOnItem(MENU_SHOW_EPG);
                break;
            case R.id.item2:
                clickOnItem(MENU_START_OVER);
                break;
            case R.id.item3:
                // The command follows the current flag, so after changeHasParentalProtected(true)
                // this item sends MENU_REMOVE_PARENTAL.
                if (isParentalProtected) {
                    clickOnItem(MENU_REMOVE_PARENTAL);
                } else {
                    clickOnItem(MENU_ADD_PARENTAL);
                }
                break;
            case R.id.item4:
                clickOnItem(MENU_CONTENT_DETAILS);
                break;
            case R.id.item5:
                clickOnItem(MENU_CHANGE_VOICE);
                break;
        }
    }
}
