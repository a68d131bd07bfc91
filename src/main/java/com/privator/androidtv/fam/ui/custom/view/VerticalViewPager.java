/*
 * Adds nothing to ViewPager beyond the two constructors that code and XML inflation use.
 */
package com.privator.androidtv.fam.ui.custom.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The declared type of FragmentNewStyle's pager field.
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        super(context);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
