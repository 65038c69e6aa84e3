package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.widget.SeekBar;

class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Act_Photo_in_Frame activity;

    TextSizeSeekListener(Act_Photo_in_Frame act_Photo_in_Frame) {
        this.activity = act_Photo_in_Frame;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Progress below 10 is raised to 10, so setTextSize always receives at least 10. The value
        // is stored in selectedIndex first.
        int i2 = i < 10 ? 10 : i;
        this.activity.selectedIndex = i2;
        this.activity.collageView.setTextSize(this.activity.selectedIndex);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
