/*
 * Hosts the home screen: a MenuManager drives the header menu, and one FragmentHomeBase at a time
 * fills the body. Menu picks arrive through sendCommand, which opens settings or login, logs out
 * by restarting StarterActivity, or otherwise builds the named section by reflection and swaps it
 * in. dispatchKeyEvent sends key-down events to the menu while it is active and otherwise to the
 * current section. The four colour buttons reach the section only in that second state.
 * currentFragment must match what showFragment last committed, because all of this routing reads
 * it.
 */
package com.privator.androidtv.fam.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.fragment.FragmentHomeBase;
import com.privator.androidtv.fam.ui.fragment.FragmentHomePromotion;
import com.privator.androidtv.fam.ui.util.Communicator;
import com.privator.androidtv.fam.ui.util.MenuManager;

/**
 * The home screen: the menu carousel in the header and the chosen section in the body. Keys go to
 * the menu while it is active; once a section is entered they go to that section, and Back
 * returns to the menu when the section allows it.
 */
public class MainActivity extends BaseUiActivity implements Communicator {

    private MenuManager menuManager;
    /**
     * The section last shown in the body. It is null only until showFragment runs in onCreate.
     */
    private FragmentHomeBase currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        menuManager = MenuManager.getInstance(this, this);
        // Home shows under the menu from the start, without taking the focus from it.
        FragmentHomePromotion home = new FragmentHomePromotion();
        Bundle arguments = new Bundle();
        arguments.putBoolean(FragmentHomePromotion.COMMAND_FOCUS, false);
        home.setArguments(arguments);
        showFragment(home);
    }

    @Override
    public void sendCommand(String senderTag, String command, Object data) {
        // Commands are acted on only when the sender tag equals MenuManager's simple class name;
        // any other sender is ignored.
        if (!MenuManager.class.getSimpleName().equals(senderTag))
            return;
        if (Settings.ACTION_SETTINGS.equals(command)) {
            startActivity(new Intent(Settings.ACTION_SETTINGS));
        } else if (MenuManager.MENU_LOGIN.equals(command)) {
            startActivity(new Intent(this, LoginActivity.class));
        } else if (MenuManager.MENU_LOGOUT.equals(command)) {
            // The start screen clears the token and session and loads again as a guest.
            StarterActivity.removeSession = true;
            Intent intent = new Intent(this, StarterActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            try {
                // Any other command is taken as the simple class name of a section in
                // FragmentHomeBase's package. For example, "FragmentHomePromotion" becomes
                // com.privator.androidtv.fam.ui.fragment.FragmentHomePromotion, built with its
                // no-argument constructor. If the class can't be found or created, the body stays
                // as it was and the menu is enabled again.
                showFragment((FragmentHomeBase) Class.forName(FragmentHomeBase.class.getPackage().getName() + "." + command)
                        .newInstance());
            } catch (ReflectiveOperationException e) {
                menuManager.enableMenu();
            }
        }
    }

    private void showFragment(FragmentHomeBase fragment) {
        currentFragment = fragment;
        // commitNow applies the replacement before returning, so the key routing below already
        // sees the new fragment attached.
        getSupportFragmentManager().beginTransaction().replace(R.id.body, fragment).commitNow();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            // While the menu is active, its handler gets first say. Keys it does not consume fall
            // through to the default dispatch.
            if (menuManager.isMenuActivated()) {
                if (menuManager.remoteControlHandler(keyCode))
                    return true;
            } else if (currentFragment != null) {
                // The section can consume any key itself, Back included, before the Back handling
                // below.
                if (currentFragment.onDispatchKeyPressed(keyCode))
                    return true;
                // Back is consumed whether or not the section allows the return, so while a
                // section is active Back never reaches the default dispatch.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (currentFragment.allowBackToMenu()) {
                        menuManager.enableMenu();
                        menuManager.redrawMenu();
                    }
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected boolean onRedButtonPressed() {
        return sectionActive() && currentFragment.onRedButtonPressed();
    }

    @Override
    protected boolean onGreenButtonPressed() {
        return sectionActive() && currentFragment.onGreenButtonPressed();
    }

    @Override
    protected boolean onYellowButtonPressed() {
        return sectionActive() && currentFragment.onYellowButtonPressed();
    }

    @Override
    protected boolean onBlueButtonPressed() {
        return sectionActive() && currentFragment.onBlueButtonPressed();
    }

    private boolean sectionActive() {
        // Colour buttons count only when a section is shown and the menu is not active; otherwise
        // they report false.
        return currentFragment != null && !menuManager.isMenuActivated();
    }
}
