/*
 * Lists the stored reminders through RemindAdapter, and a row tap goes to
 * AddRemindTimeItemClickListener. When the picker reports a time, onTimeSet writes it through the
 * DatabaseHelper singleton and reloads the adapter so the new row shows.
 */
package com.calvitix.something.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TimePicker;

import com.android.datetimepicker.time.TimePickerDialog;
import com.ssbk.challenges.R;
import com.calvitix.something.adapter.RemindAdapter;
import com.calvitix.something.database.DatabaseHelper;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

/**
 * The stored reminder times; the add control opens the time picker, and a picked time is stored
 * as "HH:mm".
 */
public class AddRemindTimeView extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener {
    Calendar calendar = Calendar.getInstance();
    private RemindAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_add_remind_time);
        ListView listView = (ListView) findViewById(R.id.lvRemindTime);
        adapter = new RemindAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AddRemindTimeItemClickListener(this));
        findViewById(R.id.btnAddRemindTime).setOnClickListener(new TimePickerClickListener(this));
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        try {
            // Locale.US keeps ASCII digits whatever the device locale; hour 7 and minute 5 become
            // "07:05".
            DatabaseHelper.getInstance(this).addReminder(String.format(Locale.US, "%02d:%02d", hourOfDay, minute));
        } catch (IOException e) {
            e.printStackTrace();
        }
        adapter.reloadReminders();
        // reloadReminders refreshes the adapter's data, and notifyDataSetChanged then redraws the
        // list from it.
        adapter.notifyDataSetChanged();
    }
}
