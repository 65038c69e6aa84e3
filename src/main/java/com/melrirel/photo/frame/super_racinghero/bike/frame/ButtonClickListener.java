/*
 * Callback through which the canvas asks its owner to fill an empty window of the frame given by
 * frameId.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

/**
 * Told by CollageCanvasView of a tap on an empty window's "+" (slotNumber is 1-based).
 */
public interface ButtonClickListener {
    void onFrameItemSelected(int frameId, int slotNumber);
}
