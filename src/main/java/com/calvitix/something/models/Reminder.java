/*
 * Reminder time row read from tbl_remind_time by DatabaseHelper.getReminders; only the enabled
 * flag can change after construction.
 */
package com.calvitix.something.models;

public class Reminder {
    private String time;
    private boolean enabled = true;
    private int id;

    public Reminder(int id, String time, boolean enabled) {
        this.id = id;
        this.time = time;
        this.enabled = enabled;
    }

    public String getTime() {
        return time;
    }

    /**
     * Changes only this object; the stored row is changed by DatabaseHelper.updateReminderEnabled.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getId() {
        return id;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
