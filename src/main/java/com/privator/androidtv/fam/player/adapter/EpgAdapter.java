/*
 * Shows a list of EPG programme entries as rows and turns clicks on them into play or record
 * actions. Each Epg is wrapped in a CustomEpgContainer that holds an expanded flag beside it.
 * Every clickable view carries two tags, KEY_ACTION and KEY_FOCUS_INDEX, and onClick reads them to
 * decide what to do. Play goes out through the Communicator, and record starts an asynchronous
 * REST call whose result this adapter shows as a toast. The expand action opens a
 * PlayOrRecordDialog, which calls back into onPlayEpg. onFocusChange keeps lastFocusIndex current,
 * so play() and record() can act on the focused row when called from outside.
 */
package com.privator.androidtv.fam.player.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.privator.androidtv.fam.BaseActivity;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.CheckedOutput;
import com.privator.androidtv.fam.api.model.structure.Epg;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.ImageManager;
import com.privator.androidtv.fam.dialog.PlayOrRecordDialog;
import com.privator.androidtv.fam.player.holder.EpgHolder;
import com.privator.androidtv.fam.ui.util.Communicator;
import com.privator.androidtv.fam.util.AppToast;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EpgAdapter extends RecyclerView.Adapter<EpgHolder>
        implements View.OnClickListener , Callback<CheckedOutput>, View.OnFocusChangeListener, PlayOrRecordDialog.IPlayListener {

    /**
     * Command name sent through the Communicator, with the Epg as payload, by every play path in
     * this adapter.
     */
    public static final String COMMAND_PLAY_EPG = "COMMAND_PLAY_EPG";
    public static final String COMMAND_RECORD_EPG = "COMMAND_RECORD_EPG";

    /**
     * Codes stored in each view's KEY_ACTION tag and matched by the switch in onClick.
     */
    private static final int ACTION_PLAY = 0;
    private static final int ACTION_RECORD = 1;
    private static final int ACTION_EXPAND = 2;

    BaseActivity baseActivity;
    ArrayList<CustomEpgContainer> items;
    Communicator communicator;
    /**
     * Position of the row whose clickable view last gained focus, used by play() and record(); at
     * 0 before any focus change, those methods target the first row.
     */
    int lastFocusIndex = 0;

    /**
     * Copies the given list into new containers, all closed, so later changes to the caller's list
     * are not seen here; the list passed in must not be null.
     */
    public EpgAdapter(BaseActivity baseActivity, ArrayList<Epg> items, Communicator communicator) {
        this.baseActivity = baseActivity;
        this.items = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            this.items.add(new CustomEpgContainer((items.get(i))));
        }
        this.communicator = communicator;
    }

    @Override
    public EpgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EpgHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_z_player_epg_single_row, parent, false));

    }

    @Override
    public void onBindViewHolder(EpgHolder holder, final int position) {
        Epg data = items.get(position).getEpg();
        ImageManager.downloadImage(baseActivity,data.getCatchupImageThumbLink(),holder.img,false,false, DiskCacheStrategy.RESULT,true, R.drawable.ph_player_epg);
        holder.txtStartTime.setText(data.getStartTimeFormated());
        // A programme that is playing gets a fixed suffix appended to its name.
        if (data.isPlaying())
            holder.txtName.setText(data.getProgramName() + "(درحال پخش) ");
        else
            holder.txtName.setText(data.getProgramName());
        if (items.get(position).isOpen) {
            holder.containerDescription.setVisibility(View.VISIBLE);
            // Adds only the non-empty parts: with a channel name, a length of 45 and an empty full
            // description, the text has just the channel line and the duration line.
            String description = "";
            if (data.getChannelName().length() > 0)
                description += "پخش شده در " + data.getChannelName() + "\n";
            if (data.getLengthMinute() > 0)
                description += "مدت برنامه "+data.getLengthMinute()+" دقیقه\n";
            if (data.getDescriptionFull().length() > 0)
                description += "توضیحات: " + data.getDescriptionFull();
            holder.txtDescription.setText(description);
            // Listeners and tags are set again on every bind because holders are recycled, so the
            // position tag always matches the row now shown.
            if (data.isCatchup()) {
                holder.btnPlay.setVisibility(View.VISIBLE);
                holder.btnRecord.setVisibility(View.VISIBLE);

                holder.btnPlay.setOnClickListener(this);
                holder.btnPlay.setTag(R.id.KEY_FOCUS_INDEX, position);
                holder.btnPlay.setTag(R.id.KEY_ACTION, ACTION_PLAY);

                holder.btnRecord.setOnClickListener(this);
                holder.btnRecord.setTag(R.id.KEY_FOCUS_INDEX, position);
                holder.btnRecord.setTag(R.id.KEY_ACTION, ACTION_RECORD);
            } else {
                holder.btnPlay.setVisibility(View.GONE);
                holder.btnRecord.setVisibility(View.GONE);
            }
        } else {
            holder.containerDescription.setVisibility(View.GONE);
        }
        // The row's clickable area gets both listeners on every bind, whether the row is expanded
        // or not.
        holder.clickable.setOnClickListener(this);
        holder.clickable.setOnFocusChangeListener(this);
        holder.clickable.setTag(R.id.KEY_ACTION, ACTION_EXPAND);
        holder.clickable.setTag(R.id.KEY_FOCUS_INDEX, position);

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onClick(View v) {
        // Every Throwable is swallowed, so a view without tags or an index out of range makes the
        // click do nothing.
        try {
            int action = (int) v.getTag(R.id.KEY_ACTION);
            // This local hides the field: the index comes from the clicked view's tag, and the
            // focus field is left unchanged.
            int lastFocusIndex = (int) v.getTag(R.id.KEY_FOCUS_INDEX);
            switch (action) {
                case ACTION_PLAY: {
                    if (communicator != null)
                        communicator.sendCommand(this.getClass().getSimpleName(),COMMAND_PLAY_EPG,items.get(lastFocusIndex).getEpg());
                    break;
                }
                case ACTION_RECORD: {
                    // Asynchronous; the result arrives in onResponse or onFailure on this adapter.
                    AppController.getEncryptedRestApiService().addUserRecord(items.get(lastFocusIndex).getEpg().getProgramId(),this);
                    break;
                }
                case ACTION_EXPAND: {
                    // The dialog gets this adapter as its listener and reports a play choice
                    // through onPlayEpg.
                    new PlayOrRecordDialog(baseActivity,items.get(lastFocusIndex).getEpg(),this).show();
                    break;
                }
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onResponse(Call<CheckedOutput> call, Response<CheckedOutput> response) {
        // On success the server message is shown; on an error code the message is taken from the
        // body when there is one, otherwise a fixed text is shown.
        if (response.isSuccessful()) {
            AppToast.makeText(baseActivity, response.body().getMessage() , Toast.LENGTH_SHORT).show();
        } else {
            if (response != null && response.body() != null)
                AppToast.makeText(baseActivity, response.body().getMessage() , Toast.LENGTH_SHORT).show();
            else
                AppToast.makeText(baseActivity, "فضای کافی برای ضبط وجود ندارد", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<CheckedOutput> call, Throwable t) {
        // A network failure shows a fixed text, with no detail from the throwable.
        AppToast.makeText(baseActivity, "فضای کافی برای ضبط وجود نداردد" , Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only focus gains on views that carry an index tag update the field.
        if (hasFocus)
            if (v.getTag(R.id.KEY_FOCUS_INDEX) != null)
                this.lastFocusIndex = (int) v.getTag(R.id.KEY_FOCUS_INDEX);
    }

    /**
     * Unlike play(), nothing here is caught, so with an empty list items.get(0) throws.
     */
    public void record() {
        AppController.getEncryptedRestApiService().addUserRecord(items.get(lastFocusIndex).getEpg().getProgramId(),this);
    }

    public void play() {
        try {
            // Errors are swallowed, so an empty list or a null payload lookup just does nothing.
            if (communicator != null)
                communicator.sendCommand(this.getClass().getSimpleName(),COMMAND_PLAY_EPG,items.get(lastFocusIndex).getEpg());
        } catch (Throwable e) {
        }
    }

    @Override
    public void onPlayEpg(Epg epg) {
        // Sends the Epg chosen in the dialog directly, without looking up any index.
        if (communicator != null)
            communicator.sendCommand(this.getClass().getSimpleName(),COMMAND_PLAY_EPG,epg);
    }

    /**
     * Pairs an Epg with the expanded flag that onBindViewHolder reads to show or hide the
     * description area.
     */
    class CustomEpgContainer {
        Epg epg;
        boolean isOpen;

        public CustomEpgContainer(Epg epg) {
            this.epg = epg;
            isOpen = false;
        }

        public Epg getEpg() {
            return epg;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }
    }
}
