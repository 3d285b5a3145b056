/*
 * Ease-in-out cubic curve over 0..1 that starts slow, is fastest mid-way, and ends slow; for
 * example 0.5 maps to 0.5.
 */
package com.calvitix.something.circleprogress;

import android.animation.TimeInterpolator;

public class EaseInOutCubicInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float x) {
        x = x * 2;

        if (x < 1) {
            return 0.5f * x*x*x;
        } else {
            x -= 2;
            return 0.5f * x*x*x + 1;
        }
    }
}
