/*
 * An immutable pair set once by the constructor and read through two getters; neither value is
 * checked, so either may be null.
 */
package com.photo.shape.collage.maker.model;

/**
 * A saved collage file: its file name and its path.
 */
public class CollageItem {
    private String name;
    private String path;

    public CollageItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }
}
