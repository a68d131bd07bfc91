/*
 * A five-item right-hand menu panel inflates the shared panel layout, labels each item in Persian,
 * and turns item clicks into named commands sent to the host activity through clickOnItem. Whether
 * item 3 offers adding or removing the parental lock depends on isParentalProtected. That flag is
 * read from the arguments in onCreate and can be changed later by changeHasParentalProtected,
 * which writes it back and relabels the item.
 */
package com.privator.androidtv.fam.player.panels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.privator.androidtv.fam.R;

public class AodRightPanelFragment extends BaseMainPanelFragment implements
        View.OnClickListener {

    public static final String MENU_SERIAL_ITEMS = "MENU_SERIAL_ITEMS";
    public static final String MENU_NO_RESULT = "MENU_NO_RESULT";
    public static final String MENU_CONTENT_DETAILS = "MENU_CONTENT_DETAILS";
    public static final String MENU_ADD_PARENTAL = "MENU_ADD_PARENTAL";
    public static final String MENU_REMOVE_PARENTAL = "MENU_REMOVE_PARENTAL";

    public static final String ARGUMENT_IS_PARENTAL_PROTECTED = "ARGUMENT_IS_PARENTAL_PROTECTED";


    private boolean isParentalProtected = false;

    public AodRightPanelFragment() {
        // Guarantees that an arguments Bundle exists, so onCreate and changeHasParentalProtected
        // can call getArguments without a null check.
        if (getArguments() == null) setArguments(new Bundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false when the key was never set, so a fresh panel offers to add the lock.
        isParentalProtected = getArguments().getBoolean(ARGUMENT_IS_PARENTAL_PROTECTED, false);
    }

    public void changeHasParentalProtected(boolean value) {
        // Storing the flag in the arguments lets it survive fragment re-creation, when onCreate
        // reads it back.
        synchronized (getArguments()) {
            getArguments().putBoolean(ARGUMENT_IS_PARENTAL_PROTECTED, value);
        }
        isParentalProtected = value;
        // Before onCreateView has run there is no label to update; onCreateView later labels the
        // item from this same flag.
        if (txtItem3 == null) return;
        if (!isParentalProtected) {
            txtItem3.setText("افزودن قفل سرپرست");
        } else {
            txtItem3.setText("حذف قفل سرپرست");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewRoot = inflater.inflate(R.layout.player_z_right_main_panel, container, false);
        ButterKnife.bind(this, viewRoot);
        txtItem0.setText("ثانیه های نشان شده");
        txtItem1.setText("موسیقی های دیگر آلبوم");
        txtItem2.setText("متن موسیقی");
        if (!isParentalProtected) {
            txtItem3.setText("افزودن قفل سرپرست");
        } else {
            txtItem3.setText("حذف قفل سرپرست");
        }
        txtItem4.setText("اطلاعات موسیقی");

        if (imgItem0 != null)
            imgItem0.setImageResource(R.drawable.ic_bookmark_list);
        imgItem1.setImageResource(R.drawable.ic_music_list);
        imgItem2.setImageResource(R.drawable.ic_subtitles);
        imgItem3.setImageResource(R.drawable.ic_lockparent);
        imgItem4.setImageResource(R.drawable.ic_details);

        // Listeners are attached only after binding, because registerItems uses the bound item
        // views.
        registerItems();
        return viewRoot;
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.item0:
                clickOnItem("MENU_BOOKMARKS");
                break;
            case R.id.item1:
                clickOnItem(MENU_SERIAL_ITEMS);
                break;
            case R.id.item2:
                clickOnItem(MENU_NO_RESULT);
                break;
            case R.id.item3:
                // The command is chosen at click time from the current flag, so it matches the
                // label the user sees.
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
