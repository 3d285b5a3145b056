/*
 * Checks the instruction part of the app. The drawer leads to a list of workout categories, and a
 * category opens a fragment listing its exercises. An exercise opens ActionInstructionView with
 * its text, an animated preview and a video link. openCategory reaches the exercise list by the
 * same clicks the first test makes by hand. shown reads the bitmap an ImageView holds; the tests
 * use it both to prove that an icon is loaded and to sample preview pixels. The second test lets
 * wall-clock time pass before idling the looper, so the preview's frame can change between two
 * samples.
 */
package com.calvitix.something.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.calvitix.something.AppTest;
import com.calvitix.something.MainActivity;
import com.calvitix.something.database.AppUtils;
import com.ssbk.challenges.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class InstructionTest extends AppTest {

    /**
     * Leaves the activity on the exercise list of the category at that row. The idle lets the
     * fragment change finish before callers look up lvInstructionMode.
     */
    private static MainActivity openCategory(int position) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        choose(activity, R.id.nav_instruction);
        shadowOf((ListView) activity.findViewById(R.id.lvInstruction)).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * A view holding no drawable fails here with NullPointerException, and a drawable of another
     * kind fails with ClassCastException. So the null check at the call site only catches a
     * BitmapDrawable without a bitmap.
     */
    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void theCategoriesListAndACategoryListsExactlyItsExercises() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        choose(activity, R.id.nav_instruction);
        // The whole drawer layout is read, not only the category list, so "Instructions" is
        // expected ahead of the four category names.
        assertEquals(Arrays.asList("Instructions", "Full body workout", "Abs workout", "Butt workout", "Arm workout"),
                texts(activity.findViewById(R.id.drawer_layout)));
        ListView categories = (ListView) activity.findViewById(R.id.lvInstruction);
        // Row 0's view is handed back for row 1. The adapter must rebind a reused row to the new
        // category, not keep "Full body workout".
        View recycled = categories.getAdapter().getView(0, null, categories);
        assertEquals(Arrays.asList("Abs workout"), texts(categories.getAdapter().getView(1, recycled, categories)));

        // Row 2 is the butt workout, so exactly its four exercises are expected below.
        shadowOf(categories).performItemClick(2);
        shadowOf(Looper.getMainLooper()).idle();
        ListView exercises = (ListView) activity.findViewById(R.id.lvInstructionMode);
        assertEquals(Arrays.asList("Squats", "Lunges", "Glute Bridge", "Donkey Kicks"), texts(exercises));
        // Each row is built fresh with a null convertView, and each must carry a loaded icon
        // bitmap.
        for (int i = 0; i < exercises.getAdapter().getCount(); i++) {
            assertNotNull(shown((ImageView) exercises.getAdapter().getView(i, null, exercises).findViewById(R.id.imgIconAction)));
        }

        // With a screen on the back stack, back is left to the framework: no rate dialog.
        activity.onBackPressed();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void anExerciseShowsItsTextCyclesItsFramesAndOpensItsVideo() throws Exception {
        // Category 1 is abs, and exercise row 1 in it is the plank checked below.
        MainActivity activity = openCategory(1);
        shadowOf((ListView) activity.findViewById(R.id.lvInstructionMode)).performItemClick(1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The intent recorded from the list click is fed to the builder, so the view gets the same
        // extras it would get in the app.
        ActivityController<ActionInstructionView> controller = Robolectric.buildActivity(ActionInstructionView.class, intent).setup();
        ActionInstructionView view = controller.get();
        // Sleeping lets real time pass, which idling alone does not. The idle then runs whatever
        // reached the main looper in the meantime, so the first frame is on screen before it is
        // sampled.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Plank", view.titleView.getText().toString());
        assertEquals("Rest on your forearms and toes and hold your body in a straight line.", view.introView.getText().toString());
        // A single pixel at (80, 80) stands for the frame; the bitmap must be at least 81 pixels
        // on each side for getPixel to accept it.
        int firstFrame = shown(view.previewView).getPixel(80, 80);
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        // After a second of real time the sampled pixel must differ, which shows the preview moved
        // on to another frame.
        assertNotEquals(firstFrame, shown(view.previewView).getPixel(80, 80));

        view.findViewById(R.id.btnVideo).performClick();
        Intent video = shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // For the plank, the button must open the fourth entry of AppUtils.youtubeUrls as a plain
        // ACTION_VIEW link.
        assertEquals(AppUtils.youtubeUrls[3], video.getDataString());
        controller.destroy();
    }
}
