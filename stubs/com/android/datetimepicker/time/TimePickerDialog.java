/*
 * Stand-in for the date-time picker library's time picker: a dialog fragment that hands on to
 * the framework's android.app.TimePickerDialog.
 */
package com.android.datetimepicker.time;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.TimePicker;

public class TimePickerDialog extends DialogFragment {

    public interface OnTimeSetListener {
        /**
         * In this stub the listener gets the framework's TimePicker, unlike the library, whose
         * listener gets its own RadialPickerLayout.
         */
        void onTimeSet(TimePicker view, int hourOfDay, int minute);
    }

    private OnTimeSetListener listener;
    private int hourOfDay;
    private int minute;
    private boolean is24HourMode;

    public static TimePickerDialog newInstance(OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.listener = listener;
        dialog.hourOfDay = hourOfDay;
        dialog.minute = minute;
        dialog.is24HourMode = is24HourMode;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new android.app.TimePickerDialog(getActivity(), listener::onTimeSet, hourOfDay, minute, is24HourMode);
    }
}
