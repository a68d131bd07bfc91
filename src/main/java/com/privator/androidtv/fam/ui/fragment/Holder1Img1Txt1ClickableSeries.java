/*
 * ViewHolder for a series or season item: an image, a title, a description text and two text views
 * used as play and more buttons, all looked up by id in the constructor and returned through
 * getters.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;

public class Holder1Img1Txt1ClickableSeries extends RecyclerView.ViewHolder {
    ImageView img;
    TextView txt, txt_des;
    TextView btnPlay,btnMore;

    public Holder1Img1Txt1ClickableSeries(View itemview) {
        super(itemview);
        img = (ImageView) itemview.findViewById(R.id.img);
        btnPlay = (TextView) itemview.findViewById(R.id.btn_play_vod_season_item);
        btnMore = (TextView) itemview.findViewById(R.id.btn_more_vod_season_item);
        txt = (TextView) itemview.findViewById(R.id.txt);
        // The description comes from the expand_text_view id and is typed here as a plain
        // TextView.
        txt_des = (TextView) itemview.findViewById(R.id.expand_text_view);

    }

    public ImageView getImage() {
        return img;
    }

    public TextView getText() {
        return txt;
    }
    public TextView getTextDes(){
        return txt_des;
    }
    public TextView getBtnPlay(){
        return btnPlay;
    }
    public TextView getBtnMore(){
        return btnMore;
    }

}
