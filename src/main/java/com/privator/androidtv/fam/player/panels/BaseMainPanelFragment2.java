/*
 * Four-item version of the menu base, with items 1 to 4 all required. registerItems routes clicks
 * to the subclass's onClick and focus changes here. onFocusChange records the last focused item
 * unless setLocker has frozen it, and restoreFocus, also called from onResume, refocuses that item
 * and unfreezes the record.
 */
package com.privator.androidtv.fam.player.panels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.privator.androidtv.fam.R;

public abstract class BaseMainPanelFragment2 extends BasePanelFragment  implements View.OnClickListener, View.OnFocusChangeListener {
    protected View viewRoot;

    @BindView(R.id.img_item1)
    protected ImageView imgItem1;

    @BindView(R.id.img_item2)
    protected ImageView imgItem2;

    @BindView(R.id.img_item3)
    protected ImageView imgItem3;

    @BindView(R.id.img_item4)
    protected ImageView imgItem4;

    @BindView(R.id.txt_item1)
    protected TextView txtItem1;

    @BindView(R.id.txt_item2)
    protected TextView txtItem2;

    @BindView(R.id.txt_item3)
    protected TextView txtItem3;

    @BindView(R.id.txt_item4)
    protected TextView txtItem4;

    @BindView(R.id.item1)
    protected View item1;

    @BindView(R.id.item2)
    protected View item2;

    @BindView(R.id.item3)
    protected View item3;

    @BindView(R.id.item4)
    protected View item4;




    public void registerItems() {
        item1.setOnClickListener(this);
        item2.setOnClickListener(this);
        item3.setOnClickListener(this);
        item4.setOnClickListener(this);


        item1.setOnFocusChangeListener(this);
        item2.setOnFocusChangeListener(this);
        item3.setOnFocusChangeListener(this);
        item4.setOnFocusChangeListener(this);
    }

    /**
     * Starts at 1 because there is no item0; only values 1 to 4 are ever stored.
     */
    private int focusViewIndex = 1;

    public View getFocusedView() {
        switch (focusViewIndex) {
            case 1:
                return item1;
            case 2:
                return item2;
            case 3:
                return item3;
            case 4:
                return item4;
        }
        return null;
    }

    boolean lockChangeFocus = false;

    @Override
    public void setLocker() {
        lockChangeFocus = true;
    }

    @Override
    public void requestFocus(int index) {
        restoreFocus();
    }

    @Override
    public void requestFocus() {
        restoreFocus();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // While locked, focus can pass over items without moving the remembered index.
            if (lockChangeFocus) return;
            focusViewIndex = v == item1 ? 1 : focusViewIndex;
            focusViewIndex = v == item2 ? 2 : focusViewIndex;
            focusViewIndex = v == item3 ? 3 : focusViewIndex;
            focusViewIndex = v == item4 ? 4 : focusViewIndex;
        }
    }

    public void restoreFocus() {
        // Releasing the lock after the request means any focus event the request fires while
        // locked is skipped.
        getFocusedView().requestFocus();
        lockChangeFocus = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume puts focus back on the remembered item, for example item 3 if it was focused
        // before the panel paused.
        restoreFocus();
    }
}
