/*
 * Shows a full-screen quality picker over the activity's content view. It lists an optional
 * adaptive row plus one row per track from a TrackSelectionManager. A single static instance is
 * kept, so show does nothing while a picker is attached, and dismiss both removes it and clears
 * the reference. The manager and activity are set before the fragment is added, because
 * onCreateView reads the manager and onClick needs the activity to dismiss. Clicking a row hands
 * the choice back to the manager and closes the picker.
 */
package com.privator.androidtv.fam.player.helper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.privator.androidtv.fam.R;

import java.util.List;

public class TrackSelectionDialog2 extends Fragment implements View.OnClickListener {

    /**
     * Holds the attached picker; null means none is showing, and that is the only state in which
     * show adds a new one.
     */
    private static TrackSelectionDialog2 fragmentDialog = null;


    View viewRoot;
    TrackSelectionManager manager;
    List<TrackSelectionManager.Track> tracks;
    AppCompatActivity activity;

    public static void show(AppCompatActivity activity, TrackSelectionManager manager) {
        if (fragmentDialog == null) {
            fragmentDialog = new TrackSelectionDialog2();
            fragmentDialog.setActivity(activity);
            fragmentDialog.setManager(manager);

            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            // Adding into android.R.id.content makes the picker overlay the whole activity; the
            // simple class name serves as the fragment tag.
            ft.add(android.R.id.content, fragmentDialog, fragmentDialog.getClass().getSimpleName()).commit();
        }
    }

    public static void dismiss(AppCompatActivity activity) {
        if (fragmentDialog != null) {
            activity.getSupportFragmentManager().beginTransaction().remove(fragmentDialog).commit();
            // Clearing the reference lets the next show call create a fresh instance.
            fragmentDialog = null;
        }

    }

    public void setManager(TrackSelectionManager manager) {
        this.manager = manager;
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if (manager == null) {
            // Rebuilt by the system without a manager: nothing to list, so remove this instance.
            fragmentDialog = null;
            getFragmentManager().beginTransaction().remove(this).commit();
            return null;
        }

        viewRoot = inflater.inflate(R.layout.dialog_custom_quality_selector, container, false);
        // Clicks on the root reach onClick, where the dialog_container id check closes the picker.
        viewRoot.setOnClickListener(this);

        ViewGroup vg_items_container = (ViewGroup) viewRoot.findViewById(R.id.items_container);
        // Rows are inflated with the root as their layout parent but not attached to it; they are
        // then added to the items container.
        if (viewRoot instanceof ViewGroup) {
            container = (ViewGroup) viewRoot;
        }


        ViewGroup rowView;
        TextView txt;
        // init fills the adaptive flags and the track list read below; once a run has succeeded it
        // returns at once.
        manager.init();

        // adaptive row
        if (manager.getIsSupportAdaptive()) {
            rowView = (ViewGroup) inflater.inflate(R.layout.row_player_quality_selector, container, false);
            txt = (TextView) rowView.findViewById(R.id.txt);
            txt.setText("متناسب با سرعت اینترنت");
            txt.setEnabled(true);
            txt.setClickable(true);
            txt.setOnClickListener(this);
            // The tag -100 marks the adaptive row in onClick and keeps it apart from the
            // non-negative track positions.
            txt.setTag(-100);

            if (manager.getIsAdaptiveSelected()) {
                txt.setSelected(true);
            } else {
                txt.setSelected(false);
            }

            vg_items_container.addView(rowView);
        }

        // tracks
        tracks = manager.getTracks();
        for (int i = 0; i < tracks.size(); i++) {
            rowView = (ViewGroup) inflater.inflate(R.layout.row_player_quality_selector, container, false);
            txt = (TextView) rowView.findViewById(R.id.txt);
            txt.setText(tracks.get(i).getName());
            // Unsupported tracks are shown disabled and cannot be clicked.
            txt.setEnabled(tracks.get(i).getIsSupported());
            txt.setClickable(tracks.get(i).getIsSupported());
            txt.setOnClickListener(this);
            // The tag is the row's position in tracks, which onClick uses to fetch the Track back.
            txt.setTag(i);

            // A row is highlighted only when adaptive mode is off and both its group and track
            // index match the manager's selection; e.g. with group 0, track 2 selected, only the
            // row for group 0, track 2 is highlighted.
            if ((manager.getIsSupportAdaptive() && manager.getIsAdaptiveSelected()) ||
                    manager.getSelectedTrackIndex() != tracks.get(i).getTrackIndex() ||
                    manager.getSelectedGroupIndex() != tracks.get(i).getGroupIndex()) {
                txt.setSelected(false);
            } else {
                txt.setSelected(true);
            }

            vg_items_container.addView(rowView);
        }

        return viewRoot;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_container) {
            dismiss(activity);
        } else if (v.getTag() != null && v.getTag() instanceof Integer) {
            // Clicks on views without an Integer tag are ignored, as are negative tags other than
            // -100.
            int index = (int) v.getTag();
            if (index >= 0) {
                manager.selectTrack(tracks.get(index));
                dismiss(activity);
            } else if (index == -100) {
                manager.enableAdaptiveSelection();
                dismiss(activity);
            }
        }

    }
}
