/*
 * Holds the name and icon views of one plan row, plus the adapter that created it.
 */
package com.calvitix.something.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class ChallengeModeViewHolder {
    TextView nameView;
    ImageView iconView;

    final ChallengeModeAdapter adapter;

    public ChallengeModeViewHolder(ChallengeModeAdapter adapter) {
        this.adapter = adapter;
    }
}
