/*
 * Holds the number label and icon of one day cell, with the adapter that built it.
 */
package com.calvitix.something.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class DayGridViewHolder {
    TextView dayView;
    ImageView iconView;

    final DayGridAdapter adapter;

    public DayGridViewHolder(DayGridAdapter adapter) {
        this.adapter = adapter;
    }
}
