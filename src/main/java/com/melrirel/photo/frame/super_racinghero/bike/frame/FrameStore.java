package com.melrirel.photo.frame.super_racinghero.bike.frame;

/**
 * The Object returned by createStroke is the handle passed to the other methods.
 */
public interface FrameStore {
    Object createStroke(StrokePath strokePath);

    void applyStyle(Object obj, StickerBorder stickerBorder);

    void attachStroke(Object obj, StrokePath strokePath);

    boolean tryApplyStyle(Object obj, StickerBorder stickerBorder, StrokePath strokePath);

    void detachStroke(Object obj, StrokePath strokePath);
}
