/*
 * Turns raw MotionEvents into TouchPoints snapshots and those into placement updates on a
 * TouchTarget. On a finger down, and whenever the number of fingers changes, it saves the touched
 * item's placement in startPlacement and the touch in startTouch. Each move then builds a new
 * placement from the difference between currentTouch and startTouch. Every event also goes to a
 * GestureDetector whose PhotoGestureListener holds this controller.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns touches into TouchPoints and drives a TouchTarget: one finger moves the item under it, two
 * fingers also scale and turn it, a double tap goes to PhotoGestureListener.
 */
class CanvasController {
    TouchTarget target;
    /**
     * Refilled in place on every event, so anything that keeps it has to copy it.
     */
    TouchPoints currentTouch;
    /**
     * Item grabbed at ACTION_DOWN. While it is null (the finger landed on nothing), moves do
     * nothing until the next down.
     */
    Object touchedItem;
    private final GestureDetector gestureDetector;
    private final TouchPoints startTouch;
    private final ItemPlacement startPlacement;
    /**
     * Scratch arrays for two pointers, refilled on every event and handed to
     * currentTouch.setPoints.
     */
    private final float[] xs;
    private final float[] ys;
    private final float[] pressures;
    private final int[] ids;

    CanvasController(Context context, TouchTarget target) {
        this.target = target;
        this.currentTouch = new TouchPoints();
        this.startTouch = new TouchPoints();
        this.startPlacement = new ItemPlacement(0.0f, 0.0f, 1.0f, 0.0f);
        this.xs = new float[2];
        this.ys = new float[2];
        this.pressures = new float[2];
        this.ids = new int[2];
        this.gestureDetector = new GestureDetector(context, new PhotoGestureListener(this));
    }

    boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Up to two fingers count; a finger being lifted is left out.
        int count = 0;
        for (int i = 0; i < event.getPointerCount() && count < 2; i++) {
            // The pointer going up in ACTION_POINTER_UP is dropped, so from this event on the
            // finger that stays defines the centre alone.
            if (action != MotionEvent.ACTION_POINTER_UP || i != event.getActionIndex()) {
                this.xs[count] = event.getX(i);
                this.ys[count] = event.getY(i);
                this.pressures[count] = event.getPressure(i);
                this.ids[count] = event.getPointerId(i);
                count++;
            }
        }
        // After UP or CANCEL no finger is down any more; the flag goes to setPoints negated.
        boolean released = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        this.currentTouch.setPoints(count, this.xs, this.ys, this.pressures, this.ids, action, !released, event.getEventTime());
        // The detector sees every event, whether or not an item was grabbed.
        this.gestureDetector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_DOWN) {
            this.touchedItem = this.target.getItemAt(this.currentTouch);
            // Selecting on down highlights the grabbed item before it moves; null clears every
            // selection.
            this.target.selectItem(this.touchedItem, this.currentTouch);
            startGesture();
        } else if (released) {
            this.touchedItem = null;
            this.target.selectItem(null, this.currentTouch);
        } else if (this.touchedItem != null && action == MotionEvent.ACTION_MOVE) {
            // Translation is relative to the start. An item that started at (100, 200), with the
            // fingers then centred at (50, 50), ends up at (120, 190) once the fingers are centred
            // at (70, 40).
            ItemPlacement placement = new ItemPlacement(this.startPlacement.centerX + this.currentTouch.getCenterX() - this.startTouch.getCenterX(),
                    this.startPlacement.centerY + this.currentTouch.getCenterY() - this.startTouch.getCenterY(), this.startPlacement.scale, this.startPlacement.angle);
            // Scale and turn change only with a segment and a non-zero start radius, which avoids
            // dividing by zero. For example, a start radius of 40, a current radius of 60 and a
            // start scale of 1.0 give a scale of 1.5.
            if (this.currentTouch.hasSegment() && this.startTouch.getRadius() > 0.0f) {
                placement.scale = this.startPlacement.scale * this.currentTouch.getRadius() / this.startTouch.getRadius();
                placement.angle = this.startPlacement.angle + this.currentTouch.getAngle() - this.startTouch.getAngle();
            }
            // moveItem may refuse, for example a locked item. The result is ignored, and
            // startPlacement stays the same either way.
            this.target.moveItem(this.touchedItem, placement, this.currentTouch);
        } else {
            // A finger was added or lifted: the gesture goes on from the fingers now down.
            startGesture();
        }
        return true;
    }

    /**
     * Without a grabbed item nothing is saved, so startTouch may be stale. It is read only while
     * touchedItem is non-null.
     */
    private void startGesture() {
        if (this.touchedItem != null) {
            this.target.copyPlacement(this.touchedItem, this.startPlacement);
            this.startTouch.copyFrom(this.currentTouch);
        }
    }
}
