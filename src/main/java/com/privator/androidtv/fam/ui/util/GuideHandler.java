/*
 * Drives a bar of up to four remote-button hints shown by one GuideHandlerFragment. handle places
 * the fragment into a container view. After that, each setGuide method passes a label and a button
 * image to its own slot and colours it as active or inactive. The fragment is kept in a field, so
 * later handle calls reuse the same instance. Any setGuide call made before the first handle is
 * ignored. The IMG constants supply drawable IDs for the button images.
 */
package com.privator.androidtv.fam.ui.util;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.fragment.GuideHandlerFragment;
import com.privator.androidtv.fam.util.SystemHelper;

public class GuideHandler {
    public static final int IMG_RED = R.drawable.button_red;
    public static final int IMG_GREEN = R.drawable.button_green;
    public static final int IMG_YELLOW = R.drawable.button_yellow;
    public static final int IMG_BLUE = R.drawable.button_blue;
    public static final int IMG_UP = R.drawable.button_up;
    public static final int IMG_DOWN = R.drawable.button_down;
    public static final int IMG_RIGHT = R.drawable.button_right;
    public static final int IMG_LEFT = R.drawable.button_left;
    public static final int IMG_BACK = R.drawable.button_back;
    public static final int IMG_OK = R.drawable.button_ok;
    public static final int IMG_NAVINT = R.drawable.button_navigation;
    public static final int IMG_UP_DOWN = R.drawable.button_updown;
    public static final int IMG_RIGHT_LEFT = R.drawable.button_rightleft;
    private FragmentManager fragmentManager;
    private GuideHandlerFragment frag;
    private Context context;

    public GuideHandler(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    public void handle(int containerViewID) {
        // Created lazily and then reused, so moving the guide to another container keeps one
        // fragment instance.
        if (frag == null) {
            frag = new GuideHandlerFragment();
        }
        // Tagged by the class's simple name. commit schedules the transaction to run later rather
        // than at once.
        fragmentManager.beginTransaction().replace(containerViewID, frag, frag.getClass().getSimpleName()).commit();

    }

    public void setGuide1(String text, int imgID, boolean isActive) {
        // This guard makes the call a no-op until handle has created the fragment.
        if (frag != null) {
            frag.setText1(text, imgID);
            frag.changeText1Color(getColor(isActive));
        }
    }

    public void setGuide2(String text, int imgID, boolean isActive) {
        if (frag != null) {
            frag.setText2(text, imgID);
            frag.changeText2Color(getColor(isActive));
        }
    }

    public void setGuide3(String text, int imgID, boolean isActive) {
        if (frag != null) {
            frag.setText3(text, imgID);
            frag.changeText3Color(getColor(isActive));
        }
    }

    public void setGuide4(String text, int imgID, boolean isActive) {
        if (frag != null) {
            frag.setText4(text, imgID);
            frag.changeText4Color(getColor(isActive));
        }
    }

    /**
     * Maps the active flag to one of two colour resources, resolved against the context given at
     * construction.
     */
    private int getColor(boolean isActive) {
        if (isActive)
            return SystemHelper.getColorFromResource(context, R.color.colorGuideHandlerTextBoxActive);
        else return SystemHelper.getColorFromResource(context, R.color.colorGuideHandlerTextBoxDeactive);
    }
}
