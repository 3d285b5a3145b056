/*
 * Holds the name, time and done-or-next icon of one exercise row in the rest view, plus its
 * adapter.
 */
package com.calvitix.something.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class RestExerciseViewHolder {
    TextView nameView;
    TextView timeView;
    ImageView statusIcon;

    final RestExerciseAdapter adapter;

    public RestExerciseViewHolder(RestExerciseAdapter adapter) {
        this.adapter = adapter;
    }
}
