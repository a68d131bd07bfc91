/*
 * Holds one empty package-private hook, Press, which does nothing when called.
 */
package com.privator.androidtv.fam.helper;

public class EpisodesHelper {
    void Press()
    {
    }
}
