/*
 * Adds touch gestures on the overlay view, which BasePlayerActivity.onCreate binds and which must
 * exist in the layout. Every touch goes to a GestureDetector: a confirmed single tap toggles the
 * controller, while double taps and near-horizontal flings call empty hooks for subclasses to
 * override.
 */
package com.privator.androidtv.fam.player.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

@SuppressWarnings("all")
public abstract class GestureDetectorActivity extends BasePlayerActivity {

    /**
     * Minimum horizontal travel in pixels before a fling counts as a swipe.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    /**
     * Minimum horizontal fling speed in pixels per second, compared against the absolute velocity.
     */
    private static final int SWIPE_THRESHOLD_VELOCITY = 1000;
    /**
     * Horizontal travel must exceed this many times the vertical travel.
     */
    private static final int SWIPE_RATIO = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final GestureDetector detector = new GestureDetector(this, new SwipeGestureDetector());

        overlay.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                detector.onTouchEvent(event);
                // Returning true claims the whole gesture, so the detector also receives the
                // following move and up events.
                return true;
            }
        });
    }

    public void onSingleTap() {
        toggleController();
    }

    public void onDoubleTab() {
    }

    public void onSwipLeft() {
    }

    public void onSwipRight() {
    }


    class SwipeGestureDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            GestureDetectorActivity.this.onSingleTap();
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            GestureDetectorActivity.this.onDoubleTab();
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                float dx = e1.getX() - e2.getX();
                // Zero deltas become 1 so the ratio stays finite; a fling straight across 300 px
                // gives 300 / 1 = 300, well above SWIPE_RATIO.
                if (dx == 0) dx = 1;
                float dy = e1.getY() - e2.getY();
                if (dy == 0) dy = 1;
                // Example: dx 200 and dy 30 give 6.7 and pass; dy 50 gives 4 and is ignored.
                if ((Math.abs(dx) / Math.abs(dy)) > SWIPE_RATIO) {
                    // right to left swipe
                    if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                        GestureDetectorActivity.this.onSwipLeft();
                        return true;
                    }
                    // left to right swipe
                    else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                        GestureDetectorActivity.this.onSwipRight();
                        return true;
                    }
                }
            } catch (Exception e) {
            }
            // Flings that are too steep, too short or too slow fall through without consuming the
            // event.
            return false;
        }
    }
}
