/*
 * Base for home-screen adapters that report which item gained focus or was clicked, through a
 * Communicator. Binding stores the position on the item's clickable child, or on the item root if
 * there is none, and registers this adapter as its focus and click listener. The listeners read
 * that position back and send it with the concrete subclass's simple name as the sender.
 */
package com.privator.androidtv.fam.ui.adapter.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.custom.view.QuadFocusAdapter;
import com.privator.androidtv.fam.ui.util.Communicator;

public abstract class NotifyChangePositionAdapter<T extends RecyclerView.ViewHolder> extends QuadFocusAdapter<T>
    implements View.OnFocusChangeListener, View.OnClickListener {

    public static final String COMMAND_SELECTED_POSITION = "COMMAND_SELECTED_POSITION";
    public static final String COMMAND_CLICKED_POSITION = "COMMAND_CLICKED_POSITION";

    protected Context context;
    protected Communicator communicator;

    public NotifyChangePositionAdapter(Context context, Communicator communicator) {
        super();
        this.context = context;
        this.communicator = communicator;
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        super.onBindViewHolder(holder, position);
        View v = holder.itemView.findViewById(R.id.clickable);
        if (v == null) {
            v = holder.itemView;
        }
        // The stored position is the one at bind time, and it stays unchanged until the holder is
        // bound again.
        v.setTag(R.id.KEY_FOCUS_INDEX, position);
        v.setOnFocusChangeListener(this);
        v.setOnClickListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && v.getTag(R.id.KEY_FOCUS_INDEX) != null) {
            // Errors from the cast or from the communicator are swallowed, so focus changes never
            // throw.
            try {
                int position = (int) v.getTag(R.id.KEY_FOCUS_INDEX);
                communicator.sendCommand(getClass().getSimpleName(), COMMAND_SELECTED_POSITION, position);
            } catch (Throwable ex) {
            }
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int position = (int) v.getTag(R.id.KEY_FOCUS_INDEX);
            communicator.sendCommand(getClass().getSimpleName(), COMMAND_CLICKED_POSITION, position);
        } catch (Throwable ex) {
        }
    }
}
