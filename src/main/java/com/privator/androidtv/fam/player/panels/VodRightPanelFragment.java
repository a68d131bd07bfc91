/*
 * Builds a right-side player menu of five labelled rows with icons, and turns a click on each row
 * id into one of the MENU_ string keys passed to the inherited clickOnItem. Row item3 switches
 * between the add and remove parental-lock keys according to isParentalProtected. That flag is
 * read from the fragment arguments in onCreate and can be changed later through
 * changeHasParentalProtected, which also relabels the row once the view exists. onCreateView
 * relies on onCreate having run first, so the first label matches the flag.
 */
package com.privator.androidtv.fam.player.panels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.privator.androidtv.fam.R;

public class VodRightPanelFragment extends BaseMainPanelFragment implements View.OnClickListener {

    public static final String MENU_BOOKMARKS = "MENU_BOOKMARKS";
    public static final String MENU_CHANGE_VOICE = "MENU_CHANGE_VOICE";
    public static final String MENU_CHANGE_SUBTITLE = "MENU_CHANGE_SUBTITLE";
    public static final String MENU_ADD_PARENTAL = "MENU_ADD_PARENTAL";
    public static final String MENU_REMOVE_PARENTAL = "MENU_REMOVE_PARENTAL";
    public static final String MENU_CONTENT_DETAILS = "MENU_CONTENT_DETAILS";

    /**
     * Mirrors the ARGUMENT_IS_PARENTAL_PROTECTED argument and decides both the item3 label and
     * which key a click on item3 sends.
     */
    private boolean isParentalProtected = false;

    public static final String ARGUMENT_IS_PARENTAL_PROTECTED = "ARGUMENT_IS_PARENTAL_PROTECTED";


    public VodRightPanelFragment() {
        // Ensures a non-null arguments bundle, so onCreate and changeHasParentalProtected can call
        // getArguments() without a null check.
        if (getArguments() == null) setArguments(new Bundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false when the argument was never set, so row item3 starts in its add state.
        isParentalProtected = getArguments().getBoolean(ARGUMENT_IS_PARENTAL_PROTECTED, false);
    }

    /**
     * Writes the value into the arguments first so onCreate reads it again if the fragment is
     * recreated, then updates the field; the label is refreshed only when txtItem3 is bound,
     * otherwise onCreateView applies it later.
     */
    public void changeHasParentalProtected(boolean hasParentalProtected) {
        synchronized (getArguments()) {
            getArguments().putBoolean(ARGUMENT_IS_PARENTAL_PROTECTED, hasParentalProtected);
        }
        isParentalProtected = hasParentalProtected;
        if (txtItem3 != null) {
            if (!isParentalProtected) {
                txtItem3.setText("افزودن " + "قفل سرپرست");
            } else {
                txtItem3.setText("حذف " + "قفل سرپرست");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewRoot = inflater.inflate(R.layout.player_z_right_main_panel, container, false);
        ButterKnife.bind(this, viewRoot);
        txtItem0.setText("ثانیه های نشان شده");
        txtItem1.setText("صداها");
        txtItem1.setText("صداها");
        txtItem2.setText("زیرنویس ها");
        // Same label choice as changeHasParentalProtected, using the value read in onCreate.
        if (!isParentalProtected) {
            txtItem3.setText("افزودن " + "قفل سرپرست");
        } else {
            txtItem3.setText("حذف " + "قفل سرپرست");
        }
        txtItem4.setText("اطلاعات فیلم");

        if (imgItem0 != null)
            imgItem0.setImageResource(R.drawable.ic_bookmark_list);
        imgItem1.setImageResource(R.drawable.ic_sounds);
        imgItem2.setImageResource(R.drawable.ic_subtitles);
        imgItem3.setImageResource(R.drawable.ic_lockparent);
        imgItem4.setImageResource(R.drawable.ic_details);
        registerItems();
        return viewRoot;
    }

    @Override
    public void onClick(View view) {
        // Ids other than item0 to item4 match no case and trigger no call.
        switch (view.getId()) {
            case R.id.item0:
                clickOnItem(MENU_BOOKMARKS);
                break;
            case R.id.item1:
                clickOnItem(MENU_CHANGE_VOICE);
                break;
            case R.id.item2:
                clickOnItem(MENU_CHANGE_SUBTITLE);
                break;

            case R.id.item3:
                // The flag is read at click time, so after changeHasParentalProtected(true) the
                // same row sends MENU_REMOVE_PARENTAL instead of MENU_ADD_PARENTAL.
                if (isParentalProtected) {
                    clickOnItem(MENU_REMOVE_PARENTAL);
                } else {
                    clickOnItem(MENU_ADD_PARENTAL);
                }
                break;

            case R.id.item4:
                clickOnItem(MENU_CONTENT_DETAILS);
                break;
        }
    }


}
