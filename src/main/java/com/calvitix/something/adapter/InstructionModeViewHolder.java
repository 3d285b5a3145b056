/*
 * Holds the name label and icon image of one action row, together with the adapter that made it.
 */
package com.calvitix.something.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class InstructionModeViewHolder {
    TextView nameView;
    ImageView iconView;

    final InstructionModeAdapter adapter;

    public InstructionModeViewHolder(InstructionModeAdapter adapter) {
        this.adapter = adapter;
    }
}
