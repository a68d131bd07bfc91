/*
 * Shows a list of strings as rows, one per string, and reports a click by sending the row position
 * through the Communicator as "COMMAND_CLICK", with this class's simple name as the sender.
 */
package com.privator.androidtv.fam.player.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.player.holder.SerialItemsHolder;
import com.privator.androidtv.fam.ui.util.Communicator;

import java.util.ArrayList;

public class SerialItemsAdapter extends RecyclerView.Adapter<SerialItemsHolder>
        implements View.OnClickListener {


    ArrayList<String> items;
    Communicator communicator;


    public SerialItemsAdapter(Communicator communicator, ArrayList<String> items) {
        // The list is kept by reference, so changes made by the caller appear only after the
        // adapter is notified.
        this.items = items;
        this.communicator = communicator;
    }

    @Override
    public SerialItemsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SerialItemsHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_z_player_serial_single_row, parent, false));
    }

    @Override
    public void onBindViewHolder(SerialItemsHolder holder, int position) {
        holder.txt.setText(items.get(position));
        // The position is stored on the row view at each bind, so recycled views report the row
        // they now show.
        holder.itemView.setTag(R.id.KEY_FOCUS_INDEX,position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onClick(View v) {
        // Any Throwable is swallowed, including a null communicator or a missing tag; the click is
        // then dropped.
        try {
            int index = (int) v.getTag(R.id.KEY_FOCUS_INDEX);
            communicator.sendCommand(this.getClass().getSimpleName(), "COMMAND_CLICK", index);
        } catch (Throwable e) {
        }

    }
}
