package com.calvitix.something.models;

/**
 * Name and icon drawable id pair; both are fixed at construction and have no setters.
 */
public class Counter {
    private String name;
    private int iconId;

    public Counter(String name, int iconId) {
        this.name = name;
        this.iconId = iconId;
    }

    public String getName() {
        return name;
    }

    public int getIconId() {
        return iconId;
    }
}
