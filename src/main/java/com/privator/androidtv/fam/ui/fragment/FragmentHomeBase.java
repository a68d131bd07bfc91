package com.privator.androidtv.fam.ui.fragment;

import androidx.fragment.app.Fragment;

import com.privator.androidtv.fam.app.ReportHandler;

/**
 * Base for home fragments. Colour-key and key-dispatch hooks return false unless a subclass
 * overrides them.
 */
public abstract class FragmentHomeBase extends Fragment {

    /**
     * Fragments start active. Only setDeactive clears the flag.
     */
    private boolean isActive = true;
    boolean isStatisticsSent = false;

    public void setActive() {
        isActive = true;
    }

    public void setDeactive() {
        isActive = false;
    }

    public boolean getActiveStatus() {
        return isActive;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The page view is reported once per fragment instance, not on every resume, because the
        // flag is never reset.
        if (!isStatisticsSent) {
            ReportHandler.viewPage_homeFragments(this);
            isStatisticsSent = true;
        }
    }

    //this method is called when blue button is pressed
    public boolean onBlueButtonPressed() {
        return false;
    }

    //this method is called when green button is pressed
    public boolean onGreenButtonPressed() {
        return false;
    }


    //this method is called when yellow button is pressed
    public boolean onYellowButtonPressed() {
        return false;
    }


    //this method is called when red button is pressed
    public boolean onRedButtonPressed() {
        return false;
    }


    //whether the user may go back to the main menu from this fragment
    public boolean allowBackToMenu() {
        return true;
    }


    public boolean onDispatchKeyPressed(int keyCode) {


        return false;
    }
}
