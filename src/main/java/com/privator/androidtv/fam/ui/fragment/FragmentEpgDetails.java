/*
 * Displays one program guide entry. The caller puts the title, description, start time, end time
 * and duration into the fragment arguments as strings under the ARG_ keys. onCreateView finds the
 * five text views and then copies those values into them. A missing bundle or a missing key is
 * shown as empty text.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.privator.androidtv.fam.R;

public class FragmentEpgDetails extends Fragment {

    /**
     * The values of these keys are what callers must use when building the arguments bundle.
     */
    public static final String ARG_TITLE = "TITLE";
    public static final String ARG_DESCRIPTION = "ARG_DESCRIPTION";
    public static final String ARG_START_TIME = "ARG_START_TIME";
    public static final String ARG_END_TIME = "ARG_END_TIME";
    public static final String ARG_DURATION = "ARG_DURATION";


    TextView txtStartTime;
    TextView txtEndTime;
    TextView txtDuration;
    TextView txtTitle;
    TextView txtDescription;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_epg_details, container, false);
        findViews(view);

        Bundle args = getArguments();
        // With no arguments bundle at all, an empty one is used, so every field falls back to an
        // empty string.
        setValues(args == null ? new Bundle() : args);

        return view;
    }

    private void findViews(View view) {
        txtStartTime = view.findViewById(R.id.txt_epg_start_time);
        txtEndTime = view.findViewById(R.id.txt_epg_end_time);
        txtDuration = view.findViewById(R.id.txt_epg_duration);
        txtTitle = view.findViewById(R.id.txt_epg_title);
        txtDescription = view.findViewById(R.id.txt_epg_description);
    }

    /**
     * Being public, this can be called again with a new bundle to change the entry shown. It only
     * works after onCreateView, because the text views stay null until findViews has run.
     */
    public void setValues(Bundle args) {
        String title = args.getString(ARG_TITLE) != null ? args.getString(ARG_TITLE) : "";
        String description = args.getString(ARG_DESCRIPTION) != null ? args.getString(ARG_DESCRIPTION) : "";
        String startTime = args.getString(ARG_START_TIME) != null ? args.getString(ARG_START_TIME) : "";
        String endTime = args.getString(ARG_END_TIME) != null ? args.getString(ARG_END_TIME) : "";
        String duration = args.getString(ARG_DURATION) != null ? args.getString(ARG_DURATION) : "";

        txtTitle.setText(title);
        txtDescription.setText(description);
        txtStartTime.setText(startTime);
        txtEndTime.setText(endTime);
        txtDuration.setText(duration);

    }
}
