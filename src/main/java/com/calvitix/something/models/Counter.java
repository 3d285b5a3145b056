package com.calvitix.something.models;

/**
 * Name and count pair; both are fixed at construction and have no setters.
 */
public class Counter {
    private String name;
    private int count;

    public Counter(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
