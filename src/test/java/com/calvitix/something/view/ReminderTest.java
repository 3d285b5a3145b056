/*
 * Tests the reminder times screen, reached from a card in settings. Times are added through a time
 * picker dialog, listed on screen and stored in tbl_remind_time of the database_workout database;
 * each row can be switched off or deleted. openReminders follows the app's own path from settings
 * to AddRemindTimeView, and add drives the picker through its OK button. stored reads the table
 * over its own read-only connection, so the assertions compare what the list shows with what was
 * actually written. The first test also checks that DatabaseHelper closed its cursor and that the
 * rows survive a fresh start.
 */
package com.calvitix.something.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Switch;

import com.calvitix.something.AppTest;
import com.calvitix.something.MainActivity;
import com.calvitix.something.database.DatabaseHelper;
import com.ssbk.challenges.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReminderTest extends AppTest {

    private static AddRemindTimeView openReminders() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        choose(activity, R.id.nav_setting);
        activity.findViewById(R.id.cvAddRemindTime).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The intent recorded from the card click is fed to the builder, so the view starts with
        // whatever extras the settings screen gives it.
        return Robolectric.buildActivity(AddRemindTimeView.class, intent).setup().get();
    }

    private static void add(AddRemindTimeView view, int hour, int minute) {
        view.findViewById(R.id.btnAddRemindTime).performClick();
        // The picker only appears once the click's posted work has run; without this idle,
        // getLatestDialog would return no new dialog.
        shadowOf(Looper.getMainLooper()).idle();
        // Fails with ClassCastException if the latest dialog is not a framework TimePickerDialog.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        // Pressing the positive button hands the updated hour and minute to the dialog's listener.
        // The idle that follows lets the screen react before the caller checks it.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The rows of tbl_remind_time as "time enable".
     */
    private static List<String> stored(AddRemindTimeView view) {
        List<String> rows = new ArrayList<>();
        // Opened by file path and apart from DatabaseHelper, so it sees only committed rows and
        // cannot disturb the app's own connection.
        SQLiteDatabase database = SQLiteDatabase.openDatabase(view.getDatabasePath("database_workout").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Ordering by id lists rows in the order they were inserted, which is the order the
        // assertions give them in.
        try (Cursor cursor = database.rawQuery("SELECT time, enable FROM tbl_remind_time ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                // Each row becomes text such as "07:05 1", the time string followed by the enable
                // flag as 0 or 1.
                rows.add(cursor.getString(0) + " " + cursor.getInt(1));
            }
        }
        // The try block has already closed the cursor, so the database is closed only after its
        // last cursor.
        database.close();
        return rows;
    }

    private static ListView list(AddRemindTimeView view) {
        return (ListView) view.findViewById(R.id.lvRemindTime);
    }

    @Test
    public void addedTimesAreListedAndKept() throws Exception {
        AddRemindTimeView view = openReminders();
        // The list starts empty, so the database the app provides holds no reminder rows.
        assertEquals(0, list(view).getAdapter().getCount());
        add(view, 7, 5);
        add(view, 18, 30);
        // Times are listed zero-padded: hour 7, minute 5 shows as "07:05".
        assertEquals(Arrays.asList("07:05", "18:30"), texts(list(view)));
        // Reads DatabaseHelper's private field "cursor" by reflection from the shared instance, so
        // renaming that field breaks this test. After the last query it must already be closed.
        Field cursor = DatabaseHelper.class.getDeclaredField("cursor");
        cursor.setAccessible(true);
        assertTrue(((Cursor) cursor.get(DatabaseHelper.getInstance(view))).isClosed());

        // A new process opens the copied database again instead of copying the asset anew.
        forgetDatabase();
        // Built without an intent this time, so the list can come only from the stored rows.
        view = Robolectric.buildActivity(AddRemindTimeView.class).setup().get();
        assertEquals(Arrays.asList("07:05", "18:30"), texts(list(view)));
        // Both added times are stored with enable 1, so new reminders start switched on.
        assertEquals(Arrays.asList("07:05 1", "18:30 1"), stored(view));
    }

    @Test
    public void aTimeIsSwitchedOffAndDeleted() {
        AddRemindTimeView view = openReminders();
        add(view, 7, 5);
        add(view, 18, 30);
        ListView list = list(view);
        ((Switch) list.getChildAt(0).findViewById(R.id.swOnOffRemind)).performClick();
        assertEquals(Arrays.asList("07:05 0", "18:30 1"), stored(view));

        list.getChildAt(1).findViewById(R.id.imgDeleteRemind).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the delete, the screen and the table both drop "18:30". The first row keeps the 0
        // written before, so the delete affected only its own row.
        assertEquals(Arrays.asList("07:05"), texts(list));
        assertEquals(Arrays.asList("07:05 0"), stored(view));
    }
}
