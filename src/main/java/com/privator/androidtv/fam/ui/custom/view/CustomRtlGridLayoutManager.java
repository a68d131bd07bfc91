/*
 * A GridLayoutManager that always places its spans right to left, whatever layout direction the
 * RecyclerView itself has, by overriding the direction check the base class uses when laying items
 * out.
 */
package com.privator.androidtv.fam.ui.custom.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class CustomRtlGridLayoutManager extends GridLayoutManager {
    public CustomRtlGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public CustomRtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public CustomRtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected boolean isLayoutRTL() {
        // Hard-coded true ignores the view's own layout direction.
        return true;
    }
}
