package com.privator.androidtv.fam.ui.util;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One-shot helper: waits for the next global layout of the list, then scrolls once to the given
 * index.
 */
public class RecyclerViewHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Scrolls to index when layout is completely done
     * @param rv Target recyclerview
     * @param smoothSelection Whether apply scroll animation or not
     */
    public static void selectWhenDone(RecyclerView rv, int index, boolean smoothSelection) {
        new RecyclerViewHelper(rv, index, smoothSelection).register();
    }

    private RecyclerView rv;
    private boolean isItFirstTime;
    private int index;
    private boolean smoothSelection;

    private RecyclerViewHelper(RecyclerView rv, int index, boolean smoothSelection) {
        this.rv = rv;
        isItFirstTime = true;
        this.index = index;
        this.smoothSelection = smoothSelection;
    }

    public void register() { rv.getViewTreeObserver().addOnGlobalLayoutListener(this); }

    @Override
    public final void onGlobalLayout() {
        // The listener waits until children are laid out, then unregisters itself after one run.
        if (isItFirstTime) {
            if (rv.getChildCount() <= 0)
                return;
            isItFirstTime = false;
            rv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            RecyclerViewDone(rv);
        }
    }

    public void RecyclerViewDone(final RecyclerView rv) {
        try {
            // If no children are laid out yet, the scroll is skipped. The layout listener only
            // calls this once children exist.
            if (rv == null || rv.getChildCount() <= 0)
                return;

            if (smoothSelection)
                rv.smoothScrollToPosition(index);
            else
                rv.scrollToPosition(index);

        } catch (Throwable e) {
        }
    }
}
