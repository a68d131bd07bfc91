/*
 * Holds one empty hook, onMyKeyDown, which takes no arguments and does nothing.
 */
package com.privator.androidtv.fam.helper;

public class KeyUpInTer {
    void onMyKeyDown(){
    }
}
