/*
 * Applies a color confirmed in the picker to the text box background and stores it, so
 * AlphaSeekBarListener later reuses its red, green and blue; cancelling changes nothing.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

class FrameColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

   
    FrameColorListener(Act_Photo_in_Frame photoInFrame) {
        frame = photoInFrame;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilwarnadialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilwarnadialog, int i) {
        frame.textBackgroundColor = i;
        frame.textEditText.setBackgroundColor(i);
    }

    final Act_Photo_in_Frame frame;
}
