/*
 * Offers two shorter constructors for AdapterCardViewFocus: the four-argument one forwards to the
 * five-argument one with no category, and that one passes null as the parent's first argument and
 * the same activity twice.
 */
package com.privator.androidtv.fam.ui.adapter;

import com.privator.androidtv.fam.BaseActivity;
import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.privator.androidtv.fam.app.ResponceCatNewApi;

import java.util.ArrayList;

/**
 * AdapterCardViewFocus for rows that report to no Communicator; the activity is the context.
 */
public class AdapterCardView extends AdapterCardViewFocus {

    public AdapterCardView(ArrayList<? extends BaseStructure> contents, String type, BaseActivity baseActivity, boolean showMore) {
        this(contents, type, baseActivity, showMore, null);
    }

    /**
     * The activity fills both the BaseActivity argument and the Context argument of the parent.
     */
    public AdapterCardView(ArrayList<? extends BaseStructure> contents, String type, BaseActivity baseActivity, boolean showMore, ResponceCatNewApi category) {
        super(null, contents, type, baseActivity, showMore, category, baseActivity);
    }
}
