/*
 * A mutable value read by StickerItem.getMatrix to place a bitmap. Its fields are package-visible
 * and changed in place.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

/**
 * An item's place on the canvas: its centre in view pixels, its scale and its angle in radians.
 */
public class ItemPlacement {
    float centerX;
    float centerY;
    float scale;
    float angle;

    ItemPlacement(float centerX, float centerY, float scale, float angle) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.scale = scale;
        this.angle = angle;
    }

    /**
     * Copies the four values, not the reference, so later changes to other leave this object as it
     * is.
     */
    void set(ItemPlacement other) {
        this.centerX = other.centerX;
        this.centerY = other.centerY;
        this.scale = other.scale;
        this.angle = other.angle;
    }
}
