/*
 * Callback for passing a tagged command with any payload between components.
 */
package com.privator.androidtv.fam.ui.util;

public interface Communicator {
    void sendCommand(String senderTag, String command, Object data);
}
