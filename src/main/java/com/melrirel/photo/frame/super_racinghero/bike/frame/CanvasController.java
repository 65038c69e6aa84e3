package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns touches into StrokePaths and drives a FrameStore: one finger moves the item under it, two
 * fingers also scale and turn it, a double tap goes to PhotoGestureListener.
 */
class CanvasController {
    FrameStore frameStore;
    StrokePath currentStroke;
    Object strokeHandle;
    private final GestureDetector gestureDetector;
    private final StrokePath startStroke;
    private final StickerBorder startBorder;
    private final float[] xs;
    private final float[] ys;
    private final float[] pressures;
    private final int[] ids;

    CanvasController(Context context, FrameStore frameStore) {
        this.frameStore = frameStore;
        this.currentStroke = new StrokePath();
        this.startStroke = new StrokePath();
        this.startBorder = new StickerBorder(0.0f, 0.0f, 1.0f, 0.0f);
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
            if (action != MotionEvent.ACTION_POINTER_UP || i != event.getActionIndex()) {
                this.xs[count] = event.getX(i);
                this.ys[count] = event.getY(i);
                this.pressures[count] = event.getPressure(i);
                this.ids[count] = event.getPointerId(i);
                count++;
            }
        }
        boolean released = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        this.currentStroke.setPoints(count, this.xs, this.ys, this.pressures, this.ids, action, !released, event.getEventTime());
        this.gestureDetector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_DOWN) {
            this.strokeHandle = this.frameStore.createStroke(this.currentStroke);
            this.frameStore.attachStroke(this.strokeHandle, this.currentStroke);
            startGesture();
        } else if (released) {
            this.strokeHandle = null;
            this.frameStore.attachStroke(null, this.currentStroke);
        } else if (this.strokeHandle != null && action == MotionEvent.ACTION_MOVE) {
            StickerBorder border = new StickerBorder(this.startBorder.centerX + this.currentStroke.getCenterX() - this.startStroke.getCenterX(),
                    this.startBorder.centerY + this.currentStroke.getCenterY() - this.startStroke.getCenterY(), this.startBorder.scale, this.startBorder.angle);
            if (this.currentStroke.hasSegment() && this.startStroke.getRadius() > 0.0f) {
                border.scale = this.startBorder.scale * this.currentStroke.getRadius() / this.startStroke.getRadius();
                border.angle = this.startBorder.angle + this.currentStroke.getAngle() - this.startStroke.getAngle();
            }
            this.frameStore.tryApplyStyle(this.strokeHandle, border, this.currentStroke);
        } else {
            // A finger was added or lifted: the gesture goes on from the fingers now down.
            startGesture();
        }
        return true;
    }

    private void startGesture() {
        if (this.strokeHandle != null) {
            this.frameStore.applyStyle(this.strokeHandle, this.startBorder);
            this.startStroke.copyFrom(this.currentStroke);
        }
    }
}
