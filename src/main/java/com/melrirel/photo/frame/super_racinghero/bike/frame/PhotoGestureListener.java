package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.view.GestureDetector;
import android.view.MotionEvent;

class PhotoGestureListener extends GestureDetector.SimpleOnGestureListener {
    final CanvasController host;

    PhotoGestureListener(CanvasController canvasController) {
        this.host = canvasController;
    }

    /**
     * A double tap creates a store entry for the current stroke and detaches it at once.
     * strokeHandle keeps that entry afterwards.
     */
    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        this.host.strokeHandle = this.host.frameStore.createStroke(this.host.currentStroke);
        this.host.frameStore.detachStroke(this.host.strokeHandle, this.host.currentStroke);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
    }
}
