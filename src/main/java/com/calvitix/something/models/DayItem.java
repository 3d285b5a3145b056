/*
 * Holds one grid cell's row id, day number and image path; getDay is its only getter.
 */
package com.calvitix.something.models;

/**
 * One day of a 30-day plan in the plan grid.
 */
public class DayItem {
    private int id;
    private int day;
    private String imagePath;

    public DayItem(int id, int day, String imagePath) {
        this.id = id;
        this.day = day;
        this.imagePath = imagePath;
    }

    public int getDay() {
        return day;
    }
}
