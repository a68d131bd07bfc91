/*
 * Base for five-item menu panels: subclasses bind the views and call registerItems, which routes
 * clicks to their onClick and focus changes here. The class remembers the last focused item.
 * setLocker freezes that memory while focus moves elsewhere, and restoreFocus, also run on each
 * onResume, refocuses the remembered item and unfreezes it. Item 0 may be absent from the layout.
 */
package com.privator.androidtv.fam.player.panels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.privator.androidtv.fam.R;

public abstract class BaseMainPanelFragment extends BasePanelFragment implements View.OnClickListener, View.OnFocusChangeListener {
    protected    View viewRoot;

    @BindView(R.id.img_item0)
    protected ImageView imgItem0;

    @BindView(R.id.img_item1)
    protected ImageView imgItem1;

    @BindView(R.id.img_item2)
    protected ImageView imgItem2;

    @BindView(R.id.img_item3)
    protected ImageView imgItem3;

    @BindView(R.id.img_item4)
    protected ImageView imgItem4;

    @BindView(R.id.txt_item0)
    protected TextView txtItem0;

    @BindView(R.id.txt_item1)
    protected TextView txtItem1;

    @BindView(R.id.txt_item2)
    protected TextView txtItem2;

    @BindView(R.id.txt_item3)
    protected TextView txtItem3;

    @BindView(R.id.txt_item4)
    protected TextView txtItem4;

    @BindView(R.id.item0)
    protected View item0;

    @BindView(R.id.item1)
    protected    View item1;

    @BindView(R.id.item2)
    protected    View item2;

    @BindView(R.id.item3)
    protected    View item3;

    @BindView(R.id.item4)
    protected    View item4;


    /**
     * item0 is the one optional item, so it is null-checked; the other four must exist.
     */
    public void registerItems(){
        if (item0 != null)
            item0.setOnClickListener(this);
        item1.setOnClickListener(this);
        item2.setOnClickListener(this);
        item3.setOnClickListener(this);
        item4.setOnClickListener(this);


        if (item0 != null)
            item0.setOnFocusChangeListener(this);
        item1.setOnFocusChangeListener(this);
        item2.setOnFocusChangeListener(this);
        item3.setOnFocusChangeListener(this);
        item4.setOnFocusChangeListener(this);
    }

    /**
     * Holds the index 0 to 4 of the last item that gained focus while unlocked; it starts on item
     * 0.
     */
    private int focusViewIndex = 0;
    public View getFocusedView(){

        // With no item0 in the layout, index 0 falls back to item1. For example, a fresh panel
        // without item0 focuses item1 and from then on remembers 1.
        if (focusViewIndex == 0 && item0 == null){
            focusViewIndex = 1;
        }
        switch (focusViewIndex){
            case 0: return item0;
            case 1:  return item1;
            case 2:  return item2;
            case 3:  return item3;
            case 4:  return item4;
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
        if (hasFocus){
            if (lockChangeFocus) return;
            // Each line keeps the old index unless v is that item, so a view outside the five
            // leaves the index unchanged.
            focusViewIndex = v == item0 ? 0 : focusViewIndex;
            focusViewIndex = v == item1 ? 1 : focusViewIndex;
            focusViewIndex = v == item2 ? 2 : focusViewIndex;
            focusViewIndex = v == item3 ? 3 : focusViewIndex;
            focusViewIndex = v == item4 ? 4 : focusViewIndex;
        }
    }
    public void restoreFocus(){
        // The lock is cleared only after requestFocus, so the focus event this request fires is
        // still ignored.
        getFocusedView().requestFocus();
        lockChangeFocus = false;
    }
    @Override
    public void onResume() {
        super.onResume();
        restoreFocus();
    }
}
