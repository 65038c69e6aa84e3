/*
 * Handles taps on frame swatches: one swatch opens a color picker whose result comes back through
 * PickedColorListener, and any other swatch turns its drawable into a textured, shadowed frame
 * bitmap for the collage view.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import yuku.ambilwarna.AmbilWarnaDialog;

class ColorButtonClickListener implements android.view.View.OnClickListener {

    
    ColorButtonClickListener(Act_Photo_in_Frame photoInFrame) {
        frame = photoInFrame;
    }

    public void onClick(View view) {
        // This swatch opens a color picker instead of applying a drawable
        if(FrameDrawables.frameIds[view.getId()] == R.drawable.image_text_4) {
            AmbilWarnaDialog colorDialog = new AmbilWarnaDialog(frame, Color.RED, true, new PickedColorListener(this));
            colorDialog.show();
        } else
        {
            Bitmap colored;
            colored = frame.createBlurredShadow(frame.createTexturedMask(FrameDrawables.frameIds[view.getId()]));
                         
            
            frame.collageView.setTexturedFrame(colored);
        }
    }

    final Act_Photo_in_Frame frame;
}
