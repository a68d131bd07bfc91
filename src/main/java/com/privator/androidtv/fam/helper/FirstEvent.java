/*
 * Holds one empty public hook, First, which does nothing when called.
 */
package com.privator.androidtv.fam.helper;

public class FirstEvent {
    public void First()
    {
    }
}
