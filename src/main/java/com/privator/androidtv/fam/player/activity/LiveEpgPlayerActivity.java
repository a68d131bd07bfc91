/*
 * Plays a live TV channel, a radio station or a programme from the guide inside the shared content
 * player, and tracks which of the three is playing so the reported content type, the overlay cover
 * and the start-over action follow it. On creation the playing type is read from the intent, and a
 * channel list is fetched into shared storage if none is held. Side panels and menu items reach
 * the activity through sendCommand, which opens detail, guide, channel and parental panels or
 * dialogs, and for play requests first asks the REST service for a stream link before switching or
 * reopening the player. The parental dialog is kept in a field between sendCommand and the dialog
 * callbacks, which dismiss it and clear the field.
 */
package com.privator.androidtv.fam.player.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.GetChannelsOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.StartOverOutput;
import com.privator.androidtv.fam.api.model.playlink.PlayLinkOutput;
import com.privator.androidtv.fam.api.model.structure.Channel;
import com.privator.androidtv.fam.api.model.structure.Epg;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.ImageManager;
import com.privator.androidtv.fam.app.Storage;
import com.privator.androidtv.fam.dialog.ToggleParentalDialog;
import com.privator.androidtv.fam.player.helper.ExoPlayerOpenHelper;
import com.privator.androidtv.fam.player.helper.TrackSelectionDialog;
import com.privator.androidtv.fam.player.panels.BasePanelFragment;
import com.privator.androidtv.fam.player.panels.ChannelLeftPanelFragment;
import com.privator.androidtv.fam.player.panels.ChannelRightPanelFragment;
import com.privator.androidtv.fam.player.panels.ChannelsPanelFragment;
import com.privator.androidtv.fam.player.panels.ContentDetailsPanelFragment;
import com.privator.androidtv.fam.player.panels.EpgPanelFragment;
import com.privator.androidtv.fam.util.AppToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveEpgPlayerActivity extends ContentPlayerActivity  {

    /**
     * Intent key whose value is matched without case against "channel", "epg" or "radio" to set
     * the starting playing type; onCreate reads it and the guide playback path writes "epg" back
     * into the same intent.
     */
    public static final String INTENT_PLAYING_TYPE = "INTENT_PLAYING_TYPE";

    private static final String PARENTAL_REMOVED_SUCCESSFULLY = "قفل سرپرست با موفقیت حذف شد";
    private static final String PARENTAL_ADDEDD_SUCCESSFULLY = "قفل سرپرست با موفقیت افزوده شد";

    /**
     * Drives the overlay image in initializePlayer, the content type given to the parental dialog
     * and whether start-over seeks locally or asks the server.
     */
    enum PlayingType {Channel, Epg, Radio}

    /**
     * Channel is the default, and it also stays in effect when the intent carries an unrecognised
     * type string.
     */
    private PlayingType currentlyPlayingType = PlayingType.Channel;

    private ChannelLeftPanelFragment leftPanel;
    private ChannelRightPanelFragment rightPanel;
    private ContentDetailsPanelFragment contentDetailsPanelFragment;
    private ToggleParentalDialog toggleParentalDialog;

    /**
     * Only Epg maps to "epg"; Radio reports "channel" just like a live channel, so parental
     * requests for a radio station use the channel type.
     */
    @Override
    public String getContentType() {
        if (currentlyPlayingType == PlayingType.Epg)
            return "epg";
        else
            return "channel";
    }

    /**
     * Cover shown over the player while radio plays; it starts from the intent and setChannel
     * replaces it with the station's preview image.
     */
    protected String coverUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String intentPlayingType = getIntent().getStringExtra(INTENT_PLAYING_TYPE);
        // A missing extra is handled as a plain channel.
        if (intentPlayingType == null)
            intentPlayingType = "channel";

        // Any other string matches none of the branches and leaves currentlyPlayingType at its
        // Channel default.
        if (intentPlayingType.equalsIgnoreCase("channel"))
            currentlyPlayingType = PlayingType.Channel;
        else if (intentPlayingType.equalsIgnoreCase("epg"))
            currentlyPlayingType = PlayingType.Epg;
        else if (intentPlayingType.equalsIgnoreCase("radio"))
            currentlyPlayingType = PlayingType.Radio;

        // The key comes from AodPlayerActivity; when the extra is missing, coverUrl becomes null
        // instead of keeping its empty initial value.
        coverUrl = getIntent().getStringExtra(AodPlayerActivity.INTENT_CONTENT_COVER_URL);
        loadChannels();
    }


    /**
     * Fetches only while Storage.channels is null, so the list is requested at most once while it
     * is held. The call is asynchronous and nothing here waits for it; on failure or an
     * unsuccessful response the storage stays null, so a later call tries again.
     */
    private void loadChannels() {
        if (Storage.channels == null) {
            AppController.getEncryptedRestApiService().getChannels(new Callback<GetChannelsOutput>() {
                @Override
                public void onResponse(Call<GetChannelsOutput> call, Response<GetChannelsOutput> response) {
                    if (response.isSuccessful()) {
                        Storage.channels = response.body().getResult().getItems();
                    }
                }

                @Override
                public void onFailure(Call<GetChannelsOutput> call, Throwable t) {

                }
            });
        }
    }

    @Override
    public BasePanelFragment onRightPanelRequest() {
        // Created on first request and then reused, so the same instance later receives the
        // parental status updates.
        if (rightPanel == null) rightPanel = new ChannelRightPanelFragment();
        return rightPanel;
    }

    @Override
    public BasePanelFragment onLeftPanelRequest() {
        // Created lazily and reused in the same way as the right panel.
        if (leftPanel == null) leftPanel = new ChannelLeftPanelFragment();
        return leftPanel;
    }

    @Override
    public void initializePlayer() {
        // The base setup runs first, so the overlay image exists before its visibility is set
        // below.
        super.initializePlayer();

        // Skipped while shouldCheckParental is set, so the overlay keeps whatever state it had.
        if (!shouldCheckParental) {
            if (currentlyPlayingType == PlayingType.Radio) {
                getOverlayImage().setVisibility(View.VISIBLE);
                // Glide's DiskCacheStrategy.ALL keeps both the original and the transformed image
                // on disk, so reopening the same station can reuse the cached cover.
                ImageManager.downloadImage(this, coverUrl, getOverlayImage(), false, false, DiskCacheStrategy.ALL, false,0);

            } else if (currentlyPlayingType == PlayingType.Channel) {
                getOverlayImage().setVisibility(View.GONE);
            } else if (currentlyPlayingType == PlayingType.Epg) {
                getOverlayImage().setVisibility(View.GONE);
            }
            if (contentDetailsPanelFragment != null)
                contentDetailsPanelFragment.update(getName(), getDescription(), getCoverThumbUrl());
        }

    }

    /**
     * Copies the channel's id, name, description, preview and icon links into the inherited
     * content fields, picks Radio or Channel from the channel's type string and then switches the
     * stream through the parental-checking link change.
     */
    public void setChannel(Channel channel) {
        setId(channel.getId());
        setContentName(channel.getName());
        setContentDescription(channel.getDescription());
        setCoverUrl(channel.getPreviewImageLink());
        setCoverThumbUrl(channel.getIconLink());

        if (channel.getType().equalsIgnoreCase("radio")) {
            currentlyPlayingType = PlayingType.Radio;
            // For radio the preview image also becomes coverUrl, so initializePlayer shows this
            // station's cover rather than the one from the intent.
            coverUrl = channel.getPreviewImageLink();
        } else {
            currentlyPlayingType = PlayingType.Channel;
        }

        changeContentLinkWithParentalCheck(channel.getHls());
    }

    @Override
    public void onSwipRight() {

    }

    @Override
    public void onSwipLeft() {

    }

    @Override
    public void sendCommand(String sender, String command, Object data) {
        if (command.equalsIgnoreCase("MENU_CONTENT_DETAILS")) {
            // The details panel receives the current name, description and thumbnail as arguments
            // rather than reading them from the activity.
            ContentDetailsPanelFragment panel = new ContentDetailsPanelFragment();
            Bundle args = new Bundle();
            args.putString("ARGUMENT_TITLE", getName());
            args.putString("ARGUMENT_DESCRIPTION", getDescription());
            args.putString("ARGUMENT_COVER_THUMB_LINK", getCoverThumbUrl());
            panel.setArguments(args);
            updatePanel(panel);

        } else if (command.equalsIgnoreCase("MENU_ADD_PARENTAL")) {
            // Parental changes need a logged-in user; when the check returns false the command
            // stops here.
            if (!isUserLoggedIn_showDialogIfNeeded()) {
                return;
            }
            // Stored in the field so the parental callbacks can dismiss it; the add and remove
            // branches differ only in setIsAddParental.
            toggleParentalDialog = new ToggleParentalDialog();
            toggleParentalDialog.setContentId(getId());
            toggleParentalDialog.setContentType(getContentType());
            toggleParentalDialog.setIsAddParental(true);
            toggleParentalDialog.show(getSupportFragmentManager(), "A");

        } else if (command.equalsIgnoreCase("MENU_REMOVE_PARENTAL")) {
            if (!isUserLoggedIn_showDialogIfNeeded()) {
                return;
            }
            toggleParentalDialog = new ToggleParentalDialog();
            toggleParentalDialog.setContentId(getId());
            toggleParentalDialog.setContentType(getContentType());
            toggleParentalDialog.setIsAddParental(false);
            toggleParentalDialog.show(getSupportFragmentManager(), "A");

        } else if (command.equalsIgnoreCase("MENU_SHOW_EPG")) {
            EpgPanelFragment epgPanel = new EpgPanelFragment();
            Bundle b = new Bundle();
            // The current content id is passed as the channel id; while a guide programme plays,
            // this is still the id last set through setId.
            b.putInt("ARGUMENT_CHANNEL_ID", getId());
            epgPanel.setArguments(b);
            updatePanel(epgPanel);

        } else if (command.equalsIgnoreCase("COMMAND_PLAY_EPG")) {
            final Epg epg = (Epg) data;

            // The loading indicator shown here is hidden on every path: in both callbacks and in
            // the final else for a programme that is neither catch-up nor on air.
            showLoading();
            // A catch-up programme asks for a "catchup" link by programme id, while a programme
            // currently on air asks for a "live" link by its channel id.
            if (epg.isCatchup()) {
                AppController.getEncryptedRestApiService().getLink(new Callback<PlayLinkOutput>() {
                    @Override
                    public void onResponse(Call<PlayLinkOutput> call, Response<PlayLinkOutput> response) {
                        dismissLoading();
                        if (response != null && response.isSuccessful()) {
                            try {
                                currentlyPlayingType = PlayingType.Epg;
                                // Only the first returned link is used; a missing body or an empty
                                // link list throws inside the try and shows the cannot-play toast
                                // instead of playing.
                                epg.setCatchupLink(response.body().getResponse().getLinks().get(0).getLink());
                                // Clears the saved playback position before the new link is
                                // loaded, so the programme is not resumed at the previous
                                // content's position.
                                resetContentPosition();
                                // The player restarts from its intent, so the programme's
                                // values go on it before the link changes.
                                getIntent().putExtra(INTENT_PLAYING_TYPE, "epg");
                                getIntent().putExtra(INTENT_CONTENT_NAME, epg.getProgramName());
                                getIntent().putExtra(INTENT_CONTENT_DESCRIPTION, epg.getDescriptionFull());
                                getIntent().putExtra(INTENT_CONTENT_COVER_THUMB_URL, epg.getCatchupImageThumbLink());
                                changeContentLink(epg.getCatchupLink());
                                // Closes the panels once playback has been switched, leaving the
                                // player uncovered.
                                closeOpenDrawerAndClearStack();
                            } catch (Exception ignored) {
                                Toast.makeText(LiveEpgPlayerActivity.this, "امکان پخش وجود ندارد", Toast.LENGTH_LONG).show();
                            }
                        } else err();
                    }

                    @Override
                    public void onFailure(Call<PlayLinkOutput> call, Throwable t) {
                        dismissLoading();
                        err();
                    }

                    // Shared toast for both an unsuccessful response and a failed request.
                    private void err() {
                        Toast.makeText(LiveEpgPlayerActivity.this, "اطلاعات درخواستی دریافت نشد", Toast.LENGTH_LONG).show();
                    }

                }, String.valueOf(epg.getProgramId()), "catchup", "");

            } else if (epg.isPlaying()) {
                AppController.getEncryptedRestApiService().getLink(new Callback<PlayLinkOutput>() {
                    @Override
                    public void onResponse(Call<PlayLinkOutput> call, Response<PlayLinkOutput> response) {
                        dismissLoading();
                        if (response != null && response.isSuccessful()) {
                            try {
                                currentlyPlayingType = PlayingType.Epg;
                                // The live link is stored through setCatchupLink as well, so
                                // changeContentLink below reads it back from the same field in
                                // both branches.
                                epg.setCatchupLink(response.body().getResponse().getLinks().get(0).getLink());
                                resetContentPosition();
                                getIntent().putExtra(INTENT_PLAYING_TYPE, "epg");
                                getIntent().putExtra(INTENT_CONTENT_NAME, epg.getProgramName());
                                getIntent().putExtra(INTENT_CONTENT_DESCRIPTION, epg.getDescriptionFull());
                                getIntent().putExtra(INTENT_CONTENT_COVER_THUMB_URL, epg.getCatchupImageThumbLink());
                                changeContentLink(epg.getCatchupLink());
                                closeOpenDrawerAndClearStack();
                            } catch (Exception ignored) {
                                Toast.makeText(LiveEpgPlayerActivity.this, "امکان پخش وجود ندارد", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            err();
                        }
                    }

                    @Override
                    public void onFailure(Call<PlayLinkOutput> call, Throwable t) {
                        dismissLoading();
                        err();
                    }

                    private void err() {
                        Toast.makeText(LiveEpgPlayerActivity.this, "اطلاعات درخواستی دریافت نشد", Toast.LENGTH_LONG).show();
                    }

                }, String.valueOf(epg.getChannelId()), "live", "");
            } else {
                // A programme that is neither catch-up nor on air only hides the loading indicator
                // and plays nothing.
                dismissLoading();
            }

        } else if (command.equalsIgnoreCase("MENU_CHANNELS")) {
            ChannelsPanelFragment panel = new ChannelsPanelFragment();
            Bundle args = new Bundle();
            // The channel type string from data becomes the panel's filter argument.
            args.putString("ARGUMENT_CHANNEL_TYPE", (String) data);
            panel.setArguments(args);
            updatePanel(panel);
        } else if (command.equalsIgnoreCase("COMMAND_CHANGE_CHANNEL")) {
            final Channel channel = (Channel) data;

            // The playing type is taken from the channel only after the link request succeeds.
            showLoading();
            AppController.getEncryptedRestApiService().getLink(new Callback<PlayLinkOutput>() {
                @Override
                public void onResponse(Call<PlayLinkOutput> call, Response<PlayLinkOutput> response) {
                    dismissLoading();
                    if (response != null && response.isSuccessful()) {
                        try {
                            // The freshly fetched link is written into the channel's HLS field
                            // before it is handed to openTv, which therefore starts the new
                            // stream.
                            channel.setHls(response.body().getResponse().getLinks().get(0).getLink());
                            if (channel.getType().equalsIgnoreCase("radio")) {
                                currentlyPlayingType = PlayingType.Radio;
                            } else {
                                currentlyPlayingType = PlayingType.Channel;
                            }
                            // Changing channel opens a new player for the channel and finishes
                            // this activity.
                            ExoPlayerOpenHelper.openTv(LiveEpgPlayerActivity.this, channel);
                            finish();
                        } catch (Exception ignored) {
                            Toast.makeText(LiveEpgPlayerActivity.this, "امکان پخش کانال وجود ندارد", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        err();
                    }
                }

                @Override
                public void onFailure(Call<PlayLinkOutput> call, Throwable t) {
                    // A failed request only shows the toast; the current activity and its stream
                    // stay as they were.
                    err();
                    dismissLoading();
                }

                private void err() {
                    Toast.makeText(LiveEpgPlayerActivity.this, "اطلاعات کانال درخواستی دریافت نشد", Toast.LENGTH_LONG).show();
                }

            }, String.valueOf(channel.getId()), "live", "");

        } else if (command.equalsIgnoreCase("MENU_START_OVER")) {
            // A guide programme is a finite stream, so seeking to 0 restarts it; for live channels
            // and radio the server supplies how far back the programme began.
            if (currentlyPlayingType == PlayingType.Epg) {
                player.seekTo(0);
            } else {
                AppToast.makeText(this, "لطفا صبر کنید", Toast.LENGTH_SHORT).show();
                AppController.getEncryptedRestApiService().getStartOverByChannelId(getId(), new Callback<StartOverOutput>() {
                    @Override
                    public void onResponse(Call<StartOverOutput> call, Response<StartOverOutput> response) {
                        if (response.isSuccessful()) {
                            // Seeks back from the end of the available window; for example a
                            // duration of 3,600,000 ms and secondBackward of 600 give 3,600,000 −
                            // 600,000 = 3,000,000 ms.
                            player.seekTo(player.getDuration() - response.body().getResponse().getSecondBackward() * 1000);
                            AppToast.makeText(getBaseContext(), response.body().getResponse().getName(), Toast.LENGTH_SHORT).show();
                        } else {
                            AppToast.makeText(getBaseContext(), "مشکلی پیش آمد. لطفا مجددا تلاش فرمایید", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<StartOverOutput> call, Throwable t) {
                        AppToast.makeText(getBaseContext(), "مشکلی پیش آمد. لطفا مجددا تلاش فرمایید", Toast.LENGTH_SHORT).show();
                    }
                });
                // The drawer is closed as soon as the request is sent, without waiting for its
                // response.
                closeOpenDrawerAndClearStack();
            }

        } else if (command.equalsIgnoreCase("MENU_CHANGE_VOICE")) {
            // Lists the audio tracks held in the inherited trackSelectionAudio selector.
            TrackSelectionDialog trackSelectionDialog = new TrackSelectionDialog(LiveEpgPlayerActivity.this, trackSelectionAudio, "انتخاب صدا");
            trackSelectionDialog.show();

        }
    }

    @Override
    public void onCancelToggleParentalDialog() {
        toggleParentalDialog.dismiss();
        toggleParentalDialog = null;
    }

    @Override
    public void onParentalAdded(int contentId, String contentType) {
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
    public void onContentLockedChanged(boolean locked) {
        super.onContentLockedChanged(locked);
        // Lock changes reported by the base class are mirrored on the right panel only once that
        // panel has been created.
        if (rightPanel != null) rightPanel.changeHasParentalProtected(locked);
    }

    @Override
    public void onQualityChooserReady() {
        super.onQualityChooserReady();
        // The quality icon becomes visible only after the base class reports that the quality
        // chooser is ready.
        iconQuality.setVisibility(View.VISIBLE);
    }
}
