/*
 * Opens a time picker preset to the hour (0–23) and minute of AddRemindTimeView's calendar, with
 * the true argument for 24-hour display. The view itself is passed as the picker's callback, and
 * the dialog is shown under the "timePicker" tag.
 */
package com.calvitix.something.view;

import android.view.View;

import com.android.datetimepicker.time.TimePickerDialog;

import java.util.Calendar;

class TimePickerClickListener implements View.OnClickListener {
    final AddRemindTimeView view;

    TimePickerClickListener(AddRemindTimeView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        TimePickerDialog.newInstance(
                view,
                view.calendar.get(Calendar.HOUR_OF_DAY),
                view.calendar.get(Calendar.MINUTE),
                true
        ).show(view.getFragmentManager(), "timePicker");
    }
}
