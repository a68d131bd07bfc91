/*
 * Holds one empty package-private hook, ListEvent, which does nothing when called.
 */
package com.privator.androidtv.fam.helper;

public class EventList {
    void ListEvent()
    {
    }
}
