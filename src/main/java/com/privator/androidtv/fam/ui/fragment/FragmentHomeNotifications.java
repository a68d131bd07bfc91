/*
 * Hosts the notification list as a child fragment and opens a detail fragment on top of it when
 * the list reports a click. A back request first pops an open detail view off the child back
 * stack, and only when none is open does it defer to the base to allow a return to the menu. Every
 * back key also clears the list's focused item. The red button is passed to the list so that it
 * can delete its focused notification.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.Notification;
import com.privator.androidtv.fam.ui.util.Communicator;

public class FragmentHomeNotifications extends FragmentHomeBase implements Communicator {
    /**
     * Created in onViewCreated; the key handlers below assume it already exists.
     */
    FragmentHomeNotificationList fragmentHomeNotificationList;
    View viewRoot;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewRoot = inflater.inflate(R.layout.fragment_home_notifications,container,false);

        return viewRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentHomeNotificationList = new FragmentHomeNotificationList();
        fragmentHomeNotificationList.setCommunicator(this);
        // The list is not added to the back stack, so it stays at the bottom of the container.
        getChildFragmentManager().beginTransaction().add(R.id.container,fragmentHomeNotificationList).commit();
    }

    @Override
    public boolean allowBackToMenu() {
        if(getChildFragmentManager().getBackStackEntryCount()>0){
            getChildFragmentManager().popBackStack();
            // Returning false keeps the user on this screen while the detail view is popped.
            return false;
        }else {
            return super.allowBackToMenu();
        }
    }

    @Override
    public void sendCommand(String sender, String command, Object data) {
        if(sender.equalsIgnoreCase(FragmentHomeNotificationList.class.getSimpleName())){
            if(command.equalsIgnoreCase(FragmentHomeNotificationList.COMMAND_OPEN_NOTIFICATION_DETAILS)){
                FragmentHomeNotificationView fragmentHomeNotificationView = new FragmentHomeNotificationView();
                Bundle bundle = new Bundle();
                bundle.putInt(FragmentHomeNotificationView.ARGUMENT_NOTIFICATION_ID,((Notification)data).getId());
                fragmentHomeNotificationView.setArguments(bundle);
                // The detail fragment is added over the list rather than replacing it, and is put
                // on the back stack so that allowBackToMenu can pop it.
                getChildFragmentManager().beginTransaction().add(R.id.container,fragmentHomeNotificationView,fragmentHomeNotificationView.getClass().getSimpleName()).addToBackStack(fragmentHomeNotificationView.getClass().getSimpleName()).commit();
            }
        }

    }

    @Override
    public boolean onDispatchKeyPressed(int keyCode) {

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                fragmentHomeNotificationList.onBack();
            }
        return super.onDispatchKeyPressed(keyCode);
    }

    @Override
    public boolean onRedButtonPressed() {
        // Shows the delete confirmation and still returns the base class's result.
        fragmentHomeNotificationList.removeFocusedItem();
        return super.onRedButtonPressed();
    }
}
