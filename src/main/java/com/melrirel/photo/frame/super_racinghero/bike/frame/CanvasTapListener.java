/*
 * Lets the canvas's owner react to a double tap. position comes from indexOf, so it is -1 when
 * item is null or not in the list.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

/**
 * Told by CollageCanvasView of a double tap on one of its items (position: its index in the
 * view's item list).
 */
public interface CanvasTapListener {
    void showStickerOptions(Object item, TouchPoints point, int position);
}
