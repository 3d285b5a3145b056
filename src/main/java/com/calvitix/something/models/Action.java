/*
 * Action catalog entry with no setters, built by AppUtils.loadActionsFromJson. The comma-separated
 * unit string is parsed once here into unitValues.
 */
package com.calvitix.something.models;

import com.calvitix.something.database.AppUtils;

public class Action {
    private int id;
    private String name;
    private String unit;
    private String introduction;
    private String imagePath;
    private String url;
    private int[] unitValues;

    public Action(int id, String name, String unit, String imagePath, String introduction, String url) {
        this.id = id;
        this.name = name;
        this.unit = unit;
        this.imagePath = imagePath;
        // A malformed unit such as "10, 20" makes this constructor throw NumberFormatException.
        this.unitValues = AppUtils.parseIntList(unit);
        this.introduction = introduction;
        this.url = url;
    }

    /**
     * Returns the stored array itself, so a caller's edits change this action's values.
     */
    public int[] getUnitValues() {
        return unitValues;
    }

    public String getName() {
        return name;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getUrl() {
        return url;
    }
}
