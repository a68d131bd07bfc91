/*
 * Base adapter that tags each bound item view with its adapter position so QuadFocusRecyclerView
 * can stop D-pad focus at either end.
 */
package com.privator.androidtv.fam.ui.custom.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;

public abstract class QuadFocusAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Subclasses that override this must call super, or the tag stays unset and default focus
        // handling applies.
        holder.itemView.setTag(R.id.KEY_FOCUS_INDEX, position);
    }
}
