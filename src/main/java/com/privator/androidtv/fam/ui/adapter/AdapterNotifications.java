/*
 * Lists notifications as numbered one-line rows and reports a row's click or focus to a
 * Communicator, tagged with the adapter's simple class name and carrying the Notification itself.
 * The list reference is used as given, and getItemCount treats null as empty.
 */
package com.privator.androidtv.fam.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.Notification;
import com.privator.androidtv.fam.ui.holder.Holder1Txt;
import com.privator.androidtv.fam.ui.util.Communicator;

import java.util.ArrayList;

public class AdapterNotifications extends RecyclerView.Adapter<Holder1Txt> implements View.OnClickListener {
    public static final String COMMAND_ITEM_CLICK = "COMMAND_ITEM_CLICK";
    public static final String COMMAND_ITEM_FOCUSED = "COMMAND_ITEM_FOCUSED";

    private ArrayList<Notification> notifications;
    private Context context;
    private Communicator communicator;

    public AdapterNotifications(Context context, ArrayList<Notification> notifications, Communicator communicator) {
        this.context = context;
        this.notifications = notifications;
        this.communicator = communicator;
    }

    @Override
    public Holder1Txt onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder1Txt(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder1Txt holder, final int position) {
        final Notification noti = notifications.get(position);
        // Numbers rows from one: position 0 with title News shows "1- News".
        holder.txt.setText(String.valueOf(position + 1) + "- " + noti.getTitle());

        // One listener, the adapter itself, serves every row, so the bound position is stored on
        // the view for onClick to look up.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(R.id.KEY_ID, position);
        // Captures the Notification bound now, so a focus report names the item this row was last
        // bound to.
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && communicator != null){
                    communicator.sendCommand(AdapterNotifications.class.getSimpleName(), COMMAND_ITEM_FOCUSED, noti);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return notifications != null ? notifications.size() : 0;
    }

    /**
     * Reads the list at click time; a stale or out-of-range position throws inside the try and the
     * click is ignored, as is any other error.
     */
    @Override
    public void onClick(View v) {
        if (v.getTag(R.id.KEY_ID) != null) {
            try {
                int position = (int)v.getTag(R.id.KEY_ID);
                if (communicator != null) {
                    communicator.sendCommand(getClass().getSimpleName(), COMMAND_ITEM_CLICK, notifications.get(position));
                }

            } catch (Throwable t) {

            }
        }
    }
}
