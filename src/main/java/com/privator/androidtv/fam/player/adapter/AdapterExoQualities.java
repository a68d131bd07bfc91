/*
 * Lists the available video qualities as radio rows and makes D-pad focus wrap from the first row
 * to the last and back. One constructor takes an outside click listener. The other handles clicks
 * itself and sends the tapped row's position, as a string, as the command to a Communicator. The
 * preselected row gets focus and the selected state when it is bound.
 */
package com.privator.androidtv.fam.player.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.player.holder.HolderExoQualities;
import com.privator.androidtv.fam.ui.util.Communicator;

import java.util.List;

public class AdapterExoQualities extends
        RecyclerView.Adapter< HolderExoQualities > implements View.OnClickListener
{
    List< DataExoQualities > qualities;
    View.OnClickListener clickListener;
    Communicator communicator;
    /**
     * Row to focus and mark as selected, given by the caller.
     */
    int selectedPosition = 0;
    /**
     * The views most recently bound at position 0 and at the last position. They are used to link
     * focus into a cycle.
     */
    View
            firstItem = null,
            lastItem = null;

    public AdapterExoQualities(List< DataExoQualities > qualities,int selectedPosition, View.OnClickListener clickListener) {
        this.qualities = qualities;
        this.selectedPosition = selectedPosition;
        this.clickListener = clickListener;
    }


    public AdapterExoQualities(List< DataExoQualities > qualities,int selectedPosition, Communicator communicator) {
        this.qualities = qualities;
        this.selectedPosition = selectedPosition;
        this.communicator = communicator;
        // The adapter listens to itself, so onClick below sends commands only when built through
        // this constructor.
        this.clickListener = this;
    }

    @Override
    public HolderExoQualities onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_player_exo_quality, parent, false);
        return new HolderExoQualities(view);
    }

    @Override
    public void onBindViewHolder(HolderExoQualities holder, int position) {
        holder.setText(qualities.get(position).Text);

        // The plain tag holds the quality's index pair, while the keyed tag holds the row
        // position. A listener passed in from outside can read either.
        holder.itemView.setTag(qualities.get(position).index);
        holder.itemView.setTag(R.id.KEY_FOCUS_INDEX, position);
        holder.itemView.setOnClickListener(clickListener);

        if (position == selectedPosition) {
            holder.itemView.requestFocus();
            holder.setSelected();
        }



        // Because this is an else-if, a one-item list only ever sets firstItem, so no wrap is set
        // up.
        if (position == 0) {
            firstItem = holder.itemView;
            if (lastItem != null)
                setCycleSelection();
        }
        else if (position == qualities.size() -1) {
            lastItem = holder.itemView;
            if (firstItem != null)
                setCycleSelection();
        }



    }


    /**
     * Fresh generated ids are needed because rows inflated from the same layout share ids, and a
     * focus target needs a unique one. The ids change each time this runs.
     */
    private void setCycleSelection(){
        if (firstItem != null  && lastItem != null){
            firstItem.setId(View.generateViewId());
            lastItem.setId(View.generateViewId());
            firstItem.setNextFocusUpId(lastItem.getId());
            lastItem.setNextFocusDownId(firstItem.getId());
        }
    }

    @Override
    public int getItemCount() {
        return qualities.size();
    }

    @Override
    public void onClick(View view) {
        // The row position becomes the command string. For example, the third row sends "2".
        if (communicator != null )
            communicator.sendCommand("Qualities", view.getTag(R.id.KEY_FOCUS_INDEX).toString(), null);
        // Checks this row's button but does not uncheck the others.
        RadioButton radioButton = view.findViewById(R.id.rid_quality);
        radioButton.setChecked(true);

    }


}
