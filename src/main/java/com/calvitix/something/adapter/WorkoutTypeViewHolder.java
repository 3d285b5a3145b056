/*
 * Holds the name and icon views of one workout category row, and the adapter that built it.
 */
package com.calvitix.something.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class WorkoutTypeViewHolder {
    TextView nameView;
    ImageView iconView;

    final WorkoutTypeAdapter adapter;

    public WorkoutTypeViewHolder(WorkoutTypeAdapter adapter) {
        this.adapter = adapter;
    }
}
