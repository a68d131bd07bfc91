/*
 * A serial-title row that shows its selection by tinting the whole row background instead of
 * changing the text.
 */
package com.privator.androidtv.fam.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.privator.androidtv.fam.R;

public class HolderSerial extends SelectiveHolder {
    public TextView serialTitle;

    public HolderSerial(View itemView) {
        super(itemView);
        serialTitle = itemView.findViewById(R.id.serialTitle);
    }

    @Override
    public void selected(boolean selected) {
        if (selected) {
            // Alpha 160 of 255 lays a partly see-through white over the row. Alpha 0 in the other
            // branch clears it fully.
            itemView.setBackgroundColor(Color.argb(160, 255, 255, 255));
        } else {
            itemView.setBackgroundColor(Color.argb(0, 255, 255, 255));
        }
    }
}
