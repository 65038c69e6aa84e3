package com.melrirel.photo.frame.super_racinghero.bike.frame;

/**
 * TODO(skeleton) Told by CollageCanvasView of a double tap on one of its items.
 */
public interface CanvasTapListener {
    void showStickerOptions(Object item, StrokePath point, int position);
}
