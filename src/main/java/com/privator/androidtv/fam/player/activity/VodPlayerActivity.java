/*
 * Plays on-demand or promotional video and adds subtitles, parental-lock menu actions, resume
 * bookmarks and episode stepping to the shared content player. In onCreate, each subtitle passed
 * in the intent becomes a side-loaded SubRip source. The right and left panels are created lazily
 * and reused, and the right panel's lock badge is kept in step with lock changes and dialog
 * callbacks. On pause and stop, the current position is sent to the server as a bookmark. When
 * playback ends, or the D-pad is pressed up or down, the player moves through the serial link list
 * by matching the link now playing.
 */
package com.privator.androidtv.fam.player.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.AddBookmarkOutput;
import com.privator.androidtv.fam.api.model.structure.Subtitle;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.dialog.ToggleParentalDialog;
import com.privator.androidtv.fam.player.panels.BasePanelFragment;
import com.privator.androidtv.fam.player.panels.VodLeftPanelFragment;
import com.privator.androidtv.fam.player.panels.VodRightPanelFragment;
import com.privator.androidtv.fam.util.AppToast;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Most player state used here, such as playLink, player, preMediaSources and the serial lists,
 * comes from ContentPlayerActivity.
 */
public class VodPlayerActivity extends ContentPlayerActivity {

    public static final String INTENT_SUBTITLES = "INTENT_SUBTITLES";

    //PANELS
    VodRightPanelFragment rightPanel;
    VodLeftPanelFragment leftPanel;

    //PARENTAL DIALOG
    ToggleParentalDialog toggleParentalDialog;

    private static final String PARENTAL_ADDEDD_SUCCESSFULLY = "قفل سرپرست با موفقیت افزوده شد";
    private static final String PARENTAL_REMOVED_SUCCESSFULLY = "قفل سرپرست با موفقیت حذف شد";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null when the intent has no subtitle extra, which is why the loop is guarded.
        ArrayList<Subtitle> subtitles=getIntent().getParcelableArrayListExtra(INTENT_SUBTITLES);

        if (subtitles != null && subtitles.size() > 0) {
            for (Subtitle subtitle : subtitles) {
                // The subtitle name is passed as the language argument, so it is the label the
                // track carries. The id is null and selection flags are left unset.
                Format subtitleFormat = Format.createTextSampleFormat(
                        null, MimeTypes.APPLICATION_SUBRIP, Format.NO_VALUE, subtitle.getName());
                // C.TIME_UNSET tells ExoPlayer the subtitle file's duration is unknown. The source
                // is only added to preMediaSources here and is not played by this method.
                SingleSampleMediaSource subtitleSource =
                        new SingleSampleMediaSource(Uri.parse(subtitle.getUrl()), mediaDataSourceFactory, subtitleFormat, C.TIME_UNSET);
                preMediaSources.add(subtitleSource);
            }
        }

    }

    @Override
    public String getContentType() {
        // The same value is sent with bookmarks and with parental dialogs, so promotions and
        // normal videos are stored under different content types.
        if (isContentPromotion)
            return "promotion";
        return "vod";
    }

    @Override
    public BasePanelFragment onRightPanelRequest() {
        // The lock flag is read only when the panel is first built. Later changes reach it through
        // changeHasParentalProtected.
        if (rightPanel == null) {
            rightPanel = new VodRightPanelFragment();
            Bundle arguments = new Bundle();
            arguments.putBoolean("ARGUMENT_IS_PARENTAL_PROTECTED", isContentLocked());
            rightPanel.setArguments(arguments);
        }
        return rightPanel;

    }

    @Override
    public BasePanelFragment onLeftPanelRequest() {
        if (leftPanel == null)
            leftPanel = new VodLeftPanelFragment();
        return leftPanel;
    }

    @Override
    public void sendCommand(String sender, String command, Object arg) {
        // The add and remove commands build the same dialog and differ only in setIsAddParental.
        // Any other command goes to the parent.
        if (command.equalsIgnoreCase("MENU_ADD_PARENTAL")) {
            // Without a logged-in user no dialog is built, so the callbacks below only run after a
            // dialog from this method.
            if (!isUserLoggedIn_showDialogIfNeeded())
                return;
            // The dialog is kept in a field so the cancel, added and removed callbacks can dismiss
            // it and clear it.
            toggleParentalDialog = new ToggleParentalDialog();
            toggleParentalDialog.setContentId(getId());
            toggleParentalDialog.setContentType(getContentType());
            toggleParentalDialog.setIsAddParental(true);
            toggleParentalDialog.show(getSupportFragmentManager(), "A");
        } else if (command.equalsIgnoreCase("MENU_REMOVE_PARENTAL")) {
            if (!isUserLoggedIn_showDialogIfNeeded())
                return;
            toggleParentalDialog = new ToggleParentalDialog();
            toggleParentalDialog.setContentId(getId());
            toggleParentalDialog.setContentType(getContentType());
            toggleParentalDialog.setIsAddParental(false);
            toggleParentalDialog.show(getSupportFragmentManager(), "A");
        } else
            super.sendCommand(sender, command, arg);
    }

    @Override
    public void onCancelToggleParentalDialog() {
        toggleParentalDialog.dismiss();
        toggleParentalDialog = null;
    }

    @Override
    public void onParentalAdded(int contentId, String contentType) {
        // Updates the panel badge at once, without waiting for a content reload.
        rightPanel.changeHasParentalProtected(true);
        AppToast.makeText(this, PARENTAL_ADDEDD_SUCCESSFULLY, Toast.LENGTH_SHORT).show();
        toggleParentalDialog.dismiss();
        toggleParentalDialog = null;
    }

    @Override
    public void onParentalRemoved(int contentId, String contentType) {
        rightPanel.changeHasParentalProtected(false);
        AppToast.makeText(this, PARENTAL_REMOVED_SUCCESSFULLY, Toast.LENGTH_SHORT).show();
        toggleParentalDialog.dismiss();
        toggleParentalDialog = null;
    }

    @Override
    public void onContentLockedChanged(boolean isLocked) {
        super.onContentLockedChanged(isLocked);
        if (rightPanel != null)
            rightPanel.changeHasParentalProtected(isLocked);
    }

    @Override
    public void onQualityChooserReady() {
        super.onQualityChooserReady();
        iconQuality.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        // The bookmark is saved before the parent pauses, while the position is still readable.
        saveLastTime();
        super.onPause();
    }

    /**
     * Positions taken while an ad is playing for the bookmark are skipped, so the ad's time is
     * never saved as the content position.
     */
    private void saveLastTime() {
        if (isPlayingAdForBookmark)
            return;
        saveUnkownPosition();
        // The resume position is in milliseconds and the server takes whole seconds. For example,
        // 125400 ms becomes 125.
        lastBookmark = (int) (getUnknownResumePosition() / 1000);
        // Runs asynchronously, and both the result and any failure are only logged, so a lost
        // bookmark does not stop the activity. A normal exit runs this from both onPause and
        // onStop and sends two requests.
        AppController.getEncryptedRestApiService().addLastBookmark(getId(), getContentType(),
                lastBookmark,
                new Callback< AddBookmarkOutput >() {
                    @Override
                    public void onResponse(Call< AddBookmarkOutput > call, Response< AddBookmarkOutput > response) {
                        Log.e("onResponse", response.message());
                    }

                    @Override
                    public void onFailure(Call< AddBookmarkOutput > call, Throwable t) {
                        Log.e("onResponse", String.valueOf(t.getMessage()));
                    }
                });
    }

    @Override
    public void onStop() {
        saveLastTime();
        super.onStop();
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // A real end of content, with no ad playing on either ad path, moves on to the next
        // episode. The parent does not receive that ENDED event.
        if (playbackState == Player.STATE_ENDED
                && !isAdvertisementPlaying()
                && player != null
                && !player.isPlayingAd()) {
            goToNextTrack();
        } else
            super.onPlayerStateChanged(playWhenReady, playbackState);
    }

    @Override
    protected boolean onYellowButtonPressed() {
        // Always returns true, so the key counts as handled whatever the parent returns.
        super.onYellowButtonPressed();
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Up and down step through episodes on key-down only, so holding a key does not skip
            // twice per press. The event still goes to the parent afterwards.
            if (allowDPad && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP)
                goToNextTrack();
            else if (allowDPad && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN)
                goToPrivTrack();
        }
        return super.dispatchKeyEvent(event);
    }

    private void goToNextTrack() {
        if (getSerialLinks() != null && getSerialLinks().size() > 0) {
            // Links are matched as strings, ignoring case. The last match wins. If the current
            // link is not found, nextIndex stays 0 and the first entry plays. On the last entry,
            // nextIndex equals the size and nothing happens.
            int nextIndex = 0;
            for (int i = 0; i < getSerialLinks().size(); i++) {
                if (String.valueOf(getSerialLinks().get(i)).equalsIgnoreCase(playLink))
                    nextIndex = i + 1;
            }
            if (nextIndex < getSerialLinks().size()) {
                try {
                    // The old link and name extras are dropped so the new name written below is
                    // what the intent carries.
                    getIntent().removeExtra("INTENT_PLAY_LINK");
                    getIntent().removeExtra("INTENT_CONTENT_NAME");
                } catch (Exception e) {
                }
                // serialNames is read at the same index as the links, so the two lists must stay
                // the same length and order.
                getIntent().putExtra("INTENT_CONTENT_NAME", String.valueOf(serialNames.get(nextIndex)));
                changeContentLink(String.valueOf(getSerialLinks().get(nextIndex)));
            }
        }

    }

    private void goToPrivTrack() {
        if (getSerialLinks() != null && getSerialLinks().size() > 0) {
            // If the current link is not found, nextIndex stays 0 and the first entry plays. On
            // the first entry, nextIndex is -1 and nothing happens.
            int nextIndex = 0;
            for (int i = 0; i < getSerialLinks().size(); i++) {
                if (String.valueOf(getSerialLinks().get(i)).equalsIgnoreCase(playLink))
                    nextIndex = i - 1;
            }
            if (nextIndex >= 0) {
                try {
                    getIntent().removeExtra("INTENT_PLAY_LINK");
                    getIntent().removeExtra("INTENT_CONTENT_NAME");
                } catch (Exception e) {
                }
                getIntent().putExtra("INTENT_CONTENT_NAME", String.valueOf(serialNames.get(nextIndex)));
                changeContentLink(String.valueOf(getSerialLinks().get(nextIndex)));
            }
        }

    }


}
