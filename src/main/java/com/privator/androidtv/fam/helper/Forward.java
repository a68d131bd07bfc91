/*
 * Holds one empty hook, onForward, which takes no arguments and does nothing.
 */
package com.privator.androidtv.fam.helper;

public class Forward {
    void onForward()
    {
    }
}
