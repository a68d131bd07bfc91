/*
 * Declares a single no-argument Enter method that implementers must provide.
 */
package com.privator.androidtv.fam.ui;

public interface EnterFragmentVod {
    public void Enter();
}
