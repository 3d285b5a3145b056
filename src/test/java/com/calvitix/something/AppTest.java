/*
 * Static helpers that read a screen through its view tree. texts walks the tree depth-first,
 * choose taps a drawer entry and drains the main looper, and screenshot renders the decor view to
 * a file. Before each test a reflective reset closes and clears the static helper instance of
 * DatabaseHelper.
 */
package com.calvitix.something;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvitix.something.database.DatabaseHelper;
import com.ssbk.challenges.R;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's tests: what a screen shows, a screenshot of it, and a fresh start for the
 * shared reminder store.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * The texts of the shown text views under the view, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is invisible or gone hides its whole subtree, so its children are skipped
        // too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are dropped, so the lists hold only what a user can read.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Visiting children in index order gives the layout order that the tests assert.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Taps the drawer item with the given id.
     */
    public static void choose(Activity activity, int itemId) {
        NavigationView navigation = (NavigationView) activity.findViewById(R.id.nav_view);
        for (int i = 0; i < navigation.getCount(); i++) {
            // Every matching item is clicked; an unknown id clicks nothing, but the looper is
            // still drained.
            if (((MenuItem) navigation.getItemAtPosition(i)).getItemId() == itemId) {
                shadowOf(navigation).performItemClick(i);
            }
        }
        // Draining the main looper runs the work the click posted, such as fragment commits,
        // before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * Draws the activity's window into target/screenshots/NAME.png.
     */
    public static File screenshot(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // The window must be laid out first: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory of the test run.
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Each test has its own data folder, so the helper that the last test opened is dropped.
     */
    @Before
    public void forgetDatabase() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = DatabaseHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The old helper is closed before its reference is cleared.
        if (instance.get(null) != null) {
            ((DatabaseHelper) instance.get(null)).close();
        }
        // Clearing the static field makes the next getInstance build a helper on the new test's
        // data folder.
        instance.set(null, null);
    }
}
