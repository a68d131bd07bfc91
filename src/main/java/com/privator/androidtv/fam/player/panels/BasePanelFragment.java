/*
 * Base for player panels: it provides default no-op hooks for colour keys, focus and key events,
 * plus clickOnItem, which forwards a command to the host activity when that activity implements
 * Communicator.
 */
package com.privator.androidtv.fam.player.panels;

import androidx.fragment.app.Fragment;

import com.privator.androidtv.fam.ui.util.Communicator;

public abstract class BasePanelFragment extends Fragment {

    private static final String COMMAND_CLICK = "COMMAND_CLICK";


    public boolean onYellowButtonPressed() {
        return false;
    }

    public boolean onBlueButtonPressed() {
        return false;
    }

    public boolean onGreenButtonPressed() {
        return false;
    }

    public boolean onRedButtonPressed() {
        return false;
    }

    public void clickOnItem(String command) {
        // getActivity() is null when the fragment is detached, so instanceof fails and the command
        // is dropped. The sender is the subclass's simple name, for example AodRightPanelFragment.
        if (getActivity() instanceof Communicator)
            ((Communicator) getActivity()).sendCommand(this.getClass().getSimpleName(), command, null);
    }

    public void clickOnItem(String command, Object extra) {
        if (getActivity() instanceof Communicator)
            ((Communicator) getActivity()).sendCommand(this.getClass().getSimpleName(), command, extra);
    }

    public void dispatchKeyEvent(int KeyCode) {

    }

    public void requestFocus(int index) {
    }

    public void requestFocus() {
    }

    public void setLocker() {

    }

    public boolean shouldHideController() {
        return false;
    }

}
