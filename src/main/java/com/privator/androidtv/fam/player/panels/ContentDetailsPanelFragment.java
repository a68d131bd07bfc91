/*
 * Shows a title, a description and a cover image in a details panel, taking them from the fragment
 * arguments and letting update() replace them at runtime. onCreate reads the three values, falling
 * back to empty strings, and fillViews pushes them into the views, both at onCreateView and after
 * each update. Because update also writes the values into the arguments, a recreated fragment
 * reads the latest values back in onCreate.
 */
package com.privator.androidtv.fam.player.panels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.app.ImageManager;

public class ContentDetailsPanelFragment extends BasePanelFragment {


    public final static String ARGUMENT_TITLE = "ARGUMENT_TITLE";
    public final static String ARGUMENT_DESCRIPTION = "ARGUMENT_DESCRIPTION";
    public final static String ARGUMENT_COVER_THUMB_LINK = "ARGUMENT_COVER_THUMB_LINK";

    private Bundle args = null;

    /**
     * Empty defaults keep the values non-null when the fragment has no arguments.
     */
    String title = "";
    String description = "";
    String imageUrl = "";

    @BindView(R.id.img)
    ImageView imgCoverThumb;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_description)
    TextView txtDescription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the empty defaults stay and the panel shows blank text.
        if (getArguments() != null) {
            title = getArguments().getString(ARGUMENT_TITLE, "");
            description = getArguments().getString(ARGUMENT_DESCRIPTION, "");
            imageUrl = getArguments().getString(ARGUMENT_COVER_THUMB_LINK, "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.player_z_content_details_panel, container, false);
        ButterKnife.bind(this, viewRoot);

        fillViews();

        return viewRoot;
    }

    /**
     * Also writes into the arguments, if any, so the new values survive recreation.
     */
    public void update(String title, String description, String imageUrl) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Locks on the bundle, as ChannelRightPanelFragment does for its own arguments.
            synchronized (arguments) {
                arguments.putString(ARGUMENT_TITLE, title);
                arguments.putString(ARGUMENT_DESCRIPTION, description);
                arguments.putString(ARGUMENT_COVER_THUMB_LINK, imageUrl);
            }
        }

        // fill views
        fillViews();
    }

    /**
     * Called by update even before the views are bound; the fields still hold the new values, so
     * onCreateView shows them later.
     */
    private void fillViews() {
        // fill views; errors while views are not bound are ignored
        try {
            txtTitle.setText(title);
            txtDescription.setText(description);
            ImageManager.downloadImage(getContext(), imageUrl, imgCoverThumb, false, false, false, false);
        } catch (Throwable e) {

        }
    }
}
