package com.calvitix.something.models;

/**
 * Fields are set once in the constructor and only read afterwards; iconId is stored without any
 * range check.
 */
public class Exercise {
    private String name;
    private int iconId;
    private String path;
    private int id;

    public Exercise(int id, String name, int iconId, String path) {
        this.id = id;
        this.name = name;
        this.iconId = iconId;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public int getIconId() {
        return iconId;
    }

    public String getPath() {
        return path;
    }

    public int getId() {
        return id;
    }
}
