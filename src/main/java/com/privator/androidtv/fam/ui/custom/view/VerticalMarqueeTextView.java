package com.privator.androidtv.fam.ui.custom.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Description text that scrolls itself upwards, one pixel per tick, and starts over from the top
 * once its last line has shown. It runs while attached and not paused; text that fits stays still.
 */
public class VerticalMarqueeTextView extends TextView {

    private static final long TICK_MS = 40;
    /**
     * Pause at the top and at the bottom, so the first and last lines can be read.
     */
    private static final long EDGE_PAUSE_MS = 2000;

    private boolean paused;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            step();
        }
    };

    public VerticalMarqueeTextView(Context context) {
        super(context);
    }

    public VerticalMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule(EDGE_PAUSE_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    private void schedule(long delay) {
        // TextView's constructor may lay out text before this class's fields are set.
        if (tick == null) {
            return;
        }
        removeCallbacks(tick);
        if (!paused) {
            postDelayed(tick, delay);
        }
    }

    private void step() {
        Layout layout = getLayout();
        int visible = getHeight() - getTotalPaddingTop() - getTotalPaddingBottom();
        int hidden = layout == null ? 0 : layout.getHeight() - visible;
        if (hidden <= 0) {
            // Everything fits (or is not laid out yet). A new layout calls stopMarquee, which
            // starts the cycle again.
            return;
        }
        if (getScrollY() >= hidden) {
            scrollTo(0, 0);
            schedule(EDGE_PAUSE_MS);
        } else {
            scrollTo(0, getScrollY() + 1);
            schedule(getScrollY() >= hidden ? EDGE_PAUSE_MS : TICK_MS);
        }
    }

    /**
     * Shows the text from its top and starts the cycle again. Public, unlike TextView's own, which
     * TextView also calls on every new layout, i.e. whenever the text changes.
     */
    @Override
    public void stopMarquee() {
        scrollTo(0, 0);
        schedule(EDGE_PAUSE_MS);
    }

    public boolean isPaused() {
        return paused;
    }

    public void pauseMarquee() {
        paused = true;
        removeCallbacks(tick);
    }

    public void resumeMarquee() {
        paused = false;
        schedule(TICK_MS);
    }
}
