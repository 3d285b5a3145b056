/*
 * Runs as a single Robolectric test that inherits AppTest's helpers and its fresh reminder store.
 */
package com.calvitix.something;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start on this machine, with Robolectric as the host: builds MainActivity as the
 * phone would, prints the texts on screen and writes target/screenshots/start.png. The README's
 * start command runs it; the plain test run leaves it out.
 */
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Running the main looper's queued work lets posted fragment commits finish before the
        // screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        for (String text : texts(activity)) {
            System.out.println(text);
        }
        System.out.println("Screenshot: " + screenshot(activity, "start").getPath());
    }
}
