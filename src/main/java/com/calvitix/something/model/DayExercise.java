/*
 * Immutable value for one exercise, built by AppUtils.loadExercises and read by
 * ChallengeOneDayActionActivity for its name, time and frame folder.
 */
package com.calvitix.something.model;

/**
 * One exercise of a plan's day: the action it comes from and the time or count to do it.
 */
public class DayExercise {
    private int actionId;
    private String name;
    /**
     * Shown as stored, except that the workout screen appends " s" for plank actions, so "25"
     * shows as "25 s".
     */
    private String time;
    /**
     * Folder of the exercise's frames; the workout screen loads the first frame from imagePath +
     * "/1.png".
     */
    private String imagePath;
    private String introduction;
    private String url;

    public DayExercise(int actionId, String name, String time, String imagePath, String introduction, String url) {
        this.actionId = actionId;
        this.name = name;
        this.time = time;
        this.imagePath = imagePath;
        this.introduction = introduction;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getImagePath() {
        return imagePath;
    }
}
