/*
 * Holds one dot's resting offset from the view centre and its colour.
 */
package com.calvitix.something.circleprogress;

class Dot {

    float x;
    float y;
    int color;

    Dot(float x, float y, int color) {
        this.x = x;
        this.y = y;
        this.color = color;
    }

}
