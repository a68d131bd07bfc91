/*
 * Hosts a left and a right drawer on the player screen, each holding a stack of panel fragments,
 * and drives panel navigation through the DrawerLayout callbacks. Subclasses supply the root panel
 * for each side. updatePanel stores a pending fragment and closes the drawers; onDrawerClosed then
 * pushes it onto the back stack and fragmentQueue and reopens the same drawer. Closing a drawer
 * with nothing pending pops the newest queued panel and reopens, so a drawer only stays shut once
 * fragmentQueue is empty. drawerStatus and the inherited allowDPad flag gate key handling, Back
 * and the colour buttons.
 */
package com.privator.androidtv.fam.player.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.player.custom.CustomPlaybackControlView;
import com.privator.androidtv.fam.player.panels.BasePanelFragment;
import com.privator.androidtv.fam.ui.util.Communicator;

import java.util.LinkedList;
import java.util.List;

public abstract class PanelActivity extends AdvertisementPlayerActivity implements Communicator, DrawerLayout.DrawerListener, FragmentManager.OnBackStackChangedListener {

    /**
     * Records which side last opened; onDrawerClosed reads it to choose the container that
     * receives a pending fragment.
     */
    private enum openDrawerStatus {
        DrawersClosed,
        LeftDrawerOpen,
        RightDrawerOpen
    }

    private openDrawerStatus drawerStatus;

    protected DrawerLayout drawerLayout;
    protected RelativeLayout drawerLeft, drawerRight;
    private View leftPanelClickable, rightPanelClickable, buttomController;

    /**
     * Panels pushed with addToStack, newest last; root panels are never in it. Each entry matches
     * one back stack entry, which is why hidePanel pops once per item.
     */
    private List<BasePanelFragment> fragmentQueue;

    private static final String TAG = "Drawer";

    private FragmentManager manager = null;
    /**
     * Pending fragment set by updatePanel and consumed, then cleared, by the next onDrawerClosed.
     */
    private BasePanelFragment replaceFrag = null;
    /**
     * Set just after onDrawerClosed pops a panel, so onBackStackChanged only acts on that change.
     */
    private boolean isFragmentJustRemoved = false;

    private BasePanelFragment left, right;
    private static final boolean DEBUG = true;

    private final CustomPlaybackControlView.ComponentListener componentListener = null;

    protected PanelActivity() {
    }

    @Override
    protected int requestContentView() {
        return R.layout.player_activity_panel_player;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        drawerLayout = findViewById(R.id.drawerlayout);
        drawerLeft = findViewById(R.id.left_drawer);
        drawerRight = findViewById(R.id.right_drawer);
        drawerLeft.setOnClickListener(this);
        drawerRight.setOnClickListener(this);
        rightPanelClickable = findViewById(R.id.right_panel_clickable);
        leftPanelClickable = findViewById(R.id.left_panel_clickable);
        buttomController = findViewById(R.id.exo_bottom_controller);
        buttomController.setOnClickListener(this);
        rightPanelClickable.setOnClickListener(this);
        leftPanelClickable.setOnClickListener(this);

        // manager must be set before the replace calls below, since both begin transactions on it.
        manager = getSupportFragmentManager();

        fragmentQueue = new LinkedList<>();

        // right is assigned before the call because replaceRightFragment, with an empty queue,
        // calls setLocker on right itself.
        right = onRightPanelRequest();
        replaceRightFragment(right, false);

        left = onLeftPanelRequest();
        replaceLeftFragment(left, false);

        drawerLayout.addDrawerListener(this);
        drawerStatus = openDrawerStatus.DrawersClosed;
        getSupportFragmentManager().addOnBackStackChangedListener(this);
    }

    /**
     * Pops one entry per queued panel so both drawers return to their root panels. The queue is
     * cleared before closing, so onDrawerClosed sees it empty and only marks the drawers closed
     * instead of popping again and reopening.
     */
    protected void hidePanel() {
        for (int i = 0; i < fragmentQueue.size(); i++)
            manager.popBackStack();
        fragmentQueue.clear();
        drawerLayout.closeDrawers();
    }

    /**
     * The edge strips open their drawer; a tap that reaches a drawer container closes that drawer.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch(v.getId()){
            case R.id.exo_controller:
                toggleController();
                break;
            case R.id.exo_bottom_controller:
                showController();
               break;
            case R.id.right_panel_clickable:
                if (drawerLayout != null)
                    drawerLayout.openDrawer(drawerRight);
                break;
            case R.id.left_panel_clickable:
                if (drawerLayout != null)
                    drawerLayout.openDrawer(drawerLeft);
                break;
            case R.id.right_drawer:
                if (drawerLayout != null)
                    drawerLayout.closeDrawer(drawerRight);
                break;
            case R.id.left_drawer:
                if (drawerLayout != null)
                    drawerLayout.closeDrawer(drawerLeft);
                break;
        }
    }

    public abstract BasePanelFragment onRightPanelRequest();

    public abstract BasePanelFragment onLeftPanelRequest();

    @Override
    public void adModeChanged(boolean isAdMode) {
        // The panel is hidden as by hidePanel, so the closing callback does not pop and reopen.
        // The closed lock keeps both drawers shut until ad mode ends.
        if (isAdMode) {
            hidePanel();
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            hideController();
        }
        else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            showController();
        }
    }

    @Override
    public void onVisibilityChange(final int visibility) {
        super.onVisibilityChange(visibility);
        // The edge strips are hidden while a drawer moves or is open and only come back when the
        // controller becomes visible.
        if (visibility == View.VISIBLE) {
            leftPanelClickable.setVisibility(View.VISIBLE);
            rightPanelClickable.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With panels queued, closing makes onDrawerClosed pop the newest one and reopen, so Back
     * steps back one panel. With only a root panel open it closes the drawers and marks them
     * closed; otherwise Back goes to the superclass.
     */
    @Override
    public void onBackPressed() {
        if (allowDPad) {
            if (fragmentQueue.size() > 0) {
                drawerLayout.closeDrawers();
                allowDPad = false;
            } else if (drawerStatus != openDrawerStatus.DrawersClosed) {
                hideController();
                drawerLayout.closeDrawers();
                drawerStatus = openDrawerStatus.DrawersClosed;
            } else
                super.onBackPressed();
        } else
            super.onBackPressed();
    }

    /**
     * While allowDPad is set, left and right key-downs are consumed so they never reach the
     * drawers or player; up and down pass through; any other key first moves focus to play/pause
     * when no drawer is open.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (allowDPad && event.getAction() == KeyEvent.ACTION_DOWN)
            switch(event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    return true;
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    break;
                default:
                    if (drawerStatus == openDrawerStatus.DrawersClosed)
                        super.setPlayPauseFocus();

            }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Calls setLocker on the panel currently on top (newest queued, else the root right panel)
     * before replacing it. The fragment tag and back stack name are the class's simple name.
     * addToStack false is used for the root panel, which then has no queue or back stack entry.
     */
    protected void replaceRightFragment(BasePanelFragment newRightFrag, boolean addToStack) {

        if (fragmentQueue == null)
            fragmentQueue = new LinkedList<>();
        if (fragmentQueue.size() > 0)
            fragmentQueue.get(fragmentQueue.size() - 1).setLocker();
        else
            right.setLocker();
        FragmentTransaction ft = manager.beginTransaction();
        ft.replace(R.id.right_drawer, newRightFrag, newRightFrag.getClass().getSimpleName());
        
        if (addToStack) {
            ft.addToBackStack(newRightFrag.getClass().getSimpleName());
                this.fragmentQueue.add(newRightFrag);
        }
        ft.commit();
    }

    int stuck = 0;

    /**
     * Same as the right-side version but without calling setLocker on the outgoing panel.
     */
    protected void replaceLeftFragment(BasePanelFragment newLeftFrag, boolean addToStack) {
        if(fragmentQueue == null)
            fragmentQueue = new LinkedList<>();

        FragmentTransaction ft = manager.beginTransaction();
        ft.replace(R.id.left_drawer, newLeftFrag, newLeftFrag.getClass().getSimpleName());
        if (addToStack) {
            ft.addToBackStack(newLeftFrag.getClass().getSimpleName());
            this.fragmentQueue.add(newLeftFrag);
        }
        ft.commit();

    }

    /**
     * Any drawer movement turns off D-pad handling and hides both edge strips; onDrawerOpened and
     * onDrawerClosed turn D-pad handling back on.
     */
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        if(DEBUG )Log.d(TAG, "Drawer Slide");
        allowDPad = false;
        rightPanelClickable.setVisibility(View.INVISIBLE);
        leftPanelClickable.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        if(DEBUG )Log.d(TAG, "Drawer Opened");
        // The side is found by comparing the view with the two containers by identity.
        if (drawerView == drawerRight)
            drawerStatus = openDrawerStatus.RightDrawerOpen;
        else if (drawerView == drawerLeft)
            drawerStatus = openDrawerStatus.LeftDrawerOpen;

        // With panels queued, the top panel decides controller visibility through
        // shouldHideController; with none, the root panel on the opened side takes focus, the left
        // one unless the right drawer was recorded.
        if (this.fragmentQueue.size() > 0) {
            if (fragmentQueue.get(fragmentQueue.size() - 1).shouldHideController())
                hideController();
            else
                showControllerInfinite();
        }
        else if (this.fragmentQueue.size() == 0) {
            if (DEBUG) Log.d(TAG, this.getClass().getSimpleName() + "  request focus from drawer opened");
            showControllerInfinite();
            if (drawerStatus == openDrawerStatus.RightDrawerOpen)
                right.requestFocus();
            else
                left.requestFocus();


        }

        rightPanelClickable.setVisibility(View.INVISIBLE);
        leftPanelClickable.setVisibility(View.INVISIBLE);
        allowDPad = true;

    }

    /**
     * Either finishes a pending updatePanel, steps back one panel, or truly closes.
     */
    @Override
    public void onDrawerClosed(View drawerView) {
        if(DEBUG )Log.d(TAG, "Drawer Closed");
        // The pending fragment is pushed on the side recorded when the drawer was opened, and the
        // same drawer is reopened to show it.
        if (replaceFrag != null) {
            if (drawerStatus == openDrawerStatus.RightDrawerOpen)
                replaceRightFragment(replaceFrag, true);
            else if (drawerStatus == openDrawerStatus.LeftDrawerOpen)
                replaceLeftFragment(replaceFrag, true);

            if (replaceFrag.shouldHideController())
                hideController();
            else
                showController();

            replaceFrag = null;
            drawerLayout.openDrawer(drawerView);
        } else {
            // Example: with queue [A, B], closing removes B, pops its back stack entry and reopens
            // the drawer showing A, whose shouldHideController then sets controller visibility.
            if (this.fragmentQueue.size() > 0) {
                onDrawerStateChanged(DrawerLayout.STATE_IDLE);
                BasePanelFragment bf = fragmentQueue.get(this.fragmentQueue.size() - 1);
                this.fragmentQueue.remove(bf);
                manager.popBackStack();
                isFragmentJustRemoved = true;
                drawerLayout.openDrawer(drawerView);
                if (this.fragmentQueue.size() == 0)
                    showControllerInfinite();
                else {
                    if (fragmentQueue.get(fragmentQueue.size() - 1).shouldHideController())
                        hideController();
                    else
                        showControllerInfinite();
                }
            } else {
                // Only reached when no panels remain, so the drawers really are closed and focus
                // goes back to play/pause.
                drawerStatus = openDrawerStatus.DrawersClosed;
                setPlayPauseFocus();
                showController();
            }
        }
        allowDPad = true;
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    public void closeOpenDrawerAndClearStack() {

    }

    /**
     * The replace does not happen here; it runs in onDrawerClosed once the close finishes, then
     * the drawer reopens with the new panel.
     */
    public void updatePanel(BasePanelFragment newFrag) {
        replaceFrag = newFrag;
        drawerLayout.closeDrawers();

    }

    @Override
    public void onBackStackChanged() {
        // Searches the manager's fragments from the end for the last BasePanelFragment, then
        // resets the flag so later back stack changes skip this block.
        if (isFragmentJustRemoved) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            BasePanelFragment currentFragment = null;
            if (fragments != null){
                for(int i = fragments.size()-1; i >= 0; i--) {
                    Fragment each = fragments.get(i);
                    if (each != null && each instanceof BasePanelFragment) {
                        currentFragment = (BasePanelFragment) each;
                        break;
                    }
                }
            }
            isFragmentJustRemoved = false;
        }
    }

    @Override
    protected boolean onRedButtonPressed() {
        try {
            // Red and green go to the top queued panel only while a drawer is open, D-pad is
            // allowed and a panel is pushed; its result is returned. Anything thrown falls through
            // to the superclass.
            if((allowDPad) && (drawerStatus != openDrawerStatus.DrawersClosed) && (this.fragmentQueue.size() > 0)) {
                return fragmentQueue.get(fragmentQueue.size() - 1).onRedButtonPressed();
            }
        }
        catch(Throwable ignored) {
        }

        return super.onRedButtonPressed();
    }

    @Override
    protected boolean onGreenButtonPressed() {
        try {
            if((allowDPad) && (drawerStatus != openDrawerStatus.DrawersClosed) && (this.fragmentQueue.size() > 0)) {
                return fragmentQueue.get(fragmentQueue.size() - 1).onGreenButtonPressed();
            }
        }
        catch(Throwable ignored) {
        }

        return super.onGreenButtonPressed();
    }


    @Override
    protected boolean onBlueButtonPressed() {
        try {
            // Blue opens the right drawer and yellow the left one, but the superclass's result is
            // still returned.
            if(drawerLayout != null) {
                drawerLayout.openDrawer(drawerRight);
            }
        }
        catch(Throwable ignored) {
        }

        return super.onBlueButtonPressed();
    }

    @Override
    protected boolean onYellowButtonPressed() {
        try {
            if(drawerLayout != null) {
                drawerLayout.openDrawer(drawerLeft);
            }
        }
        catch(Throwable ignored) {
        }

        return super.onYellowButtonPressed();
    }
}
