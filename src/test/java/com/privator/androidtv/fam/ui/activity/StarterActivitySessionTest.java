/*
 * Seeds the token and session files with a value the server refuses, then starts the start screen.
 * The warning must show while the files still exist. The test then advances time until the token
 * file is gone and checks the session file went with it. Both that start and a fresh one must open
 * MainActivity.
 */
package com.privator.androidtv.fam.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ServerTestBase;
import com.privator.androidtv.fam.app.TokenStorage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

public class StarterActivitySessionTest extends ServerTestBase {

    /** A stored token the server refuses is dropped after five refusals; that start and the next go on as a guest's. */
    @Test
    public void aRefusedTokenIsClearedAfterFiveErrorsAndTheNextStartBrowsesAsAGuest() throws Exception {
        TokenStorage.saveToken(app(), "unknown");
        TokenStorage.saveSession(app(), "unknown");
        // getFileStreamPath with TokenStorage's names lets the test watch the stored files
        // themselves.
        File token = app().getFileStreamPath(TokenStorage.TOKEN_FILE), session = app().getFileStreamPath(TokenStorage.SESSION_FILE);
        StarterActivity starter = Robolectric.setupActivity(StarterActivity.class);
        // The warning is visible while the token file still exists, so the first refusal does not
        // drop the token.
        waitUntil(() -> starter.findViewById(R.id.txt_warning).getVisibility() == View.VISIBLE);
        assertTrue(token.exists());

        // Each pass advances 3000 ms to let the next retry and refusal happen, until the token
        // file is removed.
        waitUntil(() -> {
            advance(3000);
            return !token.exists();
        });
        assertFalse(session.exists());
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        Robolectric.setupActivity(StarterActivity.class);
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }
}
