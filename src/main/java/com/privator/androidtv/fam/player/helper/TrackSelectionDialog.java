/*
 * Shows a title-less dialog listing the tracks a TrackSelectionManager reports, plus an adaptive
 * row when the manager supports it, and applies the user's pick back to the manager. onCreate
 * calls the manager's init, builds one row per track and highlights the current choice. onClick
 * maps a row's Integer tag to selectTrack or enableAdaptiveSelection, then closes the dialog. A
 * tap on the outer container also closes it.
 */
package com.privator.androidtv.fam.player.helper;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privator.androidtv.fam.R;

import java.util.List;

public class TrackSelectionDialog extends Dialog implements View.OnClickListener {

    View viewRoot;
    AppCompatActivity activity;
    TrackSelectionManager manager;
    String title = null;
    List<TrackSelectionManager.Track> tracks;
    /**
     * Set only to the adaptive row when adaptive is the current choice; show() then moves focus to
     * it.
     */
    View selected = null;

    public TrackSelectionDialog(Context context, TrackSelectionManager manager) {
        super(context);
        this.manager = manager;
    }

    public TrackSelectionDialog(Context context, TrackSelectionManager manager, String title) {
        super(context);
        this.manager = manager;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_quality_selector);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        viewRoot = findViewById(R.id.dialog_container);
        viewRoot.setOnClickListener(this);

        // Rows are inflated against the root for their layout params but are attached to
        // items_container.
        ViewGroup itemsContainer = viewRoot.findViewById(R.id.items_container);

        ViewGroup viewRoot = (ViewGroup) this.viewRoot;
        if (title != null) {
            View txtTitle = viewRoot.findViewById(R.id.txt_title);
            if (txtTitle != null) {
                ((TextView) txtTitle).setText(title);
            }
        }

        // init runs before any of the manager's getters are read below.
        manager.init();
        if (manager.getIsSupportAdaptive()) {
            ViewGroup viewRowRoot = (ViewGroup) getLayoutInflater().from(getContext()).inflate(R.layout.row_player_quality_selector, viewRoot, false);
            TextView txtTracName = (TextView) viewRowRoot.findViewById(R.id.txt);
            txtTracName.setText("متناسب با سرعت اینترنت");
            txtTracName.setEnabled(true);
            txtTracName.setClickable(true);
            txtTracName.setOnClickListener(this);
            // The tag -100 marks the adaptive row so onClick can tell it apart from track rows,
            // which carry their non-negative list index.
            txtTracName.setTag(-100);

            if (manager.getIsAdaptiveSelected()) {
                txtTracName.setSelected(true);
                selected = txtTracName;
            } else {
                txtTracName.setSelected(false);
            }
            itemsContainer.addView(viewRowRoot);
        }

        tracks = manager.getTracks();

        for (int i = 0; i < tracks.size(); i++) {
            ViewGroup viewRowRoot = (ViewGroup) getLayoutInflater().from(getContext()).inflate(R.layout.row_player_quality_selector, viewRoot, false);
            TextView txtTracName = (TextView) viewRowRoot.findViewById(R.id.txt);
            txtTracName.setText(tracks.get(i).getName());
            // Tracks the manager marks unsupported are shown disabled.
            txtTracName.setEnabled(tracks.get(i).getIsSupported());
            txtTracName.setClickable(tracks.get(i).getIsSupported());
            txtTracName.setOnClickListener(this);
            txtTracName.setTag(i);

            // A track row is highlighted only when adaptive is not both supported and active, and
            // its track index and group index both match the manager's current selection.
            if (
                    (manager.getIsSupportAdaptive() && manager.getIsAdaptiveSelected()) ||
                            manager.getSelectedTrackIndex() != tracks.get(i).getTrackIndex() ||
                            manager.getSelectedGroupIndex() != tracks.get(i).getGroupIndex()
            ) {
                txtTracName.setSelected(false);
            } else {
                txtTracName.setSelected(true);
            }

            itemsContainer.addView(viewRowRoot);
        }
    }

    @Override
    public void show() {
        super.show();
        if (selected != null) {
            selected.requestFocus();
        }
    }

    private static TrackSelectionDialog fragmentDialog;

    @Override
    public void onClick(View v) {
        // A click on the container, outside any row, just closes the dialog.
        if (v.getId() == R.id.dialog_container) {
            dismiss();
            return;
        }
        if (v.getTag() != null && v.getTag() instanceof Integer) {
            int i = (int) v.getTag();
            // Non-negative tags index into tracks as set in onCreate. Any negative tag other than
            // -100 is ignored and the dialog stays open.
            if (i >= 0) {
                manager.selectTrack(tracks.get(i));
                dismiss();
            } else if (i == -100) {
                manager.enableAdaptiveSelection();
                dismiss();
            }
        }
    }

}
