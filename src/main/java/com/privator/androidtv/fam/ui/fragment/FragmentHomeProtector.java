/*
 * Provides an empty placeholder screen that pulls focus to itself. It also holds a flag the host
 * can set and read to track whether it has been added to the root.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.privator.androidtv.fam.R;

/*
* Empty fragment whose view takes focus as soon as it is created.
* */
public class FragmentHomeProtector extends Fragment {
    View viewRoot;
    /**
     * This flag is only stored here; the fragment never changes it itself.
     */
    boolean added = false;

    public FragmentHomeProtector() {
    }

    public boolean isAddedToRoot() {
        return added;
    }

    public void setAddedToRoot(boolean addedToRoot) {
        this.added = addedToRoot;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewRoot = inflater.inflate(R.layout.empty, container, false);
        return viewRoot;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Focus is requested once the view exists, before the fragment becomes visible.
        viewRoot.requestFocus();
    }
}
