/*
 * Callback that receives the chosen entry's id, its display text, and whether it is a state.
 */
package com.privator.androidtv.fam.helper;

public interface ICityStateSelection {
    void OnItemSelected(int id,String title,boolean isState);
}
