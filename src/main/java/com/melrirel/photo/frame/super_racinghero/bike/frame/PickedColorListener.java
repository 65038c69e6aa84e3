/*
 * Takes the color chosen in the picker opened by ColorButtonClickListener and builds the collage
 * frame from it: a mask filled with that color gets a blurred shadow, then goes to the collage
 * view.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.graphics.Bitmap;
import yuku.ambilwarna.AmbilWarnaDialog;

class PickedColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    
    PickedColorListener(ColorButtonClickListener colorButtonClickListener) {
        clickHandler = colorButtonClickListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilwarnadialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilwarnadialog, int i) {
        Bitmap bitmap = clickHandler.frame.createBlurredShadow(clickHandler.frame.createColoredMask(i));
        clickHandler.frame.collageView.setTexturedFrame(bitmap);
    }

    final ColorButtonClickListener clickHandler;
}
