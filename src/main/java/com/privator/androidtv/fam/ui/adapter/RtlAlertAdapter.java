/*
 * Binds download-link objects to rows of a layout the caller chooses. ArrayAdapter keeps the list
 * and serves getItem, while getView either reuses a recycled row or inflates a new one, then
 * writes the link's getTitleFa text into it.
 */
package com.privator.androidtv.fam.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.LastDeviceAvailableVersion;

import java.util.List;

/**
 * Lists the update links right to left, each by its Persian title.
 */
public class RtlAlertAdapter extends ArrayAdapter<LastDeviceAvailableVersion.DownloadLinkObg> {

    /**
     * The same layout that is handed to the parent, kept so getView can inflate it. The layout
     * must contain a TextView with id txt_Name, or getView throws.
     */
    private final int layoutId;

    public RtlAlertAdapter(Context context, int layoutId, List<LastDeviceAvailableVersion.DownloadLinkObg> links) {
        super(context, layoutId, links);
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // Inflating with attachToRoot false lets the list attach the row itself, while the parent
        // still supplies the layout params.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        ((TextView) view.findViewById(R.id.txt_Name)).setText(getItem(position).getTitleFa());
        return view;
    }
}
