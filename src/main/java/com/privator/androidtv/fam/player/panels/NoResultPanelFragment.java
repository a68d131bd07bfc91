/*
 * Panel that only shows a no-result message: it inflates its layout, binds the message view with
 * ButterKnife and makes that view visible, with no data or input handling of its own.
 */
package com.privator.androidtv.fam.player.panels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privator.androidtv.fam.R;

public class NoResultPanelFragment extends BasePanelFragment {

    @BindView(R.id.txt_no_result)
    View txtNoResult;

    View viewRoot;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        viewRoot = inflater.inflate(R.layout.player_z_no_result_panel, container, false);
        ButterKnife.bind(this, viewRoot);
        // Set explicitly, so the message shows whatever visibility the layout gives it.
        txtNoResult.setVisibility(View.VISIBLE);
        return viewRoot;
    }
}
