/*
 * Holds the time label, on/off switch and delete icon of one reminder row, along with its adapter.
 */
package com.calvitix.something.adapter;

import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

public class RemindViewHolder {
    TextView timeView;
    Switch toggle;
    ImageView deleteIcon;

    final RemindAdapter adapter;

    public RemindViewHolder(RemindAdapter adapter) {
        this.adapter = adapter;
    }
}
