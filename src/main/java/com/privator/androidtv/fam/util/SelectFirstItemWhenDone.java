package com.privator.androidtv.fam.util;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

public class SelectFirstItemWhenDone implements ViewTreeObserver.OnGlobalLayoutListener {
    RecyclerView rv;
    boolean isItFirstTime;

    public SelectFirstItemWhenDone(RecyclerView rv) {
        this.rv = rv;
        isItFirstTime = true;
    }

    public void register() {
        rv.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        // Only the first layout pass acts. RecyclerViewDone sets the flag again when focus is
        // refused or there are no children yet, so the next pass retries.
        if (isItFirstTime) {
            isItFirstTime = false;
            RecyclerViewDone(rv);
        }
    }

    public void RecyclerViewDone(final RecyclerView _rv) {
        try {
            // With no children yet, the flag is set again, so a later layout tries again.
            if (_rv != null && (_rv.getChildCount() == 0 || !_rv.getChildAt(0).requestFocus())) {
                isItFirstTime = true;
            }
        } catch (Throwable ex) {
        }
    }
}
