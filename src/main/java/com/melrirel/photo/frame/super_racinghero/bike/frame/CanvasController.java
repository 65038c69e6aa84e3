package com.melrirel.photo.frame.super_racinghero.bike.frame;

/** TODO(skeleton) Turns touches into StrokePaths and drives a FrameStore. */
class CanvasController {
    FrameStore frameStore;
    StrokePath currentStroke;
    Object strokeHandle;
}
