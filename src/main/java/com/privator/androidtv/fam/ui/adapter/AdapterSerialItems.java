/*
 * Shows a list of VodEpisode titles in a RecyclerView, with one single-text row per episode. Each
 * bound row is tagged with its position and uses the adapter itself as its click listener.
 */
package com.privator.androidtv.fam.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.app.VodEpisode;
import com.privator.androidtv.fam.ui.holder.Holder1Txt;
import com.privator.androidtv.fam.ui.util.Communicator;

import java.util.ArrayList;

public class AdapterSerialItems extends RecyclerView.Adapter<Holder1Txt> implements View.OnClickListener {
    ArrayList<VodEpisode> serialItems;
    Context context;
    public static final String COMMAND_SERIAL_SELECTED = "COMMAND_SERIAL_SELECTED";
    Communicator communicator;

    public AdapterSerialItems(Context context, ArrayList<VodEpisode> serialItems) {
        this.context = context;
        this.serialItems = serialItems;
        this.communicator = communicator;
    }

    @Override
    public Holder1Txt onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the parent's layout params
        // while leaving it to RecyclerView to attach the row.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_serial_item, parent, false);
        return new Holder1Txt(v);
    }

    @Override
    public void onBindViewHolder(Holder1Txt holder, int position) {
        VodEpisode item = serialItems.get(position);
        holder.txt.setText(item.getTitle());

        // Storing the position under KEY_FOCUS_INDEX lets click or focus handlers map a row view
        // back to its index in serialItems.
        holder.itemView.setTag(R.id.KEY_FOCUS_INDEX, position);
        holder.itemView.setOnClickListener(this);

    }


    @Override
    public int getItemCount() {
        // A null list reports 0 rows, so the adapter can be attached before any episodes are
        // loaded.
        return serialItems != null ? serialItems.size() : 0;
    }

    @Override
    public void onClick(View v) {

    }
}
