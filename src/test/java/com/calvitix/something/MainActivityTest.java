/*
 * Launches MainActivity under Robolectric and drives it like a user: it reads texts, taps drawer
 * items through AppTest.choose and presses back. Started intents are read from the shadow activity
 * rather than launched, so the store and share links are checked as data. The back test follows
 * RateDialogCallback, where the dialog's right button confirms and the left one cancels.
 */
package com.calvitix.something;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import com.calvitix.something.view.InstructionFragment;
import com.calvitix.something.view.SettingsFragment;
import com.ssbk.challenges.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

public class MainActivityTest extends AppTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Drains posted work so the first fragment is in the frame before any text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startShowsTheWorkoutTypesUnderTheToolbar() {
        MainActivity activity = start();
        // Only the toolbar title and the four type rows are read, in layout order.
        assertEquals(Arrays.asList("Challenges", "Full body workout", "Abs workout", "Butt workout", "Arm workout"),
                texts(activity.findViewById(R.id.drawer_layout)));
    }

    @Test
    public void aRecreatedActivityKeepsTheScreenItShowed() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        choose(controller.get(), R.id.nav_setting);
        // recreate runs a full destroy and re-create, as a configuration change would, so the
        // frame must hold the restored fragment rather than a new default.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getFragmentManager().findFragmentById(R.id.frame) instanceof SettingsFragment);
    }

    @Test
    public void drawerTogglesAndItsItemsReplaceTheContentOrShare() {
        MainActivity activity = start();
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        ArrayList<View> toggle = new ArrayList<>();
        // The toggle has no id, so it is found by its content description.
        activity.findViewById(R.id.toolbar).findViewsWithText(toggle, "Open navigation drawer", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        toggle.get(0).performClick();
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        choose(activity, R.id.nav_instruction);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.frame) instanceof InstructionFragment);
        // Choosing an item also closes the drawer and retitles the activity.
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertEquals("Instructions", activity.getTitle());

        choose(activity, R.id.nav_share);
        // The share item starts a chooser that wraps the send intent, not the send intent itself.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.ssbk.challenges"));

        choose(activity, R.id.nav_rate);
        assertEquals("market://details?id=com.ssbk.challenges", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backClosesTheDrawerThenAsksToRateAtTheRoot() {
        MainActivity activity = start();
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START);
        activity.onBackPressed();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // The first back only closes the drawer, and no dialog is shown.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("Thank you", "Thank you for training with us! Would you rate the app?", "Quit", "Rate now"),
                texts(dialog.getWindow().getDecorView()));
        // The right button, Rate now, reaches onConfirm, which opens the store link and leaves the
        // activity running.
        dialog.findViewById(R.id.right_btn).performClick();
        assertEquals("market://details?id=com.ssbk.challenges", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The left button, Quit, reaches onCancel and finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.left_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
