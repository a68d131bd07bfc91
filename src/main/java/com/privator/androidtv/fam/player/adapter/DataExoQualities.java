/*
 * Holds one quality row's label and the index pair set as its view tag.
 */
package com.privator.androidtv.fam.player.adapter;

import android.util.Pair;

public class DataExoQualities {
    public String Text;
    public Pair< Integer, Integer > index;
}
