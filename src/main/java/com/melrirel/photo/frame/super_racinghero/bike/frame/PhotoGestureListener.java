package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.view.GestureDetector;
import android.view.MotionEvent;

class PhotoGestureListener extends GestureDetector.SimpleOnGestureListener {
    final CanvasController host;

    PhotoGestureListener(CanvasController canvasController) {
        this.host = canvasController;
    }

    /**
     * A double tap looks up the item under the finger and reports it to the target at once.
     * touchedItem keeps that item afterwards.
     */
    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        this.host.touchedItem = this.host.target.getItemAt(this.host.currentTouch);
        this.host.target.onDoubleTap(this.host.touchedItem, this.host.currentTouch);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
    }
}
