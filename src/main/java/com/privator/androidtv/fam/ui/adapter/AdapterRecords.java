/*
 * Shows a user's recorded items with title, summary and thumbnail, opens one on click, and deletes
 * the most recently focused one through removeFocusedItem. Focus changes store the row's record id
 * in lastRecordId; removeFocusedItem marks that id as loading, calls the removal service and, on
 * success, tells the Communicator, drops the record and refreshes. loadingItems holds the spinner
 * state: onBindViewHolder reads it for newly bound rows, and setLoadingItem updates it together
 * with every created holder carrying that id.
 */
package com.privator.androidtv.fam.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.CheckedOutput;
import com.privator.androidtv.fam.api.model.structure.Record;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.ImageManager;
import com.privator.androidtv.fam.ui.helper.OpenHelper;
import com.privator.androidtv.fam.ui.holder.HolderRecord;
import com.privator.androidtv.fam.ui.util.Communicator;
import com.privator.androidtv.fam.util.AppToast;
import com.privator.androidtv.fam.util.CallbackWithId;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class AdapterRecords extends RecyclerView.Adapter<HolderRecord> implements View.OnClickListener, View.OnFocusChangeListener {

    Context context;
    ArrayList<Record> records;
    /**
     * Every holder created so far, never pruned, so setLoadingItem can switch the spinner on rows
     * already on screen.
     */
    ArrayList<HolderRecord> holders;
    /**
     * Record ids with a removal request in flight; each id appears at most once.
     */
    ArrayList<Integer> loadingItems;
    Communicator communicator;

    /**
     * -1 means no record has taken focus yet, or the focused record has been removed.
     */
    int lastRecordId = -1;

    public AdapterRecords(Context context, ArrayList<Record> records, Communicator communicator) {
        this.context = context;
        this.records = records;
        holders = new ArrayList<>();
        loadingItems = new ArrayList<>();
        this.communicator = communicator;
    }

    @Override
    public HolderRecord onCreateViewHolder(ViewGroup parent, int viewType) {
        HolderRecord holder = new HolderRecord(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false));
        holders.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(HolderRecord holder, final int position) {
        Record record = records.get(position);
        // Example: position 0, name Match, length 90 gives "1- Match (90" followed by the fixed
        // label in the literal and a closing parenthesis.
        holder.getTxtTitle().setText(String.valueOf(position + 1) + "- " + record.getName() + " (" + record.getLengthInMinutes() + " دقیقه)");
        holder.getTxtDescription().setText(record.getDescriptionSummary());
        ImageManager.downloadImage(context, record.getImageThumbLink(), holder.getImgPreview(), false, false, false, false);

        holder.itemView.setOnClickListener(this);
        // Two tags: the position drives onClick, while the record id drives focus tracking and the
        // holder lookup in setLoadingItem.
        holder.itemView.setTag(R.id.KEY_FOCUS_INDEX, position);
        holder.itemView.setTag(R.id.KEY_ID, record.getId());
        holder.itemView.setOnFocusChangeListener(this);

        // Both branches must run because a recycled holder may still show the spinner from a
        // record being removed.
        if (loadingItems.contains(record.getId())){
            holder.getLoading().setVisibility(View.VISIBLE);
            holder.getImgPreview().setVisibility(View.INVISIBLE);
        }else {
            holder.getLoading().setVisibility(View.INVISIBLE);
            holder.getImgPreview().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts on the last focused record; does nothing when the list is empty, nothing has had focus,
     * or a removal for that id is already running, so repeated presses send one request.
     */
    public void removeFocusedItem(){
        final int id = lastRecordId;
        if (records.size() == 0 || lastRecordId == -1) return;
        if (loadingItems.contains(id)) return;

        setLoadingItem(id, true);
        // CallbackWithId hands id back as tag, so the callback works on the id it started with
        // even if focus has moved since.
        AppController.getEncryptedRestApiService().removeUserRecordById(id, new CallbackWithId<>(id, new CallbackWithId.ICallbackWithId<CheckedOutput>() {
            @Override
            public void onResponse(int tag, Call<CheckedOutput> call, Response<CheckedOutput> response) {
                AppToast.makeTextForResponse(context, response);

                if (response.isSuccessful()) {
                    // Searches by id rather than position, since the list may have changed while
                    // the request ran; the Communicator is told before the record is removed.
                    for(int i=records.size()-1;i>=0;i--) {
                        if (records.get(i).getId() == tag) {
                            if (communicator != null)
                                communicator.sendCommand(AdapterRecords.class.getSimpleName(), "COMMAND_REMOVE_RECORD", records.get(i));
                            records.remove(i);
                            if (lastRecordId == tag)
                                lastRecordId = -1;
                            notifyDataSetChanged();
                            break;
                        }
                    }
                    // Loops by index because remove(i) with an int removes by position; the id is
                    // cleared before the rebind scheduled by notifyDataSetChanged, so rebound rows
                    // show no spinner.
                    for(int i = loadingItems.size() - 1; i >= 0; i--){
                        if (loadingItems.get(i) == tag){
                            loadingItems.remove(i);
                            return;
                        }
                    }
                } else {
                    setLoadingItem(tag, false);
                }
            }

            @Override
            public void onFailure(int tag, Call<CheckedOutput> call, Throwable t) {
                // A network failure only restores the row; the record stays in the list.
                setLoadingItem(tag, false);
            }
        }));
    }

    /**
     * Updates loadingItems and every holder tagged with id, as a recycled one may keep the tag.
     * Rows bound later read loadingItems in onBindViewHolder.
     */
    private void setLoadingItem(int id, boolean isLoading){
        if (isLoading){
            if (!loadingItems.contains(id))
                loadingItems.add(id);
            for(HolderRecord holder : holders){
                if ((int)holder.itemView.getTag(R.id.KEY_ID) == id){
                    holder.getLoading().setVisibility(View.VISIBLE);
                    holder.getImgPreview().setVisibility(View.INVISIBLE);
                }
            }
        }else {
            if (loadingItems.contains(id))
                for(int i = loadingItems.size() - 1; i >= 0; i--){
                    if (loadingItems.get(i) == id){
                        loadingItems.remove(i);
                        break;
                    }
                }
            for(HolderRecord holder : holders){
                if ((int)holder.itemView.getTag(R.id.KEY_ID) == id){
                    holder.getLoading().setVisibility(View.INVISIBLE);
                    holder.getImgPreview().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return records != null ? records.size() : 0;
    }

    /**
     * Opens the record at the bound position; any exception, including one from a stale position,
     * is swallowed.
     */
    @Override
    public void onClick(View v) {
        if (v.getTag(R.id.KEY_FOCUS_INDEX) != null) {
            try {
                int position = (int)v.getTag(R.id.KEY_FOCUS_INDEX);
                OpenHelper.openRecord(context, records.get(position));
            } catch (Throwable t) {

            }
        }
    }

    /**
     * Only gaining focus updates lastRecordId; losing focus keeps it, so removal targets the last
     * row that held focus even after focus leaves the list.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus){
            lastRecordId = (int)v.getTag(R.id.KEY_ID);
        }
    }
}
