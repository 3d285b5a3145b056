package com.calvitix.something.models;

/**
 * Fields are set once in the constructor and only read afterwards; duration is stored without any
 * range check.
 */
public class Exercise {
    private String name;
    private int duration;
    private String imagePath;
    private int id;

    public Exercise(int id, String name, int duration, String imagePath) {
        this.id = id;
        this.name = name;
        this.duration = duration;
        this.imagePath = imagePath;
    }

    public String getName() {
        return name;
    }

    public int getDuration() {
        return duration;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getId() {
        return id;
    }
}
