/*
 * Colour picker callback that applies the confirmed colour to the text field's text. Cancelling
 * leaves the current colour as it is.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

class TextColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_Photo_in_Frame activity;

    TextColorPickListener(Act_Photo_in_Frame act_Photo_in_Frame) {
        this.activity = act_Photo_in_Frame;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        this.activity.textEditText.setTextColor(color);
    }
}
