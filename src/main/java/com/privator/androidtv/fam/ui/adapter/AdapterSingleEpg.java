/*
 * Renders one channel's program guide as a horizontal row of focusable cells, each sized by its
 * program's length, and links the cells for D-pad focus. A click fetches a play link and then
 * opens a play-or-record dialog. getView sets playingItemIndex and the focus chain as it builds
 * cells, using fields that persist across calls: previousView, startView and fID. Focus changes
 * update currentFocus. Each run() call compares currentFocus with the value from the previous call
 * to decide whether to send a show-details command through the communicator. A catchup program is
 * requested by program id and an airing one by channel id; the response then shows the dialog or a
 * toast.
 */
package com.privator.androidtv.fam.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.EpgSingleChannelOutput;
import com.privator.androidtv.fam.api.model.playlink.PlayLinkOutput;
import com.privator.androidtv.fam.api.model.structure.Epg;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.ImageManager;
import com.privator.androidtv.fam.dialog.LoadingDialog;
import com.privator.androidtv.fam.dialog.PlayOrRecordDialog;
import com.privator.androidtv.fam.ui.util.Communicator;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterSingleEpg extends BaseAdapter implements View.OnClickListener, View.OnFocusChangeListener, Runnable {
    ArrayList<Epg> epgs;
    Calendar currentTime;
    /**
     * This is the position of the last item, in getView call order, for which
     * isPlaying(currentTime) returned 0. It starts at 0.
     */
    int playingItemIndex;
    float deviceDensity;
    Communicator communicator;
    ArrayList<Integer> colors;
    Activity baseActivity;
    int channelId;
    /**
     * A program needs at least this many minutes and a non-empty catchup image link to get the
     * preview layout with a thumbnail.
     */
    private static final int MINIMUM_PROGRAM_LENGTH_TO_SHOW_PREVIEW = 25;
    private LoadingDialog loadingDialog;
    int colorIndex = -1;
    View previousSelected;
    /**
     * previousView is the cell built by the last getView call and startView is the first cell
     * built; together they drive the focus links between neighboring cells.
     */
    View previousView = null;
    View startView = null;
    /**
     * Holds the last id handed out by getUniqueId. It only grows, so ids are not reused within
     * this adapter.
     */
    int fID = 1;
    /**
     * lastFocus and currentFocus start at different negative values, so the first run() sends
     * nothing. hasChanged then blocks a resend while focus stays on one item.
     */
    int lastFocus = -1;
    int currentFocus = -2;
    boolean hasChanged = false;

    public AdapterSingleEpg(EpgSingleChannelOutput epgSingleChannelOutput, int channelId, float deviceDensity, Activity baseActivity, Communicator communicator) {
        this.epgs = epgSingleChannelOutput.getResult().getEpgs();
        this.currentTime = epgSingleChannelOutput.getResult().getCurrentTimeCalendar();
        this.communicator = communicator;
        this.deviceDensity = deviceDensity;
        this.baseActivity = baseActivity;
        this.playingItemIndex = 0;
        this.channelId = channelId;
        // Running once here only copies currentFocus (-2) into lastFocus; no command is sent
        // because the two values differ.
        run();
    }

    public int getPlayingItemIndex() {
        return playingItemIndex;
    }

    @Override
    public int getCount() {
        return epgs.size();
    }

    @Override
    public Epg getItem(int position) {
        return epgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View mainView = null;
        Epg epg = getItem(position);
        // A 30-minute program with a non-empty catchup image link takes the preview branch. A
        // 20-minute program, or one with an empty link, takes the plain layout.
        if (epg.getLengthMinute() >= MINIMUM_PROGRAM_LENGTH_TO_SHOW_PREVIEW && epg.getCatchupImageLink().length() > 0) {

            mainView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_epg_with_preview, parent, false);
            ImageView img = mainView.findViewById(R.id.img_preview);

            ImageManager.downloadImage(parent.getContext(), epg.getCatchupImageThumbLink(), img, false, false, false, false);
        } else {
            mainView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_epg_without_preview, parent, false);
        }
        RelativeLayout main = (RelativeLayout) mainView;
        if (main != null) {

            // Width and offset scale with the program length in minutes
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) main.getLayoutParams();
            // Width is 198 px per hour and the offset is 200 px per hour, both scaled by density.
            // For example, a 30-minute program starting at 90 at density 1.5 gets width
            // 30*198*1.5/60 = 148 px and rightMargin 90*200*1.5/60 = 450 px.
            layoutParams.width = (int) ((float) epg.getLengthMinute() * 198.0F * deviceDensity / 60.0F);
            layoutParams.rightMargin = (int) ((float) epg.getStartTimeLength() * 200.0F * deviceDensity / 60.0F);

            main.setLayoutParams(layoutParams);
            TextView txtTitle = main.findViewById(R.id.txt_epg_title);
            txtTitle.setText(epg.getProgramName());
            TextView txtDuration = main.findViewById(R.id.txt_epg_duration);
            // The duration label is the minute count followed by the Persian word for minutes.
            txtDuration.setText(epg.getLengthMinute() + " دقیقه ");

        }
        // A result of 0 marks the airing program. getView can run for any position in any order,
        // so previousSelected and playingItemIndex reflect the most recent such call.
        if (epg.isPlaying(currentTime) == 0) {
            previousSelected = mainView;
            playingItemIndex = position;
        }
        // The position stored under KEY_ID lets onClick and onFocusChange map the view back to its
        // Epg.
        mainView.setTag(R.id.KEY_ID, position);
        mainView.setOnClickListener(this);
        mainView.setOnFocusChangeListener(this);
        mainView.setFocusable(true);
        mainView
                .setFocusableInTouchMode(true);
        mainView.setClickable(true);
        // Each cell needs a distinct id because the focus links below refer to views by id.
        mainView.setId(getUniqueId());

        // For the last position, startView's right link and the new cell's own links are set to -1
        // (View.NO_ID), which drops the explicit target and leaves default focus search. The
        // previous cell then points left and forward at this cell.
        if (position == getCount() - 1) {
            if (startView != null) startView.setNextFocusRightId(-1);
            mainView.setNextFocusLeftId(-1);
            mainView.setNextFocusUpId(-1);
            mainView.setNextFocusDownId(-1);
            mainView.setNextFocusForwardId(-1);
            if (previousView != null) {
                previousView.setNextFocusLeftId(mainView.getId());
                previousView.setNextFocusUpId(-1);
                previousView.setNextFocusDownId(-1);
                previousView.setNextFocusForwardId(mainView.getId());

            }
        } else {
            // Each later cell links right to the cell built just before it, and that cell links
            // left and forward back to this one; up and down links are cleared. When cells are
            // built in position order, D-pad left therefore moves toward higher positions.
            if (previousView != null) {
                mainView.setNextFocusRightId(previousView.getId());
                previousView.setNextFocusLeftId(mainView.getId());
                previousView.setNextFocusUpId(-1);
                previousView.setNextFocusDownId(-1);
                previousView.setNextFocusForwardId(mainView.getId());
            }
        }


        // The first cell built becomes startView, and every cell becomes previousView for the next
        // getView call.
        if (previousView == null) {
            startView = mainView;
            previousView = mainView;
        } else {
            previousView = mainView;

        }
        return mainView;
    }

    /**
     * Pre-increments fID and skips any id already present in the activity's view tree. For
     * example, with fID at 1 and id 2 already in use, it returns 3.
     */
    public int getUniqueId() {
        while (baseActivity.findViewById(++fID) != null) ;
        return fID;
    }


    /**
     * Creates the non-cancelable dialog once and reuses it afterwards; any Throwable raised here
     * is swallowed.
     */
    protected void showLoading() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog();
                loadingDialog.setCancelable(false);
            }

        } catch (Throwable e) {

        }

    }

    /**
     * Dismisses only if the dialog exists and swallows any error, so every response path can call
     * it unconditionally.
     */
    protected void dismissLoading() {
        try {
            if (loadingDialog != null)
                loadingDialog.dismiss();

        } catch (Throwable e) {

        }
    }

    /**
     * Any exception from reading the tag, fetching the item or issuing the request is caught and
     * ignored, so a click does not crash the list.
     */
    @Override
    public void onClick(View v) {
        if (v.getTag(R.id.KEY_ID) != null) {
            try {
                int position = (int) v.getTag(R.id.KEY_ID);
                Epg epg = epgs.get(position);

                showLoading();
                // A catchup program is requested by program id with type "catchup". Otherwise an
                // airing program is requested by channel id with type "live".
                if (epg.isCatchup()) {
                    AppController.getEncryptedRestApiService().getLink(new Callback<PlayLinkOutput>() {
                        @Override
                        public void onResponse(Call<PlayLinkOutput> call, Response<PlayLinkOutput> response) {
                            dismissLoading();
                            if (response.isSuccessful()) {
                                // The body status must be 200 on top of HTTP success. The first
                                // returned link, if any, is stored on the Epg, and the dialog
                                // opens even when no link came back.
                                if (response.body().getStatusCode() == 200) {
                                    if (
                                            response.body().getResponse().getLinks() != null &&
                                                    response.body().getResponse().getLinks().size() > 0
                                    ) {
                                        epg.setCatchupLink(
                                                response.body().getResponse().getLinks().get(0).getLink()
                                        );
                                    }

                                    AdapterSingleEpg.this.showEpgDialog(epg);
                                } else {
                                    // A non-200 body status shows the server's message, while an
                                    // HTTP-level failure shows the response message instead.
                                    showError(response.body().getMessage());
                                }

                            } else {
                                showError(response.message());
                            }

                        }


                        private void showError(String mag) {
                            Toast.makeText(baseActivity, mag, Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onFailure(Call<PlayLinkOutput> call, Throwable t) {
                            dismissLoading();
                            // A network failure shows a fixed Persian message asking the user to
                            // check the internet connection.
                            showError("لطفاً از اتصال با اینترنت مطمئن شوید");


                        }


                    }, String.valueOf(epg.getProgramId()), "catchup", "");
                } else if (epg.isPlaying()) {
                    // Handled the same way as the catchup branch, but the link stored through
                    // setCatchupLink comes from a live request for the Epg's channel.
                    AppController.getEncryptedRestApiService().getLink(new Callback<PlayLinkOutput>() {
                        @Override
                        public void onResponse(Call<PlayLinkOutput> call, Response<PlayLinkOutput> response) {
                            dismissLoading();
                            if (response.isSuccessful()) {
                                if (response.body().getStatusCode() == 200) {
                                    if (
                                            response.body().getResponse().getLinks() != null &&
                                                    response.body().getResponse().getLinks().size() > 0
                                    ) {
                                        epg.setCatchupLink(
                                                response.body().getResponse().getLinks().get(0).getLink()
                                        );
                                    }

                                    AdapterSingleEpg.this.showEpgDialog(epg);
                                } else {
                                    showError(response.body().getMessage());
                                }

                            } else {
                                showError(response.message());
                            }

                        }


                        private void showError(String mag) {
                            Toast.makeText(baseActivity, mag, Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onFailure(Call<PlayLinkOutput> call, Throwable t) {
                            dismissLoading();
                            showError("لطفاً از اتصال با اینترنت مطمئن شوید");


                        }


                    }, String.valueOf(epg.getChannelId()), "live", "");
                }
            } catch (Throwable e) {
            }
        }

    }

    /**
     * The dialog gets the adapter's channelId, not the channel id carried by the Epg.
     */
    private void showEpgDialog(Epg epg) {
        PlayOrRecordDialog dialog = new PlayOrRecordDialog(baseActivity, epg, channelId);
        dialog.show();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus updates currentFocus; losing focus leaves it unchanged, so run()
        // still sees the last focused position.
        if (hasFocus) {
            if (v.getTag(R.id.KEY_ID) != null) {
                currentFocus = (int) v.getTag(R.id.KEY_ID);
            }
        }
    }

    // Sends the details command once the focus stayed on the same item between two runs
    @Override
    public void run() {
        // Suppose focus moves to position 3. The next run sees lastFocus 1 and currentFocus 3,
        // resets hasChanged and records 3. The run after that sees 3 twice and sends
        // COMMAND_SHOW_DETAILS with 3. Later runs send nothing until focus moves again.
        if (lastFocus == currentFocus && currentFocus >= 0 && !hasChanged) {
            hasChanged = true;
            communicator.sendCommand(AdapterSingleEpg.class.getSimpleName(), "COMMAND_SHOW_DETAILS", currentFocus);
        } else if (lastFocus != currentFocus) {
            hasChanged = false;
        }
        lastFocus = currentFocus;
    }


}
