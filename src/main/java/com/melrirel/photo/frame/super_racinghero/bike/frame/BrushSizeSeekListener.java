/*
 * Links the brush-size seek bar to freehand drawing. Every progress change, whether made by the
 * user or set in code, updates Act_Photo_in_Frame.brushSize and the canvas stroke width.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.widget.SeekBar;

class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Act_Photo_in_Frame activity;

    BrushSizeSeekListener(Act_Photo_in_Frame act_Photo_in_Frame) {
        this.activity = act_Photo_in_Frame;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress below 10 is raised to 10, so setStrokeWidth always receives at least 10. The
        // value is stored in brushSize first.
        this.activity.brushSize = progress < 10 ? 10 : progress;
        // Only strokes started after this take the new width, because the canvas copies its paint
        // when a stroke begins.
        this.activity.collageView.setStrokeWidth(this.activity.brushSize);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
