package com.privator.androidtv.fam;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.privator.androidtv.fam.ui.activity.StarterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command (not part of the test run): launches StarterActivity as Android
 * would, against the server stand-in, and prints where start-up led.
 */
public class StartProgram extends ServerTestBase {

    @Test
    public void start() {
        System.out.println("Server stand-in at " + server.baseUrl());
        StarterActivity starter = Robolectric.buildActivity(StarterActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Intent next = nextStartedActivity();
        TextView warning = starter.findViewById(R.id.txt_warning);
        System.out.println("Start screen: loading "
                + (starter.findViewById(R.id.loading).getVisibility() == View.VISIBLE ? "shown" : "hidden")
                + ", message: " + (warning.getVisibility() == View.VISIBLE && warning.length() > 0 ? warning.getText() : "none"));
        System.out.println("Next screen: " + next.getComponent().getClassName());
    }
}
