/*
 * Holds the name and time labels of one exercise row, with its creating adapter.
 */
package com.calvitix.something.adapter;

import android.widget.TextView;

public class ExerciseIntroViewHolder {
    TextView nameView;
    TextView timeView;

    final ExerciseIntroAdapter adapter;

    public ExerciseIntroViewHolder(ExerciseIntroAdapter adapter) {
        this.adapter = adapter;
    }
}
