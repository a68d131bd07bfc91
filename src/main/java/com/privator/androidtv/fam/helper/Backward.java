/*
 * Holds one empty hook, onBackward, which takes no arguments and does nothing.
 */
package com.privator.androidtv.fam.helper;

public class Backward {
    void onBackward()
    {
    }
}
