/*
 * Offers ways to share the current content from a player panel. onCreate reads the content id,
 * name and type from the arguments. onCreateView labels rows 1 to 3, makes the fragment the click
 * listener of all four rows and focuses the first row, where remote navigation starts. onClick
 * hands the stored values to the ShareOn method that matches the row.
 */
package com.privator.androidtv.fam.player.panels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.player.helper.ShareOn;

public class SharePanelFragment extends BasePanelFragment implements View.OnClickListener {

    public static final java.lang.String ARGUMENT_CONTENT_TYPE = "ARGUMENT_CONTENT_TYPE";
    public static final java.lang.String ARGUMENT_CONTENT_NAME = "ARGUMENT_CONTENT_NAME";
    public static final java.lang.String ARGUMENT_CONTENT_ID = "ARGUMENT_CONTENT_ID";
    View viewRoot;

    /**
     * Defaults used when there are no arguments or a key is missing: empty strings and id 0, which
     * reach ShareOn unchanged.
     */
    String contentType = "";
    int contentId = 0;
    String contentName = "";

    @BindView(R.id.img_item1)
    ImageView imgItem1;
    @BindView(R.id.img_item2)
    ImageView imgItem2;
    @BindView(R.id.img_item3)
    ImageView imgItem3;
    @BindView(R.id.img_item4)
    ImageView imgItem4;

    @BindView(R.id.txt_item1)
    TextView txtItem1;
    @BindView(R.id.txt_item2)
    TextView txtItem2;
    @BindView(R.id.txt_item3)
    TextView txtItem3;
    @BindView(R.id.txt_item4)
    TextView txtItem4;


    @BindView(R.id.item1)
    View item1;
    @BindView(R.id.item2)
    View item2;
    @BindView(R.id.item3)
    View item3;
    @BindView(R.id.item4)
    View item4;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (getArguments() != null) {
            contentId = getArguments().getInt(ARGUMENT_CONTENT_ID, 0);
            contentName = getArguments().getString(ARGUMENT_CONTENT_NAME, "");
            contentType = getArguments().getString(ARGUMENT_CONTENT_TYPE, "");
        }

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        viewRoot = inflater.inflate(R.layout.player_z_share_panel, container, false);
        ButterKnife.bind(this, viewRoot);


        // Rows 1 to 3 get fixed labels and icons; row 4 keeps whatever its layout defines.
        txtItem1.setText("تلگرام");
        txtItem2.setText("مشاهده در وب");
        txtItem3.setText("بصورت متنی");
        imgItem1.setImageResource(R.drawable.ic_telegram);
        imgItem2.setImageResource(R.drawable.ic_telegram);
        imgItem3.setImageResource(R.drawable.ic_telegram);

        // All four rows share this fragment as listener, and onClick tells them apart by view id.
        item1.setOnClickListener(this);
        item2.setOnClickListener(this);
        item3.setOnClickListener(this);
        item4.setOnClickListener(this);

        item1.requestFocus();


        return viewRoot;
    }

    @Override
    public void onClick(View v) {

        // Row 1 goes to ShareOn.telegram, row 2 to ShareOn.browser and row 3 to
        // ShareOn.simpleText. A click on any other id, such as row 4, matches no case and does
        // nothing.
        switch (v.getId()) {
            case R.id.item1:
                ShareOn.telegram(getContext(), contentId, contentName, contentType);
                break;
            case R.id.item2:
                ShareOn.browser(getContext(), contentId, contentName, contentType);
                break;
            case R.id.item3:
                ShareOn.simpleText(getContext(), contentId, contentName, contentType);
                break;


        }

    }
}
