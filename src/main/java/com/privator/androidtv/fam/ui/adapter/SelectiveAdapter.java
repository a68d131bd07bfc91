/*
 * Keeps one selected position for a RecyclerView and draws it on holders, so key handling can
 * move, show, hide or click the selection independently of view focus. Every created holder is
 * kept in createdItems. The methods search that list by adapter position to reach the holder
 * currently showing a given row, and onBindViewHolder reapplies the selected state whenever rows
 * are rebound.
 */
package com.privator.androidtv.fam.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.ui.holder.SelectiveHolder;

import java.util.ArrayList;

public abstract class SelectiveAdapter<SH extends SelectiveHolder> extends RecyclerView.Adapter {
    /**
     * Holders are added on creation and never removed, so this list covers every holder the
     * adapter has created.
     */
    private ArrayList<SH> createdItems = new ArrayList<>();

    public int getSelectedPosition() {
        return lastSelectedPosition;
    }

    /**
     * Starts at 0, so the first row counts as selected before any move; the selection methods only
     * store in-range positions.
     */
    private int lastSelectedPosition = 0;

    /**
     * Only the holder currently bound to the selected position changes. If that row has no bound
     * holder, nothing happens, and a later bind draws it selected again.
     */
    public void hideSelection() {
        for (SH holder : createdItems) {
            if (holder.getAdapterPosition() == lastSelectedPosition) {
                holder.selected(false);
                break;
            }
        }
    }

    public void showSelection() {
        for (SH holder : createdItems) {
            if (holder.getAdapterPosition() == lastSelectedPosition) {
                holder.selected(true);
                break;
            }
        }
    }

    /**
     * Stays put at the last row and returns the resulting position, so callers can tell whether
     * the selection moved.
     */
    public int selectNextItem() {
        if (lastSelectedPosition + 1 < getItemCount()) {
            setSelected(lastSelectedPosition + 1);
        }
        return lastSelectedPosition;
    }

    public int selectPreviousItem() {
        if (lastSelectedPosition - 1 >= 0) {
            setSelected(lastSelectedPosition - 1);
        }
        return lastSelectedPosition;
    }

    /**
     * Out-of-range positions are ignored without any signal to the caller.
     */
    public void selectItemAt(int position) {
        if (position >= 0 && position < getItemCount()) {
            setSelected(position);
        }
    }

    /**
     * Clicks the selected row's view only if a holder is currently bound to that row.
     */
    public void performClick() {
        for (SH holder : createdItems) {
            if (holder.getAdapterPosition() == lastSelectedPosition) {
                holder.itemView.performClick();
                break;
            }
        }
    }

    // Stops once both the old and the new selected holder have been updated
    private void setSelected(int position) {
        int item=0;
        for (SH holder : createdItems) {
            if (holder.getAdapterPosition() == lastSelectedPosition) {
                holder.selected(false);
                item++;
                if(item==2) break;
            } else if (holder.getAdapterPosition() == position) {
                holder.selected(true);
                item++;
                if(item==2) break;
            }
        }
        // The position is stored even when neither holder was found, so rows that are off-screen
        // pick up the state in onBindViewHolder.
        lastSelectedPosition = position;
    }


    public abstract SH onCreateViewHolderRequest(ViewGroup parent, int viewType);

    public abstract void onBindViewHolderRequested(SH holder, int position);



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SH result = onCreateViewHolderRequest(parent, viewType);
        createdItems.add(result);
        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderGeneric, int position) {

        SelectiveHolder holder = (SelectiveHolder) holderGeneric;
        onBindViewHolderRequested((SH) holder, position);
        // Recycled holders are reset here, since a holder that was drawn selected may be rebound
        // to another position.
        holder.selected(position == lastSelectedPosition);
    }

}
