/*
 * Shows a slideshow of images whose addresses arrive in the "images" string-array extra, each
 * loaded by Glide into its own ImageView inside a ViewFlipper. Flipping starts automatically every
 * 4000 ms as soon as onCreate finishes. On-screen left and right buttons, D-pad left and right,
 * and horizontal flings all step backward or forward, each loading matching slide animations
 * first. Centre or Enter keys call togglePlay, which keeps the isPlay flag, the flipper's running
 * state and the second footer guide label in step. The GuideHandler built in onCreate must exist
 * before any key press reaches togglePlay, because that method rewrites its guide.
 */
package com.privator.androidtv.fam.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.util.GuideHandler;

public class ActivityGallery extends BaseUiActivity {

    /**
     * A fling counts only if it travels more than 120 px horizontally and its horizontal speed is
     * above 200 px per second.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;

    private ViewFlipper mViewFlipper;
    private Context mContext;
    /**
     * Built with the instance; the flipper's touch listener feeds it every event, and only onFling
     * in SwipeGestureDetector acts on them.
     */
    private final GestureDetector detector = new GestureDetector(new SwipeGestureDetector());
    private String[] images;
    private Animation.AnimationListener mAnimationListener;
    /**
     * True while automatic flipping runs; onCreate sets it once flipping starts, and after that
     * only togglePlay changes it.
     */
    private boolean isPlay = false;
    private GuideHandler guideHanlder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        mContext = this;
        // The launching intent must carry a non-null "images" array, because the loop below
        // iterates it directly; array order becomes slide order.
        images = getIntent().getStringArrayExtra("images");
        mViewFlipper = findViewById(R.id.view_flipper);
        for (String image : images) {
            setFlipperImage(image);
        }

        // Returning true consumes every touch, so slides change only through the gestures the
        // detector recognises.
        mViewFlipper.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, final MotionEvent event) {
                detector.onTouchEvent(event);
                return true;
            }
        });

        mAnimationListener = new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        };

        // The left button steps to the previous slide and the right button to the next one, the
        // same as the D-pad keys.
        findViewById(R.id.swipe_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swipLeft();
            }
        });

        findViewById(R.id.swipe_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swipRight();
            }
        });
        isPlay = true;
        mViewFlipper.setAutoStart(true);
        // The 4000 ms interval is applied again when togglePlay resumes the show.
        mViewFlipper.setFlipInterval(4000);
        mViewFlipper.startFlipping();

        guideHanlder = new GuideHandler(this, getSupportFragmentManager());
        guideHanlder.handle(R.id.footer);


        guideHanlder.setGuide1("حرکت بین تصاویر", R.drawable.button_rightleft, true);
        // This second guide is the one togglePlay relabels on each pause and resume.
        guideHanlder.setGuide2("توقف اسلایدشو", R.drawable.button_ok, true);
    }


    /**
     * Loads the right_in/right_out animations and shows the previous child; ViewFlipper wraps
     * around, so with 3 images on the first slide this displays the third. These animations stay
     * set on the flipper, so automatic flips that follow reuse them until another step or a resume
     * replaces them.
     */
    private void swipLeft() {
        mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext,
                R.anim.right_in));
        mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext,
                R.anim.right_out));
        mViewFlipper.getInAnimation().setAnimationListener(mAnimationListener);
        mViewFlipper.showPrevious();
    }

    /**
     * Mirror of swipLeft: left_in/left_out animations and showNext, wrapping from the last slide
     * back to the first.
     */
    private void swipRight() {
        mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext,
                R.anim.left_in));
        mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext,
                R.anim.left_out));
        mViewFlipper.getInAnimation().setAnimationListener(mAnimationListener);
        mViewFlipper.showNext();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        if (action == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    swipRight();
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    swipLeft();
                    break;
                // The centre and numpad Enter keys join ENTER in toggling playback.
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_NUMPAD_ENTER:
                    togglePlay();
                    break;
            }
        }
        return super.dispatchKeyEvent(event);
    }


    private void togglePlay() {
        // Pausing stops the timer and relabels the guide. Resuming relabels it, sets the interval
        // again and starts flipping.
        if (isPlay) {
            isPlay = false;
            mViewFlipper.stopFlipping();
            guideHanlder.setGuide2("شروع اسلایدشو", R.drawable.button_ok, true);
        } else {
            isPlay = true;
            guideHanlder.setGuide2("توقف اسلایدشو", R.drawable.button_ok, true);
            mViewFlipper.setAutoStart(true);
            mViewFlipper.setFlipInterval(4000);
            // Resuming restores the forward animations, so automatic flips after a backward step
            // slide in the forward direction again.
            mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext,
                    R.anim.left_in));
            mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext,
                    R.anim.left_out));
            mViewFlipper.startFlipping();
        }
    }

    /**
     * Compares the x positions of the down and up events. Example: down at x=500, up at x=300,
     * velocityX -800 gives 200 > 120 and 800 > 200, so the next slide shows. A 100 px move changes
     * nothing and returns false. Any exception is printed and the fling is reported as unhandled.
     */
    class SwipeGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {
            try {
                // right to left swipe
                if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext,
                            R.anim.left_in));
                    mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext,
                            R.anim.left_out));

                    // controlling animation
                    mViewFlipper.getInAnimation().setAnimationListener(mAnimationListener);
                    // show the next screen
                    mViewFlipper.showNext();
                    return true;
                } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext,
                            R.anim.right_in));
                    mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext,
                            R.anim.right_out));
                    // controlling animation
                    mViewFlipper.getInAnimation().setAnimationListener(mAnimationListener);

                    // show the previous screen
                    mViewFlipper.showPrevious();
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     * Each address gets its own ImageView, created with the application context and appended in
     * call order. Glide loads it asynchronously, showing a transparent placeholder until the image
     * arrives, and the request is tied to this activity.
     */
    private void setFlipperImage(String res) {
        ImageView image = new ImageView(getApplicationContext());
        Glide.with(mContext).load(res).placeholder(R.color.colorTransparent).crossFade().into(image);
        mViewFlipper.addView(image);
    }

}
