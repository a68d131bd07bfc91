/*
 * Holds one row of a selectable quality list, a text label plus a radio button, and lets an
 * adapter set the label and mark the row as chosen.
 */
package com.privator.androidtv.fam.player.holder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;

public class HolderExoQualities extends RecyclerView.ViewHolder{

    TextView txtQualit;
    RadioButton ridQuality;

    public HolderExoQualities(View itemView) {
        super(itemView);
        // Views are looked up with plain findViewById rather than ButterKnife, once per holder.
        findView(itemView);
    }

    private void findView(View view) {
        txtQualit = (TextView) view.findViewById(R.id.txt_quality);
        ridQuality = (RadioButton) view.findViewById(R.id.rid_quality);
    }


    public TextView getTextBox(){
        return txtQualit;
    }

    public RadioButton getRadioButton(){
        return ridQuality;
    }

    public void setText(String label){
        getTextBox().setText(label);
    }

    /**
     * This only ever checks the button; nothing in this class unchecks it.
     */
    public void setSelected(){
        getRadioButton().setChecked(true);
    }




}
