/*
 * Five callbacks through which touches hit-test an item, read its placement, select it, move it
 * with a boolean result and react to a double tap.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

/**
 * The Object returned by getItemAt is the item passed to the other methods.
 */
public interface TouchTarget {
    Object getItemAt(TouchPoints touch);

    void copyPlacement(Object item, ItemPlacement placement);

    void selectItem(Object item, TouchPoints touch);

    boolean moveItem(Object item, ItemPlacement placement, TouchPoints touch);

    void onDoubleTap(Object item, TouchPoints touch);
}
