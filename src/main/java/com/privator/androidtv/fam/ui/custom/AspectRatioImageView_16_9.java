package com.privator.androidtv.fam.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose height is always 9/16 of its measured width, so program thumbnails keep the
 * video frame's shape whatever the row width.
 */
public class AspectRatioImageView_16_9 extends ImageView {

    public AspectRatioImageView_16_9(Context context) {
        super(context);
    }

    public AspectRatioImageView_16_9(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView_16_9(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width * 9 / 16);
    }
}
