/*
 * Changes the text box's background transparency as the seek bar moves, keeping the red, green and
 * blue of the stored text background color.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    
    AlphaSeekBarListener(Act_Photo_in_Frame photoInFrame) {
        frame = photoInFrame;
    }

    public void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
        // Progress becomes the alpha channel, so progress 128 over an opaque red background
        // 0xFFFF0000 gives 0x80FF0000.
        frame.textEditText.setBackgroundColor(Color.argb(i, Color.red(frame.textBackgroundColor), Color.green(frame.textBackgroundColor), Color.blue(frame.textBackgroundColor)));
    }

    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    public void onStopTrackingTouch(SeekBar seekbar) {
    }

    final Act_Photo_in_Frame frame;
}
