/*
 * Holds the label and icon views of one category row, and the adapter that created it.
 */
package com.calvitix.something.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class InstructionViewHolder {
    TextView nameView;
    ImageView iconView;

    final InstructionAdapter adapter;

    public InstructionViewHolder(InstructionAdapter adapter) {
        this.adapter = adapter;
    }
}
