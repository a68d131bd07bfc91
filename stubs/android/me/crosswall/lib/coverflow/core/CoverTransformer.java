// Stand-in for the coverflow library's CoverTransformer (not served by any registry reached
// here): the page transformer of the home sections' cover pagers.
package me.crosswall.lib.coverflow.core;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks and turns pages by their distance from the current one; position 0 is the current page,
 * -1 and 1 its neighbours. Beyond one page every effect stays at its full amount.
 */
public class CoverTransformer implements ViewPager.PageTransformer {

    private final float scale;
    private final float pagerMargin;
    private final float spaceValue;
    private final float rotationY;

    /**
     * @param scale       how much a neighbour shrinks (0.3 shows it at 70 %)
     * @param pagerMargin pixels a neighbour is pulled towards the current page
     * @param spaceValue  pixels a neighbour is pushed away from the current page
     * @param rotationY   degrees a neighbour is turned about its vertical axis
     */
    public CoverTransformer(float scale, float pagerMargin, float spaceValue, float rotationY) {
        this.scale = scale;
        this.pagerMargin = pagerMargin;
        this.spaceValue = spaceValue;
        this.rotationY = rotationY;
    }

    @Override
    public void transformPage(View page, float position) {
        float p = Math.max(-1f, Math.min(1f, position));
        float s = 1f - scale * Math.abs(p);
        page.setScaleX(s);
        page.setScaleY(s);
        page.setTranslationX(p * (spaceValue - pagerMargin));
        page.setRotationY(-rotationY * p);
    }
}
