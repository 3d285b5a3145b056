package com.calvitix.something;

import com.ssbk.challenges.R;

/**
 * Attribute sets that the custom views read; CircleProgress reads its three dot colours by index
 * 0 to 2.
 */
public final class StyleableAttrs {
    public static final int[] CircleProgress = R.styleable.CircleProgress;
}
