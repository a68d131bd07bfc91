/*
 * Extends the content player with a list of serial tracks. The left and right panels are created
 * once and then reused. Menu commands from the panels arrive at sendCommand, which opens the
 * parental lock dialog, shows the serial items panel or jumps to a track. The dialog reports back
 * through onParentalAdded, onParentalRemoved or onCancelToggleParentalDialog, and these update the
 * right panel and close the dialog. Every track change picks an index into getSerialLinks,
 * replaces the intent's content name from serialNames at that same index and calls
 * changeContentLink, so both lists must stay indexed alike.
 */
package com.privator.androidtv.fam.player.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.privator.androidtv.fam.app.ImageManager;
import com.privator.androidtv.fam.dialog.ToggleParentalDialog;
import com.privator.androidtv.fam.player.panels.AodLeftPanelFragment;
import com.privator.androidtv.fam.player.panels.AodRightPanelFragment;
import com.privator.androidtv.fam.player.panels.BasePanelFragment;
import com.privator.androidtv.fam.player.panels.SerialItemsPanelFragment;
import com.privator.androidtv.fam.util.AppToast;
import com.google.android.exoplayer2.Player;

public class AodPlayerActivity extends ContentPlayerActivity {
    /**
     * Text of the toasts shown by onParentalAdded and onParentalRemoved.
     */
    private final static String PARENTAL_ADDEDD_SUCCESSFULLY = "قفل سرپرست با موفقیت افزوده شد";
    private final static String PARENTAL_REMOVED_SUCCESSFULLY = "قفل سرپرست با موفقیت حذف شد";
    /**
     * Intent extra naming a cover image; when present, onCreate shows it stretched over the
     * player.
     */
    public final static String INTENT_CONTENT_COVER_URL = "INTENT_CONTENT_COVER_URL";

    AodLeftPanelFragment leftPanel;
    AodRightPanelFragment rightPanel;
    ToggleParentalDialog toggleParentalDialog;
    String imageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The aspect ratio and quality icons are hidden for this content; onQualityChooserReady
        // hides the quality icon again after the base class sets it up.
        iconAspectRatio.setVisibility(View.GONE);
        iconQuality.setVisibility(View.GONE);

        imageUrl = getIntent().getStringExtra(INTENT_CONTENT_COVER_URL);
        if (imageUrl != null) {
            ImageManager.downloadImage(this, imageUrl, getOverlayImage(), false, false, DiskCacheStrategy.ALL, false, 0);
            getOverlayImage().setScaleType(ImageView.ScaleType.FIT_XY);
            getOverlayImage().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getContentType() {
        // The dialog sends this type along with the content id, so promotions and regular items
        // are sent under different types.
        if (isContentPromotion)
            return "promotion";
        return "aod";
    }

    @Override
    public BasePanelFragment onRightPanelRequest() {
        // The panel is built on first request and kept, so later lock changes reach the instance
        // that is on screen.
        if (rightPanel == null)
            rightPanel = new AodRightPanelFragment();
        return rightPanel;
    }

    @Override
    public BasePanelFragment onLeftPanelRequest() {
        if (leftPanel == null)
            leftPanel = new AodLeftPanelFragment();
        return leftPanel;
    }

    @Override
    public void sendCommand(String sender, String command, Object data) {
        if (command.equalsIgnoreCase("MENU_ADD_PARENTAL")) {
            // Stops here if no user is logged in; the check itself shows the prompt, so nothing
            // else is needed on this path.
            if (!isUserLoggedIn_showDialogIfNeeded()) return;
            toggleParentalDialog = new ToggleParentalDialog();
            toggleParentalDialog.setContentId(getId());
            toggleParentalDialog.setContentType(getContentType());
            toggleParentalDialog.setIsAddParental(true);
            // Each request builds a new dialog and replaces the field, so the callbacks below
            // dismiss only the latest one.
            toggleParentalDialog.show(getSupportFragmentManager(), "A");
        } else if (command.equalsIgnoreCase("MENU_REMOVE_PARENTAL")) {
            if (!isUserLoggedIn_showDialogIfNeeded()) return;
            toggleParentalDialog = new ToggleParentalDialog();
            toggleParentalDialog.setContentId(getId());
            toggleParentalDialog.setContentType(getContentType());
            toggleParentalDialog.setIsAddParental(false);
            toggleParentalDialog.show(getSupportFragmentManager(), "A");
        } else if (command.equalsIgnoreCase("MENU_SERIAL_ITEMS")) {
            SerialItemsPanelFragment serialPanel = new SerialItemsPanelFragment();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("ARGUMENT_SERIAL_NAMES", serialNames);
            serialPanel.setArguments(bundle);
            updatePanel(serialPanel);
        } else if (command.equalsIgnoreCase("MENU_SERIAL_ITEM")) {
            // Data must be a boxed Integer, such as the item index from the serial panel;
            // goToTrack ignores any index outside the links list.
            int pos = (Integer) data;
            goToTrack(pos);
        }else
            super.sendCommand(sender, command, data);
    }

    @Override
    public void onCancelToggleParentalDialog() {
        if (toggleParentalDialog != null)
            toggleParentalDialog.dismiss();
    }

    @Override
    public void onParentalAdded(int contentId, String contentType) {
        // Marks the panel as locked before the toast, then closes the dialog that reported
        // success.
        rightPanel.changeHasParentalProtected(true);
        AppToast.makeText(this, PARENTAL_ADDEDD_SUCCESSFULLY, Toast.LENGTH_SHORT).show();
        if (toggleParentalDialog != null)
            toggleParentalDialog.dismiss();
    }

    @Override
    public void onParentalRemoved(int contentId, String contentType) {
        rightPanel.changeHasParentalProtected(false);
        AppToast.makeText(this, PARENTAL_REMOVED_SUCCESSFULLY, Toast.LENGTH_SHORT).show();
        if (toggleParentalDialog != null)
            toggleParentalDialog.dismiss();
    }

    @Override
    public void onContentLockedChanged(boolean isLocked) {
        super.onContentLockedChanged(isLocked);

        // Lock changes can arrive before any right panel has been requested, so the null check is
        // needed.
        if (rightPanel != null)
            rightPanel.changeHasParentalProtected(isLocked);
    }

    @Override
    public void onQualityChooserReady() {
        super.onQualityChooserReady();

        //hide quality
        iconQuality.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
        saveUnkownPosition();
        // Saves the resume position, then stores it divided by 1000 and truncated, so 95500
        // becomes a bookmark of 95.
        lastBookmark = (int) (getUnknownResumePosition() / 1000);
    }


    @Override
    protected boolean onYellowButtonPressed() {
        // The base result is discarded and the key is always reported as handled.
        super.onYellowButtonPressed();
        return true;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // On end the base handler is not called; playback moves to the next track, or stays ended
        // after the last one.
        if (playbackState == Player.STATE_ENDED) {
            // go to next track if needed
            goToNextTrack();
        } else super.onPlayerStateChanged(playWhenReady, playbackState);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Until the drawer views exist, keys go straight to the base class.
        if (drawerLayout == null || drawerLeft == null || drawerRight == null)
            return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Up and down change the track only on key down, only when D-pad use is allowed and
            // only while both drawers are closed; the event is then still passed to the base
            // class.
            if (allowDPad && !drawerLayout.isDrawerOpen(drawerLeft) && !drawerLayout.isDrawerOpen(drawerRight)) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                    // go to next track if needed
                    goToNextTrack();
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                    // go to previous track if needed
                    goToPrivTrack();
                }

            }
        }
        return super.dispatchKeyEvent(event);
    }

    private void goToTrack(int pos) {
        // Rejects an empty list and any index outside 0 to size minus 1.
        if (getSerialLinks() == null || getSerialLinks().size() <= 0
                || pos >= getSerialLinks().size() || pos < 0) return;
        try {
            // Clears the old link and name first; a failure while removing is ignored so the
            // switch still happens.
            getIntent().removeExtra("INTENT_PLAY_LINK");
            getIntent().removeExtra("INTENT_CONTENT_NAME");
        } catch (Exception ignored) {
        }
        getIntent().putExtra("INTENT_CONTENT_NAME", String.valueOf(serialNames.get(pos)));
        changeContentLink(String.valueOf(getSerialLinks().get(pos)));
    }

    private void goToNextTrack() {
        if (getSerialLinks() == null || getSerialLinks().size() <= 0) return;
        // With no matching link, pos stays 0 and the first track plays. If links repeat, the last
        // match wins. With three links and the current one at index 2, pos becomes 3 and nothing
        // changes.
        int pos = 0;
        for (int i = 0; i < getSerialLinks().size(); i++) {
            if (String.valueOf(getSerialLinks().get(i)).equalsIgnoreCase(playLink)) {
                pos = i + 1;
            }
        }

        if (pos < getSerialLinks().size()) {
            try {
                getIntent().removeExtra("INTENT_PLAY_LINK");
                getIntent().removeExtra("INTENT_CONTENT_NAME");
            } catch (Exception ignored) {
            }
            getIntent().putExtra("INTENT_CONTENT_NAME", String.valueOf(serialNames.get(pos)));
            changeContentLink(String.valueOf(getSerialLinks().get(pos)));
        }
    }

    private void goToPrivTrack() {
        if (getSerialLinks() == null || getSerialLinks().size() <= 0) return;
        // With no matching link, pos stays 0 and the first track plays. If the current link is at
        // index 0, pos becomes -1 and nothing changes.
        int pos = 0;
        for (int i = 0; i < getSerialLinks().size(); i++) {
            if (String.valueOf(getSerialLinks().get(i)).equalsIgnoreCase(playLink)) {
                pos = i - 1;
            }
        }
        if (pos >= 0) {
            try {
                getIntent().removeExtra("INTENT_PLAY_LINK");
                getIntent().removeExtra("INTENT_CONTENT_NAME");
            } catch (Exception ignored) {
            }
            getIntent().putExtra("INTENT_CONTENT_NAME", String.valueOf(serialNames.get(pos)));
            changeContentLink(String.valueOf(getSerialLinks().get(pos)));
        }
    }
}
