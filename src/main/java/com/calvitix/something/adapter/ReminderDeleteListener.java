/*
 * Deletes a reminder when its row's delete icon is clicked. It shows a toast, removes the list
 * entry at the captured position and redraws the list. It then deletes the record from the store
 * by the captured reminder's id.
 */
package com.calvitix.something.adapter;

import android.view.View;

import com.calvitix.something.models.Reminder;
import com.calvitix.something.database.AppUtils;

class ReminderDeleteListener implements View.OnClickListener {

    final Reminder reminder;
    final RemindAdapter adapter;
    final int position;

    ReminderDeleteListener(RemindAdapter adapter, int position, Reminder reminder) {
        this.adapter = adapter;
        this.position = position;
        this.reminder = reminder;
    }

    @Override
    public void onClick(View view) {

        AppUtils.showToast(adapter.context, "on click delete");

        // Removal is by position, so later entries shift down. With three reminders, deleting
        // position 0 moves the former positions 1 and 2 to 0 and 1.
        adapter.reminders.remove(position);
        adapter.notifyDataSetChanged();
        adapter.reminderStore.deleteReminder(reminder.getId());

    }
}
