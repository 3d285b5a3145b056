/*
 * Handles a reminder row's switch. It shows a toast and flips the enabled flag of the in-memory
 * reminder at the stored position. It then writes the switch's new state to the store as 1 or 0
 * under the captured reminder's id.
 */
package com.calvitix.something.adapter;

import android.widget.CompoundButton;

import com.calvitix.something.models.Reminder;
import com.calvitix.something.database.AppUtils;

class ReminderCheckListener implements CompoundButton.OnCheckedChangeListener {

    final Reminder reminder;
    final RemindAdapter adapter;
    final int position;

    ReminderCheckListener(RemindAdapter adapter, int position, Reminder reminder) {
        this.adapter = adapter;
        this.position = position;
        this.reminder = reminder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        AppUtils.showToast(adapter.context, "on change switch");

        // The list entry's flag is negated from its current value, so true becomes false,
        // independent of isChecked.
        boolean state = !((Reminder)(adapter.reminders.get(position))).isEnabled();
        ((Reminder)(adapter.reminders.get(position))).setEnabled(state);

        int val = (isChecked == false) ? 0 : 1 ;
        adapter.reminderStore.updateReminderEnabled(reminder.getId(), val);

    }
}
