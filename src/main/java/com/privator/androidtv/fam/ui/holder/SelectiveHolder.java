/*
 * Base holder for rows that can show a selected state. Each subclass decides how selected(true)
 * and selected(false) are drawn.
 */
package com.privator.androidtv.fam.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectiveHolder extends RecyclerView.ViewHolder {
    public SelectiveHolder(View itemView) {
        super(itemView);
    }

    public abstract void selected(boolean selected);
}
