/*
 * Runs a carousel-style main menu for a TV remote, showing five slots around a selected entry, and
 * keeps a time and date clock running. The constructor builds three parallel lists (icons,
 * highlighted icons, labels) whose length depends on login state, looks up the views, draws the
 * menu and starts the clock. Key presses from the host and clicks on the arrow buttons move
 * `activeMenuIndex` and redraw the menu. Entering the middle item disables the menu and sends a
 * `Communicator` command named after the chosen index. A single static instance is shared and is
 * rebuilt whenever a different activity asks for it.
 */
package com.privator.androidtv.fam.ui.util;

import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privator.androidtv.fam.BaseActivity;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.security.UnixTimeCalculator;
import com.privator.androidtv.fam.app.CustomSharePreference;
import com.privator.androidtv.fam.app.ImageManager;
import com.privator.androidtv.fam.ui.fragment.FragmentHomeContactUs;
import com.privator.androidtv.fam.ui.fragment.FragmentHomeEpg;
import com.privator.androidtv.fam.ui.fragment.FragmentHomeLive;
import com.privator.androidtv.fam.ui.fragment.FragmentHomeNotifications;
import com.privator.androidtv.fam.ui.fragment.FragmentHomePromotion;
import com.privator.androidtv.fam.ui.fragment.FragmentHomeRecords;
import com.privator.androidtv.fam.ui.fragment.FragmentHomeSearch;
import com.privator.androidtv.fam.ui.fragment.FragmentHomeUserProfileFavorites;
import com.privator.androidtv.fam.ui.fragment.FragmentHomeUserProfileShowDetails;
import com.privator.androidtv.fam.ui.fragment.FragmentHomeUserRights;
import com.privator.androidtv.fam.ui.fragment.FragmentHomeVod;
import com.privator.androidtv.fam.util.SolarCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class MenuManager implements View.OnClickListener {

    /**
     * Shared instance; it is replaced whenever the requesting activity's hash code differs from
     * the stored one, so it is tied to one screen.
     */
    private static MenuManager instance;
    private BaseActivity activity;
    /**
     * Index into the three resource lists of the entry shown in the middle slot; kept within 0 to
     * `menuItemsCount() - 1` by wrapping.
     */
    int activeMenuIndex;

    Communicator communicator;
    // menu item views
    ArrayList<View> items;

    /**
     * These three lists are parallel: the same index gives an entry's normal icon, highlighted
     * icon and label, and there are 13 entries when logged in or 9 otherwise.
     */
    ArrayList<Integer> menuResources;
    ArrayList<Integer> menuResourcesActive;
    ArrayList<String> menuResourceText;

    /**
     * Five visible slots, from right-right to left-left; only the middle one shows a highlighted
     * icon.
     */
    ImageView rightRightMenu, rightMenu, middleMenu, leftMenu, leftLeftMenu;
    ImageView btnRight, btnLeft;
    ImageView profilePic;
    TextView txtRightRight, txtRight, txtMiddle, txtLeft, txtLeftLeft;
    TextView txtTime, txtDate;

    /**
     * While false, `remoteControlHandler` handles no keys, so the host gets every key.
     */
    boolean isMenuActivated;

    public boolean isMenuActivated() {
        return isMenuActivated;
    }

    /**
     * If the activity matches the stored one, the existing instance is returned and the
     * `communicator` argument is ignored; otherwise the old clock is stopped before a new instance
     * is built.
     */
    public static MenuManager getInstance(BaseActivity activity, Communicator communicator) {
        if (instance == null || activity.hashCode() != instance.activity.hashCode()) {
            stopClock();
            instance = new MenuManager(activity, communicator);
        }
        return instance;
    }

    /**
     * Removes pending posts of the clock runnable so an old instance stops updating its views once
     * it is replaced.
     */
    private static void stopClock() {
        if (instance != null && instance.txtTime != null)
            instance.txtTime.removeCallbacks(instance.updateTimeAndDate);
    }

    /**
     * Forces a rebuild even for the same activity, for example so the menu lists are rebuilt after
     * the login state changes.
     */
    public static MenuManager resetInstance(BaseActivity activity, Communicator communicator) {
        stopClock();
        instance = null;
        return getInstance(activity, communicator);
    }

    public MenuManager(BaseActivity activity, Communicator communicator) {
        // set context
        this.activity = activity;
        this.communicator = communicator;
        items = new ArrayList<>();
        isMenuActivated = true;
        menuResources = new ArrayList<>();
        menuResourcesActive = new ArrayList<>();
        menuResourceText = new ArrayList<>();

        // add resources
        menuResources.add(R.drawable.home);
        menuResources.add(R.drawable.tv);
        menuResources.add(R.drawable.list_menu);
        menuResources.add(R.drawable.video);
        menuResources.add(R.drawable.search);
        menuResources.add(R.drawable.setting);
        menuResources.add(R.drawable.rules);
        menuResources.add(R.drawable.contact);

        // add resources
        menuResourcesActive.add(R.drawable.home_red);
        menuResourcesActive.add(R.drawable.tv_red);
        menuResourcesActive.add(R.drawable.list_menu_red);
        menuResourcesActive.add(R.drawable.video_red);
        menuResourcesActive.add(R.drawable.search_red);
        menuResourcesActive.add(R.drawable.setting_red);
        menuResourcesActive.add(R.drawable.rules_red);
        menuResourcesActive.add(R.drawable.contact_red);

        // add text
        menuResourceText.add("خانه");
        menuResourceText.add("صدا و سیما");
        menuResourceText.add("جدول پخش برنامه ها");
        menuResourceText.add("فیلم و سریال");
        menuResourceText.add("جستجو");
        menuResourceText.add("تنظیمات");
        menuResourceText.add("حقوق کاربران");
        menuResourceText.add("ارتباط با ما");

        // Logged in adds five entries at indexes 8 to 12; logged out adds one login entry at index
        // 8, which `onClick` tells apart by checking login state again.
        if (activity.isUserLoggedIn()) {
            menuResourcesActive.add(R.drawable.record_red);
            menuResourcesActive.add(R.drawable.notification_red);
            menuResourcesActive.add(R.drawable.favorite_red);
            menuResourcesActive.add(R.drawable.user_red);
            menuResourcesActive.add(R.drawable.log_out_red);

            menuResources.add(R.drawable.record);
            menuResources.add(R.drawable.notification);
            menuResources.add(R.drawable.favorite);
            menuResources.add(R.drawable.user);
            menuResources.add(R.drawable.log_out);

            menuResourceText.add("ضبط شده های من");
            menuResourceText.add("پیام ها");
            menuResourceText.add("مورد علاقه ها");
            menuResourceText.add("پروفایل شخصی");
            menuResourceText.add("خروج از ناحیه کاربری");
        } else {
            menuResources.add(R.drawable.user);
            menuResourcesActive.add(R.drawable.user_red);

            menuResourceText.add("ورود به ناحیه کاربری");
        }

        // Views must be looked up before `redrawMenu` and before posting on `txtTime`, since both
        // use these fields.
        findItemViews();

        activeMenuIndex = 0;
        redrawMenu();

        // Starts the clock; the runnable reposts itself, so this single post keeps it ticking each
        // second.
        txtTime.postDelayed(updateTimeAndDate, 1000);

        loadProfilePic();
        loadWeather();
    }

    /**
     * Command names sent to the communicator for login and logout, in place of a fragment class
     * name.
     */
    public static final String MENU_LOGIN = "MENU_LOGIN";
    public static final String MENU_LOGOUT = "MENU_LOGOUT";

    private void loadWeather() {
    }

    private void findItemViews() {
        rightRightMenu = activity.findViewById(R.id.menu_item_1);
        rightMenu = activity.findViewById(R.id.menu_item_2);
        middleMenu = activity.findViewById(R.id.menu_item_3);
        // Only the middle slot gets a click listener; its tag holds the index used by `onClick`.
        middleMenu.setOnClickListener(this);
        leftMenu = activity.findViewById(R.id.menu_item_4);
        leftLeftMenu = activity.findViewById(R.id.menu_item_5);

        btnRight = activity.findViewById(R.id.menu_btn_right);
        btnLeft = activity.findViewById(R.id.menu_btn_left);
        btnRight.setOnClickListener(this);
        btnLeft.setOnClickListener(this);

        // fill text views
        txtRightRight = activity.findViewById(R.id.txt_item_1);
        txtRight = activity.findViewById(R.id.txt_item_2);
        txtMiddle = activity.findViewById(R.id.txt_item_3);
        txtLeft = activity.findViewById(R.id.txt_item_4);
        txtLeftLeft = activity.findViewById(R.id.txt_item_5);

        // The five slot views in this list are the ones `disableMenu` and `enableMenu` switch
        // together.
        items.add(rightRightMenu);
        items.add(rightMenu);
        items.add(middleMenu);
        items.add(leftMenu);
        items.add(leftLeftMenu);

        profilePic = activity.findViewById(R.id.menu_item_profile_pic);

        txtTime = activity.findViewById(R.id.txt_time);
        txtDate = activity.findViewById(R.id.txt_date);
    }

    /**
     * Returns true when the key was consumed by the menu and false when the host should handle it,
     * including every key while the menu is disabled.
     */
    public boolean remoteControlHandler(int keyCode) {
        if (!isMenuActivated)
            return false;

        switch (keyCode) {
            // Up and down are consumed with no action, so focus cannot leave the menu vertically.
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_UP:
                return true;

            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                // The menu is disabled before the click so that keys pass to the opened content;
                // entries that open no content call `enableMenu` again.
                disableMenu();
                enterMenu();
                return true;

            // The left key advances to the next index and the right key moves back, matching the
            // arrow buttons in `onClick`.
            case KeyEvent.KEYCODE_DPAD_LEFT:
                shiftMenuRight();
                return true;

            case KeyEvent.KEYCODE_DPAD_RIGHT:
                shiftMenuLeft();
                return true;
        }

        return false;
    }

    private void enterMenu() {
        middleMenu.performClick();
    }

    /**
     * Moves back one entry, wrapping from 0 to the last index; with 9 entries, index 0 becomes 8.
     */
    private void shiftMenuLeft() {
        activeMenuIndex--;
        if (activeMenuIndex < 0)
            activeMenuIndex = menuItemsCount() - 1;
        redrawMenu();
    }

    private void shiftMenuRight() {
        activeMenuIndex++;
        if (activeMenuIndex >= menuItemsCount())
            activeMenuIndex = 0;
        redrawMenu();
    }

    /**
     * Fills the five slots around `activeMenuIndex` with wrap-around; with 13 entries and index 0
     * the slots show, from right-right to left-left, indexes 11, 12, 0, 1, 2.
     */
    public void redrawMenu() {
        int index = activeMenuIndex;

        // MIDDLE
        middleMenu.setImageResource(menuResourcesActive.get(index));
        // `onClick` reads this tag to pick the command, so it must be updated on every redraw.
        middleMenu.setTag(R.id.KEY_MENU_ID, activeMenuIndex);
        middleMenu.setSelected(true);
        // Keeps focus on the middle slot so Enter clicks the current entry.
        middleMenu.requestFocus();
        txtMiddle.setText(menuResourceText.get(index));

        // LEFT
        index++;
        if (index >= menuItemsCount())
            index = 0;

        leftMenu.setImageResource(menuResources.get(index));
        txtLeft.setText(menuResourceText.get(index));

        // LEFT LEFT
        index++;
        if (index >= menuItemsCount())
            index = 0;

        leftLeftMenu.setImageResource(menuResources.get(index));
        txtLeftLeft.setText(menuResourceText.get(index));

        // RIGHT
        index = activeMenuIndex - 1;
        if (index < 0)
            index = menuItemsCount() - 1;
        rightMenu.setImageResource(menuResources.get(index));
        txtRight.setText(menuResourceText.get(index));

        // RIGHT RIGHT
        index--;
        if (index < 0)
            index = menuItemsCount() - 1;
        rightRightMenu.setImageResource(menuResources.get(index));
        txtRightRight.setText(menuResourceText.get(index));
    }

    private int menuItemsCount() {
        return menuResources.size();
    }

    /**
     * Dims the arrows, shrinks the middle label and makes every slot non-clickable and
     * non-focusable, and clears the flag that `remoteControlHandler` checks.
     */
    public void disableMenu() {
        isMenuActivated = false;
        btnRight.setImageResource(R.drawable.arrow_black);
        btnLeft.setImageResource(R.drawable.arrow_black);
        txtMiddle.setTextSize(14);
        btnLeft.setRotation(180);

        for (View view : items) {
            view.setEnabled(false);
            view.setClickable(false);
            view.setFocusable(false);
        }
    }

    /**
     * Restores the flag, arrows and label size; every slot is enabled again, but only the middle
     * one gets back click and focus.
     */
    public void enableMenu() {
        isMenuActivated = true;
        btnRight.setImageResource(R.drawable.arrow);
        btnLeft.setImageResource(R.drawable.arrow);
        txtMiddle.setTextSize(16);
        btnLeft.setRotation(180);

        for (View view : items) {
            view.setEnabled(true);
        }

        middleMenu.setClickable(true);
        middleMenu.setFocusable(true);
    }

    private void loadProfilePic() {

        // An empty default means no stored link, and then no download is started.
        String profileUrl = CustomSharePreference.getValueString(activity, "PREFERENCE_STORAGE_USER_PROFILE",
                "PREFERENCE_USER_PIC_LINK", "");

        if (profileUrl.length() > 0) {
            ImageManager.downloadUserProfileImage(activity, profileUrl, profilePic);
        }
    }

    @Override
    public void onClick(View view) {
        // Left and right buttons move the index in opposite directions to their names; the middle
        // slot dispatches by its tag index.
        switch (view.getId()) {
            case R.id.menu_btn_left:
                shiftMenuRight();
                break;

            case R.id.menu_btn_right:
                shiftMenuLeft();
                break;

            case R.id.menu_item_3:
                // A missing tag means nothing was drawn yet, and then the click does nothing.
                if (view.getTag(R.id.KEY_MENU_ID) != null) {
                    int viewId = (int) view.getTag(R.id.KEY_MENU_ID);

                    switch (viewId) {
                        case 0:
                            // home
                            communicator.sendCommand(MenuManager.class.getSimpleName(), FragmentHomePromotion.class.getSimpleName(), null);
                            break;

                        case 1:
                            // live tv
                            communicator.sendCommand(MenuManager.class.getSimpleName(), FragmentHomeLive.class.getSimpleName(), null);
                            break;

                        case 2:
                            // tvguide
                            communicator.sendCommand(MenuManager.class.getSimpleName(), FragmentHomeEpg.class.getSimpleName(), null);
                            break;

                        case 3:
                            // vod
                            communicator.sendCommand(MenuManager.class.getSimpleName(), FragmentHomeVod.class.getSimpleName(), null);
                            break;

                        case 4:
                            // search
                            communicator.sendCommand(MenuManager.class.getSimpleName(), FragmentHomeSearch.class.getSimpleName(), null);
                            break;

                        // Settings sends the system settings action name; the menu is enabled
                        // again at once, as it opens no fragment in the main screen.
                        case 5:
                            // settings
                            communicator.sendCommand(MenuManager.class.getSimpleName(), Settings.ACTION_SETTINGS, null);
                            enableMenu();
                            break;

                        case 6:
                            // user rights
                            communicator.sendCommand(MenuManager.class.getSimpleName(), FragmentHomeUserRights.class.getSimpleName(), null);
                            break;

                        case 7:
                            // contact us
                            communicator.sendCommand(MenuManager.class.getSimpleName(), FragmentHomeContactUs.class.getSimpleName(), null);
                            break;

                        // Index 8 means records when logged in and login when logged out; login
                        // also re-enables the menu.
                        case 8:
                            if (activity.isUserLoggedIn()) {
                                // records
                                communicator.sendCommand(MenuManager.class.getSimpleName(), FragmentHomeRecords.class.getSimpleName(), null);
                            } else {
                                // log in
                                communicator.sendCommand(MenuManager.class.getSimpleName(), MENU_LOGIN, null);
                                enableMenu();
                            }
                            break;

                        // Indexes 9 to 12 exist only in the logged-in list of 13 entries.
                        case 9:
                            // notifications
                            communicator.sendCommand(MenuManager.class.getSimpleName(), FragmentHomeNotifications.class.getSimpleName(), null);
                            break;

                        case 10:
                            // favorites
                            communicator.sendCommand(MenuManager.class.getSimpleName(), FragmentHomeUserProfileFavorites.class.getSimpleName(), null);
                            break;

                        case 11:
                            // profile details
                            communicator.sendCommand(MenuManager.class.getSimpleName(), FragmentHomeUserProfileShowDetails.class.getSimpleName(), null);
                            break;

                        case 12:
                            // logout
                            communicator.sendCommand(MenuManager.class.getSimpleName(), MENU_LOGOUT, null);
                            break;
                    }

                }
                break;
        }
    }

    /**
     * Updates the time as zero-padded hours and minutes, for example 9 and 5 become 09:05, and the
     * date from a `SolarCalendar` built on the same time.
     */
    Runnable updateTimeAndDate = new Runnable() {
        @Override
        public void run() {
            try {
                Calendar calendar = UnixTimeCalculator.getLocalTime();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);

                if (txtTime != null) {
                    txtTime.setText(String.format(Locale.US, "%02d:%02d", hour, minute));
                    // Reposting only while `txtTime` exists keeps the clock loop alive;
                    // `stopClock` cancels it.
                    txtTime.postDelayed(updateTimeAndDate, 1000);
                }

                if (txtDate != null) {
                    SolarCalendar solarCalendar = new SolarCalendar(calendar);
                    String date = solarCalendar.toLongDate();
                    txtDate.setText(date);
                }

            } catch (Throwable e) {
                // On any failure both views show an error text; if the failure came before the
                // repost, the clock stops until a new instance starts it.
                try {
                    txtTime.setText("ERROR");
                    txtDate.setText("ERROR");
                } catch (Throwable e1) {
                }
            }
        }
    };

}
